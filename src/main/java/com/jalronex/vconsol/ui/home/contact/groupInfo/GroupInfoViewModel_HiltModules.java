/*
 * Registers GroupInfoViewModel with Hilt's view model lookup through two Dagger modules. One binds
 * the instance into a map keyed by the class's full name, and the other adds that same name to a
 * set of keys.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupInfoViewModel_HiltModules {
  private GroupInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoViewModel")
    public abstract ViewModel binds(GroupInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoViewModel";
    }
  }
}
