/*
 * Wraps BackButton in a stored composable lambda, handing it DismissCowatchShare as its action.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

import androidx.compose.runtime.Composable
import com.jalronex.jetpackui.uicomponents.BackButton

internal val cowatchShareBackButtonContent: @Composable () -> Unit = { BackButton(DismissCowatchShare) }
