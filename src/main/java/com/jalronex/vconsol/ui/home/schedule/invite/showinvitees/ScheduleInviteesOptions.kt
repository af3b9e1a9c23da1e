/*
 * Bottom sheet drawn entirely in Compose: its choice callback closes the sheet and forwards the
 * chosen kind to the invitees view model held by the activity-scoped ScheduleSharedViewModel.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.schedule.ScheduleInviteesOptionsCompose
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that asks whether to invite active or passive participants, then opens the
 * contact selection for that kind through the invitees screen's view model.
 */
@AndroidEntryPoint
class ScheduleInviteesOptions : Hilt_ScheduleInviteesOptions() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Activity scope gives this sheet the same shared model as the invitees screen that stored
        // its view model there; if none is stored, the ?. call makes a choice only close the
        // sheet.
        val sharedViewModel = ViewModelProvider(requireActivity())[ScheduleSharedViewModel::class.java]
        return ComposeView(requireContext()).apply {
            setContent {
                (if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme)?.let {
                    AppTheme(it) {
                        ScheduleInviteesOptionsCompose { isActive ->
                            dismiss()
                            sharedViewModel.scheduleInviteesBaseViewModelMutableLiveData.value?.openSelectParticipants(isActive)
                        }
                    }
                }
            }
        }
    }
}
