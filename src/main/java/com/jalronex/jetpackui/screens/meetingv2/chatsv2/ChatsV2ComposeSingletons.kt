/*
 * Reusable composable lambdas for the chat screens: an options icon and an empty dropdown menu
 * body, each held as one shared instance.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

internal object ChatsV2ComposeSingletons {
    /**
     * Draws the options drawable, sized by the icon dimension resource and tinted with the theme's
     * primary text colour.
     */
    val optionsIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_options),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_dimension)),
            tint = AppTheme.colors.txtPrimary,
        )
    }

    // Empty dropdown menu content
    val emptyMenuContent: @Composable ColumnScope.() -> Unit = {}
}
