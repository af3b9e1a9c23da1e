package com.jalronex.vconsol.ui.meetingv2.moreoptionsv2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of MeetingMoreOptionsV2Fragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_MeetingMoreOptionsV2Fragment extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((MeetingMoreOptionsV2Fragment_GeneratedInjector) (Object) AppComponent.of(context)).injectMeetingMoreOptionsV2Fragment((MeetingMoreOptionsV2Fragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
