package com.jalronex.jetpackui.screens

import androidx.compose.runtime.Composable

/**
 * The secure meeting card on the meeting's share-info sheet; the same card as on a conference's
 * pages.
 */
@Composable
fun SecureMeetingCardForShareScreenCompose(isvcentralSecured: Boolean, isVcentralAuthenticate: Boolean) {
    SecureMeetingCardCompose(isvcentralSecured, isVcentralAuthenticate)
}
