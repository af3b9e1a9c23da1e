package com.jalronex.vconsol.ui.meetingv2.participantsv2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of PassiveParticipantControlV2Fragment, written by hand in place of Hilt's generated one: the sheet's only injected
 * field, its theming, is set when it attaches.
 */
public abstract class Hilt_PassiveParticipantControlV2Fragment extends BottomSheetDialogFragment {
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ((PassiveParticipantControlV2Fragment) this).themingConfiguration = AppComponent.of(context).themingConfiguration().get();
  }
}
