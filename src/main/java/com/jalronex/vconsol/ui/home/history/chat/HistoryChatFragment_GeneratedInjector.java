/*
 * Hilt entry point in the fragment component; its one method injects the members of a
 * HistoryChatFragment.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryChatFragment_GeneratedInjector {
  void injectHistoryChatFragment(HistoryChatFragment historyChatFragment);
}
