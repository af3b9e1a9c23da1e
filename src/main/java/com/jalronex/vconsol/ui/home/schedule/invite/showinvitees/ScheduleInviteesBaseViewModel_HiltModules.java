/*
 * Registers ScheduleInviteesBaseViewModel with Dagger: BindsModule puts it into a String-keyed map
 * of ViewModel, and KeyModule contributes the same key to a set of String.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleInviteesBaseViewModel_HiltModules {
  private ScheduleInviteesBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseViewModel")
    public abstract ViewModel binds(ScheduleInviteesBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds character for character, or the set and map
      // keys diverge.
      return "com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseViewModel";
    }
  }
}
