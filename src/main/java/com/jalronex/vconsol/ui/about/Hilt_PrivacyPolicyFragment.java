package com.jalronex.vconsol.ui.about;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import com.jalronex.di.AppComponent;

/**
 * Base of PrivacyPolicyFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_PrivacyPolicyFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((PrivacyPolicyFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectPrivacyPolicyFragment((PrivacyPolicyFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
