/*
 * Registers HistoryAttachmentsViewModel with Hilt's view-model multibindings. KeyModule
 * contributes the class's fully qualified name to a set of keys, and BindsModule places the view
 * model into a ViewModel map under the identical string. The set entry and the map entry therefore
 * name the same view model.
 */
package com.jalronex.vconsol.ui.home.history.attachments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryAttachmentsViewModel_HiltModules {
  private HistoryAttachmentsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsViewModel")
    public abstract ViewModel binds(HistoryAttachmentsViewModel vm);
  }
}
