package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import com.jalronex.di.AppComponent;

/**
 * Base of ScheduleSelectInviteesBaseFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ScheduleSelectInviteesBaseFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ScheduleSelectInviteesBaseFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectScheduleSelectInviteesBaseFragment((ScheduleSelectInviteesBaseFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
