/*
 * Registers the view model with a string key in two places. BindsModule adds it to a map of
 * ViewModel bindings under its full class name, and KeyModule adds the same string to a set of
 * keys.
 */
package com.jalronex.vconsol.ui.auth.join;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecureOtpVerificationViewModel_HiltModules {
  private SecureOtpVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, or the map entry and
     * the set entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationViewModel")
    public abstract ViewModel binds(SecureOtpVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationViewModel";
    }
  }
}
