/*
 * Registers MeetingInviteViewModelV2 with Hilt under its fully qualified class name. BindsModule
 * adds the ViewModel to a string-keyed map of ViewModels, and KeyModule adds the same name to a
 * set of strings.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeetingInviteViewModelV2_HiltModules {
  private MeetingInviteViewModelV2_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteViewModelV2")
    public abstract ViewModel binds(MeetingInviteViewModelV2 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds so that both entries name one ViewModel.
      return "com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteViewModelV2";
    }
  }
}
