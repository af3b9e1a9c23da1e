package com.jalronex.vconsol.ui.home.contact.contactOptions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of ContactOptionsBottomSheet, written by hand in place of Hilt's generated one: injects the sheet when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_ContactOptionsBottomSheet extends BottomSheetDialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ContactOptionsBottomSheet_GeneratedInjector) (Object) AppComponent.of(context)).injectContactOptionsBottomSheet((ContactOptionsBottomSheet) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
