/*
 * The two nested modules are installed in different Hilt components: the binding goes into
 * ViewModelComponent and the key goes into ActivityRetainedComponent.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register this ViewModel's key and bind it into the
 * map of ViewModels created at runtime.
 */
@SuppressWarnings("unchecked")
public final class CowatchPdfShareViewModelV2_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the modules.
   */
  private CowatchPdfShareViewModelV2_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareViewModelV2")
    public abstract ViewModel binds(CowatchPdfShareViewModelV2 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareViewModelV2";
    }
  }
}
