/*
 * Declares the one hook through which a RescheduleFragment receives its injected members.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

public interface RescheduleFragment_GeneratedInjector {
  void injectRescheduleFragment(RescheduleFragment rescheduleFragment);
}
