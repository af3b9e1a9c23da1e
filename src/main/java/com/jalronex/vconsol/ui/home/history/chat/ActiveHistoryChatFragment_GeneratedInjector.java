/*
 * Hilt entry point installed in the fragment component; its one method injects the members of an
 * ActiveHistoryChatFragment.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveHistoryChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveHistoryChatFragment_GeneratedInjector {
  void injectActiveHistoryChatFragment(ActiveHistoryChatFragment activeHistoryChatFragment);
}
