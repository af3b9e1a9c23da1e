package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of ScheduleInviteesOptions, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ScheduleInviteesOptions extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ScheduleInviteesOptions_GeneratedInjector) (Object) AppComponent.of(context)).injectScheduleInviteesOptions((ScheduleInviteesOptions) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
