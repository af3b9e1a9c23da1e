/*
 * Declares the hook through which Hilt injects dependencies into ScheduleAdvancedOptionsFragment.
 */
package com.jalronex.vconsol.ui.home.schedule.advancedoptions;

public interface ScheduleAdvancedOptionsFragment_GeneratedInjector {
  void injectScheduleAdvancedOptionsFragment(ScheduleAdvancedOptionsFragment scheduleAdvancedOptionsFragment);
}
