/*
 * Registers CowatchVideoViewerViewModelV2 with Hilt. BindsModule puts the view model into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of keys; both strings must match exactly or the view model cannot be looked up.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CowatchVideoViewerViewModelV2_HiltModules {
  private CowatchVideoViewerViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerViewModelV2")
    public abstract ViewModel binds(CowatchVideoViewerViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerViewModelV2";
    }
  }
}
