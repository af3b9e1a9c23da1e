package com.jalronex.vconsol.ui.meetingv2.participantsv2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

import androidx.fragment.app.DialogFragment;

/**
 * Base of ParticipantsV2Fragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ParticipantsV2Fragment extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ParticipantsV2Fragment_GeneratedInjector) (Object) AppComponent.of(context)).injectParticipantsV2Fragment((ParticipantsV2Fragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
