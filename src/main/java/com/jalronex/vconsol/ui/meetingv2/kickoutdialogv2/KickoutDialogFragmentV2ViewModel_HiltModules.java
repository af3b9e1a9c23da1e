/*
 * Registers KickoutDialogFragmentV2ViewModel for Hilt's view-model lookup. BindsModule places it
 * in a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KickoutDialogFragmentV2ViewModel_HiltModules {
  private KickoutDialogFragmentV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2ViewModel")
    public abstract ViewModel binds(KickoutDialogFragmentV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2ViewModel";
    }
  }
}
