/*
 * Holds a composable lambda that receives padding values and renders the profile info content.
 */
package com.jalronex.jetpackui.screens.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object ComposableSingletonsProfileInfoScreenComposeKt {
    val `lambda-1`: @Composable (PaddingValues) -> Unit = {paddingValues ->
        profileInfoContent()
    }
}
