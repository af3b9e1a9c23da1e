/*
 * Declares the method that injects fields into a ScheduleInviteesBaseFragment.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

public interface ScheduleInviteesBaseFragment_GeneratedInjector {
  void injectScheduleInviteesBaseFragment(ScheduleInviteesBaseFragment scheduleInviteesBaseFragment);
}
