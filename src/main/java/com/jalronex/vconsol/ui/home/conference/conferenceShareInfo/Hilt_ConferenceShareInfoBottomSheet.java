package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of ConferenceShareInfoBottomSheet, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ConferenceShareInfoBottomSheet extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ConferenceShareInfoBottomSheet_GeneratedInjector) (Object) AppComponent.of(context)).injectConferenceShareInfoBottomSheet((ConferenceShareInfoBottomSheet) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
