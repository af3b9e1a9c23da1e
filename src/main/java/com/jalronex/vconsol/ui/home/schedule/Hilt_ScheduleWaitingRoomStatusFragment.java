package com.jalronex.vconsol.ui.home.schedule;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of ScheduleWaitingRoomStatusFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ScheduleWaitingRoomStatusFragment extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ScheduleWaitingRoomStatusFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectScheduleWaitingRoomStatusFragment((ScheduleWaitingRoomStatusFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
