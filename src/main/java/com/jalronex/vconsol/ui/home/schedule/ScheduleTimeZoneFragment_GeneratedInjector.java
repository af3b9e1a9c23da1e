/*
 * Declares the Hilt entry point in FragmentComponent whose inject method fills the injected
 * themingConfiguration field of a ScheduleTimeZoneFragment from the fragment-scoped component.
 */
package com.jalronex.vconsol.ui.home.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleTimeZoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleTimeZoneFragment_GeneratedInjector {
  void injectScheduleTimeZoneFragment(ScheduleTimeZoneFragment scheduleTimeZoneFragment);
}
