package com.jalronex.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalronex.vconsol.api.ApiServices;
import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.ConfigurationApis;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The bindings of the application's singleton component, one instance each. The area injector
 * interfaces (StartInjectors, ...) hand these providers to the X_MembersInjector and X_Factory
 * classes.
 */
public interface AppBindings {
  Provider<Application> application();

  /** Bound under @ApplicationContext. */
  Provider<Context> applicationContext();

  Provider<SharedPreferences> sharedPreferences();

  /** Bound under @Named("baseUrl"). */
  Provider<String> baseUrl();

  /** Bound under @Named("isTablet"). */
  Provider<Boolean> isTablet();

  Provider<OkHttpClient> okHttpClient();

  Provider<Retrofit> retrofit();

  Provider<PersistentCookieStore> persistentCookieStore();

  Provider<ApiServices> apiServices();

  Provider<ConfigurationApis> configurationApis();

  Provider<AuthApiServices> authApiServices();

  Provider<HomeApis> homeApis();

  Provider<MeetingApis> meetingApis();

  Provider<BrandingConfiguration> brandingConfiguration();

  Provider<ThemingConfiguration> themingConfiguration();

  Provider<ProfileConfiguration> profileConfiguration();
}
