/*
 * Registers CowatchPdfViewerViewModelV2 with Hilt. BindsModule adds the view model to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a set of keys; the two strings must stay identical for the view model to be found.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CowatchPdfViewerViewModelV2_HiltModules {
  private CowatchPdfViewerViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerViewModelV2")
    public abstract ViewModel binds(CowatchPdfViewerViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerViewModelV2";
    }
  }
}
