/*
 * Registers ResetPasswordViewModel with Hilt's ViewModel support in two parts. KeyModule adds the
 * class's fully qualified name to a set of strings, and BindsModule maps that same name to the
 * view model binding. Both literals must stay identical, because the key and the map entry are
 * tied only by that name.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel viewModel);
  }
}
