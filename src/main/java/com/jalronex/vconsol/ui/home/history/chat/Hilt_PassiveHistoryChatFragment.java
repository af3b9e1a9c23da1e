package com.jalronex.vconsol.ui.home.history.chat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import com.jalronex.di.AppComponent;

/**
 * Base of PassiveHistoryChatFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_PassiveHistoryChatFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((PassiveHistoryChatFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectPassiveHistoryChatFragment((PassiveHistoryChatFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
