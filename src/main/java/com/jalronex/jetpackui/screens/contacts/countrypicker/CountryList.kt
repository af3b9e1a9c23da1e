package com.jalronex.jetpackui.screens.contacts.countrypicker

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalronex.jetpackui.screens.contacts.countrypicker.model.Country
import com.jalronex.jetpackui.uicomponents.vconsolNormalTextField
import com.jalronex.vconsol.R
import java.util.Locale

/**
 * Every region the phone number library knows, named in the device's language and sorted by name.
 */
fun countryList(context: Context): List<Country> {
    val locale = context.resources.configuration.locales[0]
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    return phoneNumberUtil.supportedRegions.map { region ->
        Country(Locale("", region).getDisplayCountry(locale), "+${phoneNumberUtil.getCountryCodeForRegion(region)}", region)
    }.sortedBy { it.name }
}

/**
 * Countries whose name or region code contains the query, ignoring case, or whose dial code
 * contains it.
 */
fun searchCountryList(countries: List<Country>, searchValue: String): List<Country> {
    val query = searchValue.trim()
    return countries.filter {
        it.name.contains(query, ignoreCase = true) || it.code.contains(query, ignoreCase = true) || it.dial_code.contains(query)
    }
}

/**
 * The flag emoji of a two-letter region code: each letter becomes its regional indicator symbol.
 */
fun localeToEmoji(code: String): String {
    return code.uppercase(Locale.ROOT).map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}

@Composable
fun CountrySearchView(value: String, onValueChange: (String) -> Unit) {
    vconsolNormalTextField(
        placeHolderTxt = stringResource(R.string.cd_searchView_placeHolder),
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.dimen_16dp)),
        txt = value,
        onValueChange = onValueChange
    )
}
