/*
 * Injects the welcome screen's fragment with preferences, theming and branding, and registers its
 * view model's factory in the caller's map. Each inject call builds a new Dagger members injector
 * from the component's providers.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.auth.welcome.WelcomScreenViewModel;
import com.jalronex.vconsol.ui.auth.welcome.WelcomScreenViewModel_Factory;
import com.jalronex.vconsol.ui.auth.welcome.WelcomeScreenFragment;
import com.jalronex.vconsol.ui.auth.welcome.WelcomeScreenFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.welcome.WelcomeScreenFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The welcome screen in the singleton component: its fragment and view model.
 */
interface WelcomeInjectors extends AppBindings, WelcomeScreenFragment_GeneratedInjector {
  @Override
  default void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment) {
    WelcomeScreenFragment_MembersInjector.create(sharedPreferences(), themingConfiguration(),
        brandingConfiguration()).injectMembers(welcomeScreenFragment);
  }

  default void welcomeViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // The welcome view model depends only on the auth API services, and the factory builds it on
    // request.
    viewModels.put(WelcomScreenViewModel.class,
        WelcomScreenViewModel_Factory.create(authApiServices()));
  }
}
