package com.jalronex.vconsol.ui.meetingv2.sfu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of VideoOptionsBottomsheet, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_VideoOptionsBottomsheet extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((VideoOptionsBottomsheet_GeneratedInjector) (Object) AppComponent.of(context)).injectVideoOptionsBottomsheet((VideoOptionsBottomsheet) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
