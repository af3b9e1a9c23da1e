/*
 * Declares the Hilt entry point in FragmentComponent whose inject method fills the injected fields
 * of a ScheduleWaitingRoomStatusFragment from the fragment-scoped component.
 */
package com.jalronex.vconsol.ui.home.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleWaitingRoomStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleWaitingRoomStatusFragment_GeneratedInjector {
  void injectScheduleWaitingRoomStatusFragment(
      ScheduleWaitingRoomStatusFragment scheduleWaitingRoomStatusFragment);
}
