package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of SsoJoinFragment, written by hand in place of Hilt's generated one: injects the fragment when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_SsoJoinFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((SsoJoinFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectSsoJoinFragment((SsoJoinFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
