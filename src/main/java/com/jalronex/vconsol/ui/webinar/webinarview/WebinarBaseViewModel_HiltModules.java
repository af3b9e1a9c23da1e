/*
 * Registers WebinarBaseViewModel with Hilt's view model support through two modules. BindsModule,
 * installed in the view model component, puts the instance into a map of ViewModel keyed by the
 * class's full name; KeyModule, installed app-wide, adds that same name to a set of strings.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WebinarBaseViewModel.class
)
public final class WebinarBaseViewModel_HiltModules {
  private WebinarBaseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel")
    public abstract ViewModel binds(WebinarBaseViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must match the StringKey above exactly, since the set entry and the map key pair up only
      // by this string.
      return "com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel";
    }
  }
}
