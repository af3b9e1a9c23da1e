package com.jalronex.jetpackui.screens.join

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R

/**
 * Title of the country picker dialog on the authentication page.
 */
@Composable
fun CountryPicker() {
    vconsolTextview(stringResource(R.string.txt_country_code))
}
