/*
 * Provides the two navigation actions that leave the invitees screen. Each is an
 * ActionOnlyNavDirections that holds just an action id and no arguments.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ScheduleInviteesBaseFragmentDirections {
  /**
   * The private constructor means the class serves only as a holder for static methods.
   */
  private ScheduleInviteesBaseFragmentDirections() {
  }

  public static NavDirections actionScheduleInviteesBaseFragmentToScheduleSelectInviteesBaseFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_scheduleInviteesBaseFragment_to_scheduleSelectInviteesBaseFragment);
  }

  public static NavDirections actionScheduleInviteesBaseDialogToScheduleInviteesOptions() {
    return new ActionOnlyNavDirections(R.id.action_scheduleInviteesBaseDialog_to_scheduleInviteesOptions);
  }
}
