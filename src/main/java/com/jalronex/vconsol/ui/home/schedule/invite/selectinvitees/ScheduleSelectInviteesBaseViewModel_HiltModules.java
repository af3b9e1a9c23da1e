/*
 * Registers ScheduleSelectInviteesBaseViewModel with Dagger in two places: BindsModule adds the
 * instance to a String-keyed map of ViewModel, and KeyModule adds the matching key string to a set
 * of String.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleSelectInviteesBaseViewModel_HiltModules {
  private ScheduleSelectInviteesBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide, which is also the view
     * model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseViewModel")
    public abstract ViewModel binds(ScheduleSelectInviteesBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseViewModel";
    }
  }
}
