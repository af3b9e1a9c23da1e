/*
 * Shows either the active or the upcoming conference layout, depending on whether the view model
 * holds an active conference. Each call first copies its arguments into file-level lateinit
 * properties, and everything after reads those properties. When the view model's delete-success
 * LiveData reports true, the screen shows a toast and asks the view model to go back.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.screens.conference.ActiveConferenceInfoCompose
import com.jalronex.jetpackui.screens.conference.UpcomingConferenceInfoCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel
import com.jalronex.vconsol.utils.Utilities

@Composable
fun ConferenceInfoCompose(
    viewModel: ConferenceInfoViewModel,
    fragment: ConferenceInfoFragment
) {
    // These are set on every recomposition, before any read, because reading a lateinit property
    // before its first assignment throws.
    conferenceInfoViewModel = viewModel
    conferenceInfoFragment = fragment

    // This is null until the LiveData emits, and a null or false value skips the delete branch
    // below.
    val isFromDeleteAPI = conferenceInfoViewModel.listenDeleteApiSuccess().observeAsState()
    if (conferenceInfoViewModel.activeConference != null) {

        ActiveConferenceInfoCompose(
            viewModel = conferenceInfoViewModel,
            fragment = conferenceInfoFragment
        )

    } else {

        UpcomingConferenceInfoCompose(
            viewModel = conferenceInfoViewModel,
            fragment = conferenceInfoFragment
        )
    }

    if (isFromDeleteAPI.value == true) {
        // The context and message are read here in composable scope because the lambda passed to
        // SideEffect cannot call composable functions.
        val context = LocalContext.current
        val message = stringResource(R.string.msg_conference_deleted)
        // Leaving the screen disposes this composition, so it runs after the composition is applied.
        SideEffect {
            Utilities.showToast(context, message)
            conferenceInfoViewModel.onBackPressed()
        }
    }

}

private lateinit var conferenceInfoFragment: ConferenceInfoFragment
private lateinit var conferenceInfoViewModel: ConferenceInfoViewModel
