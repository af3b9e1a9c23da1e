/*
 * Hilt entry point installed in the fragment component. It declares the method through which that
 * component injects dependencies into an AuthenticationFragment instance.
 */
package com.jalronex.vconsol.ui.auth.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationFragment_GeneratedInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
