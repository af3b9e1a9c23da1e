/*
 * Declares the method that injects fields into ScheduleInviteesOptions.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

public interface ScheduleInviteesOptions_GeneratedInjector {
  void injectScheduleInviteesOptions(ScheduleInviteesOptions scheduleInviteesOptions);
}
