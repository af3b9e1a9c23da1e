package com.jalronex.jetpackui.uicomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.vconsol.R

/**
 * Shown in place of a list when the search text matches nothing.
 */
@Composable
fun NoSearchResultsCompose() {
    NoDataFoundCompose(painterResource(R.drawable.ic_search_24dp), stringResource(R.string.txt_no_search_result))
}
