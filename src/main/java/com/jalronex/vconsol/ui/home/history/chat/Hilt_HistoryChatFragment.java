package com.jalronex.vconsol.ui.home.history.chat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;
import com.jalronex.di.AppComponent;

/**
 * Base of HistoryChatFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_HistoryChatFragment extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((HistoryChatFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectHistoryChatFragment((HistoryChatFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
