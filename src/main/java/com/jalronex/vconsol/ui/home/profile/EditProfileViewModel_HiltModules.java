/*
 * Registers EditProfileViewModel with Hilt's ViewModel lookup: one module adds the class name to a
 * set of keys, and the other binds the instance into a ViewModel map under that same name.
 */
package com.jalronex.vconsol.ui.home.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the one KeyModule provides, or a lookup by key finds no entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.profile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.profile.EditProfileViewModel";
    }
  }
}
