/*
 * Registers CowatchImageShareViewModelV2 for view model lookup. BindsModule puts the instance into
 * a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set
 * of strings. Both strings must stay identical, including after a rename or a package move.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CowatchImageShareViewModelV2_HiltModules {
  private CowatchImageShareViewModelV2_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareViewModelV2")
    public abstract ViewModel binds(CowatchImageShareViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareViewModelV2";
    }
  }
}
