/*
 * Builds navigation actions that leave the schedule screen and carry no arguments. Each static
 * method wraps one action ID from R in an ActionOnlyNavDirections. A caller hands that object to a
 * NavController to reach the repeat-mode, waiting-room status, time-zone, conference, invitees or
 * advanced-options destination.
 */
package com.jalronex.vconsol.ui.home.schedule;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ScheduleFragmentDirections {
  /**
   * Private, so the class is never instantiated and only holds static methods.
   */
  private ScheduleFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScheduleFragmentToScheduleRepeateModeFragment() {
    // Each call returns a new object that holds only the action ID and an empty arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_scheduleRepeateModeFragment);
  }

  @NonNull
  public static NavDirections actionScheduleFragmentToScheduleWaitingRoomStatusFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_scheduleWaitingRoomStatusFragment);
  }

  @NonNull
  public static NavDirections actionScheduleFragmentToScheduleTimeZoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_scheduleTimeZoneFragment);
  }

  @NonNull
  public static NavDirections actionScheduleFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_conferenceFragment);
  }

  @NonNull
  public static NavDirections actionScheduleFragmentToScheduleInviteesBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_scheduleInviteesBaseFragment);
  }

  @NonNull
  public static NavDirections actionScheduleFragmentToScheduleAdvancedOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleFragment_to_scheduleAdvancedOptionsFragment);
  }
}
