/*
 * Holds two fixed composable lambdas for the secure authentication screen: one draws its header
 * and the other draws its Content body.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SecureAuthenticationComposeKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SecureAuthenticationHeader()
  }

  internal val `lambda-2`: @Composable (PaddingValues) -> Unit = { it ->
    Content()
  }
}
