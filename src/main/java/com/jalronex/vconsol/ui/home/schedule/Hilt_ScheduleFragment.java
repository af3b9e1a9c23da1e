package com.jalronex.vconsol.ui.home.schedule;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import com.jalronex.di.AppComponent;

/**
 * Base of ScheduleFragment, written by hand in place of Hilt's generated one: injects the fragment when it
 * attaches and builds its view models through the component.
 */
public abstract class Hilt_ScheduleFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      ((ScheduleFragment_GeneratedInjector) (Object) AppComponent.of(context)).injectScheduleFragment((ScheduleFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(requireContext())
        .viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
