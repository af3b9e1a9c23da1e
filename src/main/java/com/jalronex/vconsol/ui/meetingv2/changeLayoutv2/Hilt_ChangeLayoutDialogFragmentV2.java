package com.jalronex.vconsol.ui.meetingv2.changeLayoutv2;

import android.content.Context;

import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of ChangeLayoutDialogFragmentV2, written by hand in place of Hilt's generated one: injects the fragment when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_ChangeLayoutDialogFragmentV2 extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ChangeLayoutDialogFragmentV2_GeneratedInjector) (Object) AppComponent.of(context)).injectChangeLayoutDialogFragmentV2((ChangeLayoutDialogFragmentV2) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
