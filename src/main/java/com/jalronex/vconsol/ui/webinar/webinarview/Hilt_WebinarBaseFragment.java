package com.jalronex.vconsol.ui.webinar.webinarview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of WebinarBaseFragment, written by hand in place of Hilt's generated one: injects the
 * fragment when it attaches and builds its view models through the component.
 */
public abstract class Hilt_WebinarBaseFragment extends CoreBaseFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((WebinarBaseFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectWebinarBaseFragment((WebinarBaseFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
