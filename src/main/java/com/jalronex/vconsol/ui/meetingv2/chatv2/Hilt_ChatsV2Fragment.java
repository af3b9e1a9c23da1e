package com.jalronex.vconsol.ui.meetingv2.chatv2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

import androidx.fragment.app.DialogFragment;

/**
 * Base of ChatsV2Fragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ChatsV2Fragment extends DialogFragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ChatsV2Fragment_GeneratedInjector) (Object) AppComponent.of(context)).injectChatsV2Fragment((ChatsV2Fragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
