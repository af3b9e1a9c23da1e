package com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of ConfirmationDialogV2Fragment, written by hand in place of Hilt's generated one: injects the fragment when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_ConfirmationDialogV2Fragment extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ConfirmationDialogV2Fragment_GeneratedInjector) (Object) AppComponent.of(context)).injectConfirmationDialogV2Fragment((ConfirmationDialogV2Fragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
