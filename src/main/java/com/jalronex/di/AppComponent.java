/*
 * Builds every application-wide singleton once and hands it out through the AppBindings accessors.
 * The area injector interfaces read those accessors in their default methods to inject fragments
 * and to register view-model factories. The constructor does all the wiring: instance providers
 * for the Application, a DoubleCheck-memoized provider for each module binding, then one call per
 * area that fills a single class-to-provider map. Nothing is built during that wiring; each
 * singleton is created on its first get() and reused after that. Screens reach the component
 * through of(Context), and view models are built by the factory viewModelFactory returns, which
 * reads that map and falls back to a default factory.
 */
package com.jalronex.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalronex.di.modules.BrandingAndThemingModule_ProvideBrandingFactory;
import com.jalronex.di.modules.BrandingAndThemingModule_ProvideDeviceTypeFactory;
import com.jalronex.di.modules.BrandingAndThemingModule_ProvideThemingFactory;
import com.jalronex.di.modules.ProfileDataModule_ProvideProfileFactory;
import com.jalronex.di.modules.SharedPreferenceModule;
import com.jalronex.hilt.modules.RetrofitModules_ProvideApiServiceFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvideAuthApiServiceFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvideBaseUrlFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvideConfigurationApisFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvideHomeApiServiceFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvideHttpClientFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvideMeetingApiServiceFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvidePersistentCookieStoreFactory;
import com.jalronex.hilt.modules.RetrofitModules_ProvidesRetrofitFactory;
import com.jalronex.vconsol.api.ApiServices;
import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.ConfigurationApis;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application's singleton component, written by hand in place of Hilt's generated one. It
 * binds the providers of di/modules and hilt/modules through their _Factory classes, each
 * scoped to one instance, implements the X_GeneratedInjector interfaces through the area
 * interfaces it lists, and builds view models through their X_Factory classes.
 * An area joins by listing its injector interface below and calling its view-model method in
 * the constructor.
 */
public final class AppComponent implements AppBindings, VCApplication_GeneratedInjector,
    WelcomeInjectors, StartInjectors, AuthInjectors, JoinInjectors, ContactsProfileInjectors,
    MeetingInjectors, HostInjectors, ContentInjectors, WebinarInjectors, HomeInjectors, HistoryInjectors {
  /**
   * Each provider is assigned once in the constructor and returned unchanged by its accessor. All
   * but the two application providers are DoubleCheck wrappers, so a binding's value is computed
   * on the first get() and the same object is returned to every area interface and view model
   * afterwards.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<Boolean> isTabletProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;
  private final Provider<ApiServices> apiServicesProvider;
  private final Provider<ConfigurationApis> configurationApisProvider;
  private final Provider<AuthApiServices> authApiServicesProvider;
  private final Provider<HomeApis> homeApisProvider;
  private final Provider<MeetingApis> meetingApisProvider;
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;
  private final Provider<ThemingConfiguration> themingConfigurationProvider;
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  /**
   * Filled only by the area view-model methods the constructor calls, and afterwards only read by
   * the factory from viewModelFactory. Keys are exact classes; if two areas put the same class,
   * the later call in the constructor wins, because HashMap.put replaces the value.
   */
  private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels =
      new HashMap<>();

  public AppComponent(Application application) {
    applicationProvider = InstanceFactory.create(application);
    // The Application object itself serves as the @ApplicationContext binding, not the result of
    // getApplicationContext().
    applicationContextProvider = InstanceFactory.create((Context) application);
    // The lambda captures the Application directly instead of going through a provider; the cast
    // gives it dagger.internal.Provider as its target type for DoubleCheck.provider.
    sharedPreferencesProvider = DoubleCheck.provider(
        (dagger.internal.Provider<SharedPreferences>) () ->
            SharedPreferenceModule.INSTANCE.provideSharedPreference(application));
    baseUrlProvider = DoubleCheck.provider(
        RetrofitModules_ProvideBaseUrlFactory.create(applicationContextProvider));
    isTabletProvider = DoubleCheck.provider(
        BrandingAndThemingModule_ProvideDeviceTypeFactory.create(applicationContextProvider));
    okHttpClientProvider = DoubleCheck.provider(
        RetrofitModules_ProvideHttpClientFactory.create(applicationContextProvider));
    // Retrofit depends on the client provider, so its first get() also builds the HTTP client.
    // Every API service below is made from this single Retrofit and so shares that one client.
    retrofitProvider = DoubleCheck.provider(
        RetrofitModules_ProvidesRetrofitFactory.create(okHttpClientProvider,
            applicationContextProvider));
    // RetrofitModules creates the cookie store while it builds the client, so the client comes
    // first for whoever asks for the store first.
    Provider<PersistentCookieStore> cookieStore =
        RetrofitModules_ProvidePersistentCookieStoreFactory.create(applicationProvider);
    persistentCookieStoreProvider = DoubleCheck.provider(
        (dagger.internal.Provider<PersistentCookieStore>) () -> {
          // The client's value is discarded; the call only forces its build, which its memoizing
          // wrapper does not repeat once it has succeeded. The outer DoubleCheck then caches the
          // store, so later gets skip both calls.
          okHttpClientProvider.get();
          return cookieStore.get();
        });
    apiServicesProvider = DoubleCheck.provider(
        RetrofitModules_ProvideApiServiceFactory.create(retrofitProvider));
    configurationApisProvider = DoubleCheck.provider(
        RetrofitModules_ProvideConfigurationApisFactory.create(retrofitProvider));
    authApiServicesProvider = DoubleCheck.provider(
        RetrofitModules_ProvideAuthApiServiceFactory.create(retrofitProvider));
    homeApisProvider = DoubleCheck.provider(
        RetrofitModules_ProvideHomeApiServiceFactory.create(retrofitProvider));
    meetingApisProvider = DoubleCheck.provider(
        RetrofitModules_ProvideMeetingApiServiceFactory.create(retrofitProvider));
    // These three factories take no dependencies, so building branding, theming or profile never
    // touches the context or the network stack.
    brandingConfigurationProvider =
        DoubleCheck.provider(BrandingAndThemingModule_ProvideBrandingFactory.create());
    themingConfigurationProvider =
        DoubleCheck.provider(BrandingAndThemingModule_ProvideThemingFactory.create());
    profileConfigurationProvider =
        DoubleCheck.provider(ProfileDataModule_ProvideProfileFactory.create());

    // Registration must follow every provider assignment above. The area methods read these fields
    // through the accessors and would otherwise hand null providers to the _Factory classes.
    // Registering only stores providers, so no view model or API is built here.
    welcomeViewModels(viewModels);
    startViewModels(viewModels);
    authViewModels(viewModels);
    joinViewModels(viewModels);
    contactsProfileViewModels(viewModels);
    meetingViewModels(viewModels);
    hostViewModels(viewModels);
    contentViewModels(viewModels);
    webinarViewModels(viewModels);
    homeViewModels(viewModels);
    historyViewModels(viewModels);

  }

  /** The component of the running application. */
  public static AppComponent of(Context context) {
    // Assumes the application class extends Hilt_VCApplication; any other application object makes
    // this cast throw ClassCastException.
    return ((Hilt_VCApplication) context.getApplicationContext()).generatedComponent();
  }

  /**
   * The factory that Hilt_X classes hand out as their default: view models with an X_Factory in
   * this component are built through it, any other through the given default factory.
   */
  public ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory defaultFactory) {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass,
          @NonNull CreationExtras extras) {
        // Lookup is by exact class: a subclass of a registered view model finds no entry and goes
        // to the default factory.
        Provider<? extends ViewModel> factory = viewModels.get(modelClass);
        if (factory == null) {
          // A class with no entry is passed on unchanged, together with the creation extras, and
          // the default factory decides how to build it.
          return defaultFactory.create(modelClass, extras);
        }
        // Each get() on a _Factory builds a new view model; keeping one per screen is left to the
        // ViewModelProvider that calls this factory. The unchecked cast relies on every entry
        // pairing a class with a provider of that same class.
        return (T) factory.get();
      }
    };
  }

  @Override
  public void injectVCApplication(VCApplication vcApplication) {
    // VCApplication has no injected members.
  }

  /**
   * The accessors return the same provider objects on every call, so area interfaces can read them
   * repeatedly and still share one instance per binding.
   */
  @Override
  public Provider<Application> application() {
    return applicationProvider;
  }

  @Override
  public Provider<Context> applicationContext() {
    return applicationContextProvider;
  }

  @Override
  public Provider<SharedPreferences> sharedPreferences() {
    return sharedPreferencesProvider;
  }

  @Override
  public Provider<String> baseUrl() {
    return baseUrlProvider;
  }

  @Override
  public Provider<Boolean> isTablet() {
    return isTabletProvider;
  }

  @Override
  public Provider<OkHttpClient> okHttpClient() {
    return okHttpClientProvider;
  }

  @Override
  public Provider<Retrofit> retrofit() {
    return retrofitProvider;
  }

  @Override
  public Provider<PersistentCookieStore> persistentCookieStore() {
    return persistentCookieStoreProvider;
  }

  @Override
  public Provider<ApiServices> apiServices() {
    return apiServicesProvider;
  }

  @Override
  public Provider<ConfigurationApis> configurationApis() {
    return configurationApisProvider;
  }

  @Override
  public Provider<AuthApiServices> authApiServices() {
    return authApiServicesProvider;
  }

  @Override
  public Provider<HomeApis> homeApis() {
    return homeApisProvider;
  }

  @Override
  public Provider<MeetingApis> meetingApis() {
    return meetingApisProvider;
  }

  @Override
  public Provider<BrandingConfiguration> brandingConfiguration() {
    return brandingConfigurationProvider;
  }

  @Override
  public Provider<ThemingConfiguration> themingConfiguration() {
    return themingConfigurationProvider;
  }

  @Override
  public Provider<ProfileConfiguration> profileConfiguration() {
    return profileConfigurationProvider;
  }
}
