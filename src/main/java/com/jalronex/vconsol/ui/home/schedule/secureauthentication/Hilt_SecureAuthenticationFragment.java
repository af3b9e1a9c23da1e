package com.jalronex.vconsol.ui.home.schedule.secureauthentication;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of SecureAuthenticationFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_SecureAuthenticationFragment extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((SecureAuthenticationFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectSecureAuthenticationFragment((SecureAuthenticationFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
