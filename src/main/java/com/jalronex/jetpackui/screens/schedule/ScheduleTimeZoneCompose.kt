/*
 * Shows a screen for picking a time zone, with a header row, a search field and a list that
 * narrows as the user types. The time zone list comes from ScheduleTimeZoneViewModel's LiveData
 * and is observed as Compose state. The search text lives in one remembered state that is shared
 * by the search view and the list. Tapping an entry posts the chosen zone to
 * ScheduleSharedViewModel and then calls closeWindow; the back button calls closeWindow without
 * posting anything.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleTimeZoneViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun ScheduleTimeZoneCompose(
    sharedViewModels: ScheduleSharedViewModel,
    scheduleTimeZoneViewModels: ScheduleTimeZoneViewModel
) {
    val timeZoneListMutableLiveData = scheduleTimeZoneViewModels.timeZoneListMutableLiveData
    // observeAsState yields null until the LiveData first holds a value, and each later change
    // recomposes this screen.
    val timeZoneListObserver = timeZoneListMutableLiveData.observeAsState()
    // remember keeps the typed text across recompositions; the same MutableState goes to both
    // vconsoleSearchView and timeZoneListView, so typing refilters the list.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights 1:4:1 give the back button and an empty box equal widths on either side, which
        // keeps the title centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.dimen_56dp)),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){
                BackButton {
                    // Leaving through the back button posts no selection, so the shared time zone
                    // value keeps whatever it held before.
                    scheduleTimeZoneViewModels.closeWindow()
                }
            }
            vconsolTextview(text = stringResource(id = R.string.time_zone_text),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                align = TextAlign.Center, modifier = Modifier.weight(4f))
            // Empty spacer with the same weight as the back button's box, which balances the row.
            Box(modifier = Modifier
                .width(dimensionResource(id = R.dimen.dimen_24dp))
                .weight(1f))
        }
        vconsoleSearchView( state = searchText)

        // Until the list arrives, only the header and search field are shown.
        timeZoneListObserver.value?.let {
            timeZoneListView(timeZoneLists = it, state = searchText, sharedViewModels, scheduleTimeZoneViewModels)
        }
    }
}

@Composable
fun timeZoneListView(timeZoneLists: List<String>,
                     state: MutableState<TextFieldValue>,
                     sharedViewModels: ScheduleSharedViewModel,
                     scheduleTimeZoneViewModels: ScheduleTimeZoneViewModel) {
    return LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        content = {
            // Case-insensitive filter of the time zones by the search text
            val searchedStudentsList = if (state.value.text.isEmpty()) {
                // Empty search text shows the full list unchanged, in its original order.
                timeZoneLists
            } else {
                val resultList = ArrayList<String>()
                for (audioObjeect in timeZoneLists) {
                    // Both sides are lowercased and matched as a substring anywhere, so an entry
                    // such as "Europe/Paris" matches "PARIS" or "rope"; order and duplicates are
                    // kept.
                    if (audioObjeect.lowercase().contains(state.value.text.lowercase())) {
                        resultList.add(audioObjeect)
                    }
                }
                resultList
            }
            val list = searchedStudentsList
            itemsIndexed(list) { _, item ->
                vconsolTextview(
                    text =item.toString(),
                    fontSize =   dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource
                                (id = R.dimen.component_default_margin)
                        )
                        .clickable {
                            // postValue hands the value to the main thread asynchronously, so
                            // observers of the shared LiveData receive it after this click handler
                            // returns.
                            sharedViewModels.timeZoneMutableLiveData.postValue(item.toString())
                            // The window closes only after the selection has been posted.
                            scheduleTimeZoneViewModels.closeWindow()
                        })
            }
        }
    )
}
