/*
 * Injects the main activity and the splash screen, and registers their view models' factories in a
 * map the caller passes in. Each inject method creates a Dagger members injector from the
 * component's providers and applies it at once. startViewModels only puts entries, replacing any
 * factory already keyed by the same class.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ApplicationActivity;
import com.jalronex.vconsol.ApplicationActivityViewModel;
import com.jalronex.vconsol.ApplicationActivityViewModel_Factory;
import com.jalronex.vconsol.ApplicationActivity_GeneratedInjector;
import com.jalronex.vconsol.ApplicationActivity_MembersInjector;
import com.jalronex.vconsol.ui.auth.splash.SplashFragment;
import com.jalronex.vconsol.ui.auth.splash.SplashFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.splash.SplashFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.splash.SplashViewModel;
import com.jalronex.vconsol.ui.auth.splash.SplashViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The app's start in the singleton component: the activity and splash screen and their view
 * models.
 */
interface StartInjectors extends AppBindings, ApplicationActivity_GeneratedInjector,
    SplashFragment_GeneratedInjector {
  @Override
  default void injectApplicationActivity(ApplicationActivity applicationActivity) {
    // The activity takes the widest set in this interface: general API services, profile, theming,
    // branding and the tablet flag.
    ApplicationActivity_MembersInjector.create(apiServices(), profileConfiguration(),
        themingConfiguration(), brandingConfiguration(), isTablet())
        .injectMembers(applicationActivity);
  }

  @Override
  default void injectSplashFragment(SplashFragment splashFragment) {
    SplashFragment_MembersInjector.create(sharedPreferences(), profileConfiguration(),
        themingConfiguration()).injectMembers(splashFragment);
  }

  default void startViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // Nine providers, passed in the order of the factory's create parameters. The view model is
    // built from them only when the factory is asked for one.
    viewModels.put(ApplicationActivityViewModel.class, ApplicationActivityViewModel_Factory.create(
        sharedPreferences(), homeApis(), configurationApis(), persistentCookieStore(),
        profileConfiguration(), baseUrl(), isTablet(), brandingConfiguration(),
        themingConfiguration()));
    // The splash view model shares home APIs, preferences, cookie store, base URL and profile with
    // the activity's view model. It takes no theming, branding or tablet flag.
    viewModels.put(SplashViewModel.class, SplashViewModel_Factory.create(homeApis(),
        sharedPreferences(), persistentCookieStore(), baseUrl(), profileConfiguration()));
  }
}
