/*
 * Registers BroadcastDialogViewModelV2 for Hilt view model lookup. BindsModule adds the instance
 * to a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BroadcastDialogViewModelV2_HiltModules {
  private BroadcastDialogViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogViewModelV2")
    public abstract ViewModel binds(BroadcastDialogViewModelV2 viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogViewModelV2";
    }
  }
}
