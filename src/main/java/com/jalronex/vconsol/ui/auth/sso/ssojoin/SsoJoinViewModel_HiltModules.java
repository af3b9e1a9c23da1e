/*
 * Registers SsoJoinViewModel with Dagger multibindings under its fully qualified class name:
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of String keys.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SsoJoinViewModel_HiltModules {
  private SsoJoinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical, since both
     * bindings describe the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinViewModel")
    public abstract ViewModel binds(SsoJoinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinViewModel";
    }
  }
}
