/*
 * Registers AccountInfoViewModel with Dagger under its fully qualified class name. BindsModule
 * maps that string to the ViewModel binding, and KeyModule contributes the same string to a set.
 * Both hold the same literal, so editing one without the other leaves them naming different
 * entries.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountInfoViewModel_HiltModules {
  private AccountInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoViewModel")
    public abstract ViewModel binds(AccountInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoViewModel";
    }
  }
}
