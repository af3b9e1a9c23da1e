package com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of MuteAllParticipantsDialogFragmentV2, written by hand in place of Hilt's generated one: injects the fragment when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_MuteAllParticipantsDialogFragmentV2 extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((MuteAllParticipantsDialogFragmentV2_GeneratedInjector) (Object) AppComponent.of(context)).injectMuteAllParticipantsDialogFragmentV2((MuteAllParticipantsDialogFragmentV2) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
