package com.jalronex.vconsol.ui.auth.sso;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of SsoLoginFragment, written by hand in place of Hilt's generated one: injects the fragment when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_SsoLoginFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((SsoLoginFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectSsoLoginFragment((SsoLoginFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
