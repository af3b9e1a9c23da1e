/*
 * Declares the Hilt entry point in FragmentComponent whose inject method fills the injected
 * themingConfiguration field of a ScheduleRepeateModeFragment from the fragment-scoped component.
 */
package com.jalronex.vconsol.ui.home.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleRepeateModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleRepeateModeFragment_GeneratedInjector {
  void injectScheduleRepeateModeFragment(ScheduleRepeateModeFragment scheduleRepeateModeFragment);
}
