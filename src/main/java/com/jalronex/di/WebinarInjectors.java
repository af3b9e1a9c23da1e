/*
 * Supplies the two webinar screens with theming and registers factories for their view models.
 * Fragment injection goes through Dagger members injectors, built on each call from the
 * component's providers. webinarViewModels puts two entries into the caller's map, keyed by view
 * model class, so an existing entry for either class would be replaced.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinFragment;
import com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinFragment_MembersInjector;
import com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinViewModel;
import com.jalronex.vconsol.ui.webinar.webinarjoin.WebinarJoinViewModel_Factory;
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseFragment;
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseFragment_MembersInjector;
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel;
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The webinar screens in the singleton component: joining, watching, and their view models.
 */
interface WebinarInjectors extends AppBindings, WebinarJoinFragment_GeneratedInjector,
    WebinarBaseFragment_GeneratedInjector {
  @Override
  default void injectWebinarJoinFragment(WebinarJoinFragment webinarJoinFragment) {
    // Both webinar fragments take the theming provider alone.
    WebinarJoinFragment_MembersInjector.create(themingConfiguration())
        .injectMembers(webinarJoinFragment);
  }

  @Override
  default void injectWebinarBaseFragment(WebinarBaseFragment webinarBaseFragment) {
    WebinarBaseFragment_MembersInjector.create(themingConfiguration())
        .injectMembers(webinarBaseFragment);
  }

  default void webinarViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // The join view model uses the auth API services, not the meeting or home APIs.
    viewModels.put(WebinarJoinViewModel.class, WebinarJoinViewModel_Factory.create(
        profileConfiguration(), sharedPreferences(), authApiServices()));
    // The viewing screen's view model also gets the cookie store, base URL and tablet flag. Of the
    // two view models here, it is the only one that takes branding.
    viewModels.put(WebinarBaseViewModel.class, WebinarBaseViewModel_Factory.create(
        brandingConfiguration(), persistentCookieStore(), baseUrl(), isTablet(),
        authApiServices()));
  }
}
