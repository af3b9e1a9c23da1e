/*
 * Shows a full-screen dialog for picking a country, with a header row, a search field and a
 * scrollable list filtered by the search text. CountryPickerDialog owns the query state and passes
 * it down to Countries. Countries loads the country list once and recomputes the visible subset
 * whenever the query changes. Tapping a row reports the country to the caller and requests
 * dismissal.
 */
package com.jalronex.jetpackui.screens.contacts.countrypicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.jalronex.jetpackui.screens.contacts.countrypicker.model.Country
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

import kotlinx.coroutines.launch

@Composable
fun CountryPickerDialog(
    bottomSheetTitle: @Composable() () -> Unit,
    onItemSelected: (country: Country) -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberSaveable keeps the query across configuration changes such as rotation. The empty
    // start value makes Countries show the full list.
    var searchValue by rememberSaveable {
        mutableStateOf("")
    }

    var scope = rememberCoroutineScope()

    // Turning off the platform default width lets the fillMaxSize column below cover the whole
    // screen instead of a narrow centered window.
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.bgPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.dimen_16dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The back button dismisses the same way as the system dismiss request, with no
                // country reported.
                BackButton {
                    onDismiss()
                }


                bottomSheetTitle()

                // A fixed 20dp spacer gives SpaceBetween a third child, so the title sits between
                // the back button and this spacer.
                Box(modifier = Modifier.width(20.dp))

            }


            CountrySearchView(
                value = searchValue,
                onValueChange = { searchValue = it })

            // Dismissal is launched in the remembered scope rather than called directly, and the
            // chosen country is then handed to onItemSelected.
            Countries(
                searchValue,
                onItemSelected = {
                    scope.launch { onDismiss() }
                    onItemSelected(it)
                }
            )
        }
    }
}

@Composable
fun Countries(searchValue: String, onItemSelected: (country: Country) -> Unit) {
    val context = LocalContext.current
    // Without keys, the list is built from the context once and reused on every recomposition of
    // Countries.
    val countries = remember {
        countryList(context)
    }

    // Keyed on searchValue, so filtering reruns only when the query changes. An empty query skips
    // searchCountryList and returns the loaded list as is.
    val listToShow = remember(searchValue) {
        if (searchValue.isEmpty()) {
            countries
        } else {
            searchCountryList(countries, searchValue)
        }
    }

    // When nothing matches, the message is drawn, and the LazyColumn below is still composed with
    // zero items.
    if (listToShow.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            vconsolTextview(text = stringResource(R.string.txt_no_search_result))
        }
    }


    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        // Items are addressed by index into listToShow, which is the current filtered list.
        items(listToShow.size) { index ->
            val country = listToShow.get(index)
            Row(
                modifier = Modifier
                    .clickable {
                        onItemSelected(country)
                    }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = localeToEmoji(country.code))
                // weight(2f) lets the name take the remaining row width, which pushes the dial
                // code to the right edge.
                Text(
                    text = country.name,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(2f),
                    color = AppTheme.colors.txtPrimary
                )
                Text(
                    text = country.dial_code,
                    modifier = Modifier.padding(start = 8.dp),
                    color = AppTheme.colors.txtPrimary
                )
            }
            // Each item is followed by a thin divider, including the last item.
            Divider(color = Color.LightGray, thickness = 0.5.dp)
        }
    }
}
