package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.jalronex.di.AppComponent;

/**
 * Base of SelectContactsFragment, written by hand in place of Hilt's generated one: injects the fragment when
 * it attaches and builds its view models through the component.
 */
public abstract class Hilt_SelectContactsFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((SelectContactsFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectSelectContactsFragment((SelectContactsFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
