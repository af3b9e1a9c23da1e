package com.jalronex.jetpackui.screens.recordings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

// Options ("more") button icon of a recording list item.
internal val `lambda-1`: @Composable () -> Unit = {
  vconsolIcon(
    painterResource = painterResource(id = R.drawable.ic_options),
    modifier = Modifier.padding(
      start = dimensionResource(id = R.dimen.component_default_margin)
    ).size(size = dimensionResource(id = R.dimen.more_button_icon_size)),
    scale = ContentScale.Fit,
    filter = ColorFilter.tint(color = AppTheme.colors.txtPrimary),
  )
}

/**
 * Label for the download action. The RowScope receiver means it must be passed to a Row-based
 * content slot, where row modifiers such as weight are available.
 */
internal val `lambda-2`: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.download_recording),
    color = AppTheme.colors.txtPrimary,
  )
}

/**
 * Delete action label, drawn in txtPrimary like the options icon tint, so the icon and every label
 * follow the same theme colour.
 */
internal val `lambda-3`: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.delete_recording),
    color = AppTheme.colors.txtPrimary,
  )
}

internal val `lambda-4`: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.transcribe_download),
    color = AppTheme.colors.txtPrimary,
  )
}

/**
 * Transcribe action label. All four labels share one type, so any of them fits the same slot.
 */
internal val `lambda-5`: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = R.string.transcribe_recording),
    color = AppTheme.colors.txtPrimary,
  )
}
