/*
 * Declares the single method through which a ScheduleSelectInviteesBaseFragment receives its
 * injected fields.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

public interface ScheduleSelectInviteesBaseFragment_GeneratedInjector {
  void injectScheduleSelectInviteesBaseFragment(
      ScheduleSelectInviteesBaseFragment scheduleSelectInviteesBaseFragment);
}
