/*
 * Declares the Hilt entry point in FragmentComponent whose inject method fills a
 * ScheduleFragment's injected fields, its theming and branding configurations, from the
 * fragment-scoped component.
 */
package com.jalronex.vconsol.ui.home.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
