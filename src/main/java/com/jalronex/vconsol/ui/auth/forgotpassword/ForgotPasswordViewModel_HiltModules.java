/*
 * Registers ForgotPasswordViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings. The two strings are identical and equal the class's full
 * name.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // @Binds with @IntoMap puts this view model into the map under the string key, without any
    // method body.
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // @IntoSet adds the string to a set of strings instead of binding a single value.
    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
