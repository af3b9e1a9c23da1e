/*
 * Supplies the singleton component's injection for the sign-in and secure-meeting screens and
 * registers their view-model factories. Each inject method builds a fresh members injector from
 * the AppBindings providers and applies it at once. The values come from the component's memoized
 * providers, so every fragment receives the same shared instances. authViewModels only adds
 * factories to the map it is given and must be called after the implementing component has
 * assigned its providers, as AppComponent's constructor does. The interface holds no state of its
 * own.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordViewModel;
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPasswordViewModel_Factory;
import com.jalronex.vconsol.ui.auth.join.AuthenticationFragment;
import com.jalronex.vconsol.ui.auth.join.AuthenticationFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.join.AuthenticationFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.join.AuthenticationViewModel;
import com.jalronex.vconsol.ui.auth.join.AuthenticationViewModel_Factory;
import com.jalronex.vconsol.ui.auth.join.PermissionCustomDialog;
import com.jalronex.vconsol.ui.auth.join.PermissionCustomDialog_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.join.PermissionCustomDialog_MembersInjector;
import com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationFragment;
import com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationViewModel;
import com.jalronex.vconsol.ui.auth.join.SecureOtpVerificationViewModel_Factory;
import com.jalronex.vconsol.ui.auth.login.LoginFragment;
import com.jalronex.vconsol.ui.auth.login.LoginFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.login.LoginFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.login.LoginViewModel;
import com.jalronex.vconsol.ui.auth.login.LoginViewModel_Factory;
import com.jalronex.vconsol.ui.auth.mfa.MFAFragment;
import com.jalronex.vconsol.ui.auth.mfa.MFAFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.mfa.MFAFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.mfa.MFAViewModel;
import com.jalronex.vconsol.ui.auth.mfa.MFAViewModel_Factory;
import com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment;
import com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.sso.SsoLoginFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.sso.SsoLoginViewModel;
import com.jalronex.vconsol.ui.auth.sso.SsoLoginViewModel_Factory;
import com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinFragment;
import com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinViewModel;
import com.jalronex.vconsol.ui.auth.sso.ssojoin.SsoJoinViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Sign-in and secure-meeting screens in the singleton component: login, second factor, password
 * reset, SSO sign-in, the secure-meeting e-mail/SMS and SSO pages, the permission dialog and
 * their view models. The join pages that need the meeting's shared view model are in
 * JoinInjectors.
 */
interface AuthInjectors extends AppBindings, LoginFragment_GeneratedInjector,
    MFAFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector,
    AuthenticationFragment_GeneratedInjector, SecureOtpVerificationFragment_GeneratedInjector,
    PermissionCustomDialog_GeneratedInjector, SsoLoginFragment_GeneratedInjector,
    SsoJoinFragment_GeneratedInjector {
  @Override
  default void injectLoginFragment(LoginFragment loginFragment) {
    // In AppComponent the cookie-store provider builds the HTTP client before it returns the
    // store, so injecting this fragment can trigger that build if nothing else has done so yet.
    LoginFragment_MembersInjector.create(persistentCookieStore(), sharedPreferences(),
        themingConfiguration()).injectMembers(loginFragment);
  }

  @Override
  default void injectMFAFragment(MFAFragment mfaFragment) {
    // Most screens here need only the theming singleton. The injector receives the provider rather
    // than its value and reads it when injectMembers runs.
    MFAFragment_MembersInjector.create(themingConfiguration()).injectMembers(mfaFragment);
  }

  @Override
  default void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    ForgotPasswordFragment_MembersInjector.create(themingConfiguration())
        .injectMembers(forgotPasswordFragment);
  }

  @Override
  default void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
    AuthenticationFragment_MembersInjector.create(themingConfiguration(), brandingConfiguration())
        .injectMembers(authenticationFragment);
  }

  @Override
  default void injectSecureOtpVerificationFragment(
      SecureOtpVerificationFragment secureOtpVerificationFragment) {
    SecureOtpVerificationFragment_MembersInjector.create(themingConfiguration(),
        brandingConfiguration()).injectMembers(secureOtpVerificationFragment);
  }

  @Override
  default void injectPermissionCustomDialog(PermissionCustomDialog permissionCustomDialog) {
    PermissionCustomDialog_MembersInjector.create(themingConfiguration())
        .injectMembers(permissionCustomDialog);
  }

  @Override
  default void injectSsoLoginFragment(SsoLoginFragment ssoLoginFragment) {
    // Along with the cookie store, the SSO screens take the @Named("baseUrl") string provider, so
    // they read the same cached base URL as every other user of that binding.
    SsoLoginFragment_MembersInjector.create(persistentCookieStore(), profileConfiguration(),
        baseUrl(), themingConfiguration()).injectMembers(ssoLoginFragment);
  }

  @Override
  default void injectSsoJoinFragment(SsoJoinFragment ssoJoinFragment) {
    // Same bindings as the SSO login screen plus branding, passed in the order
    // SsoJoinFragment_MembersInjector.create takes them.
    SsoJoinFragment_MembersInjector.create(persistentCookieStore(), profileConfiguration(),
        baseUrl(), themingConfiguration(), brandingConfiguration()).injectMembers(ssoJoinFragment);
  }

  /**
   * The factories keep providers, not values. The API services, and behind them Retrofit and the
   * HTTP client, are first built when one of these view models is created, not when this method
   * runs.
   */
  default void authViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // LoginViewModel is the only view model here that also reads shared preferences and branding;
    // each one it builds receives the same singleton instances.
    viewModels.put(LoginViewModel.class, LoginViewModel_Factory.create(authApiServices(),
        homeApis(), sharedPreferences(), profileConfiguration(), brandingConfiguration()));
    viewModels.put(MFAViewModel.class, MFAViewModel_Factory.create(authApiServices(), homeApis(),
        profileConfiguration()));
    // The password-reset, secure-meeting and OTP view models need nothing but the auth API
    // service.
    viewModels.put(ForgotPasswordViewModel.class,
        ForgotPasswordViewModel_Factory.create(authApiServices()));
    viewModels.put(AuthenticationViewModel.class,
        AuthenticationViewModel_Factory.create(authApiServices()));
    viewModels.put(SecureOtpVerificationViewModel.class,
        SecureOtpVerificationViewModel_Factory.create(authApiServices()));
    // Both SSO view models take the auth and home APIs in that order. Each entry is keyed by its
    // own class, so putting a class a second time would keep only the later factory.
    viewModels.put(SsoLoginViewModel.class,
        SsoLoginViewModel_Factory.create(authApiServices(), homeApis()));
    viewModels.put(SsoJoinViewModel.class,
        SsoJoinViewModel_Factory.create(authApiServices(), homeApis()));
  }
}
