/*
 * Builds the navigation requests that leave the reschedule screen. Two static methods return
 * argument-free directions, each wrapping a fixed action id: one leads to the waiting-room status
 * screen and one to the time-zone screen. The third returns an
 * ActionReScheduleFragmentToConferenceInfoFragment. That object holds a Conference and an
 * ActiveConference in a map and lets callers replace either one before navigating. Its
 * getArguments turns both into a Bundle when the navigator asks for them.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class RescheduleFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private RescheduleFragmentDirections() {
  }

  @NonNull
  public static ActionReScheduleFragmentToConferenceInfoFragment actionReScheduleFragmentToConferenceInfoFragment(
      Conference conference, ActiveConference active_conference) {
    // Neither argument is checked for null here; a null is carried through to the Bundle as a null
    // entry.
    return new ActionReScheduleFragmentToConferenceInfoFragment(conference, active_conference);
  }

  @NonNull
  public static NavDirections actionRescheduleFragmentToScheduleWaitingRoomStatusFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_rescheduleFragment_to_scheduleWaitingRoomStatusFragment);
  }

  @NonNull
  public static NavDirections actionRescheduleFragmentToScheduleTimeZoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_rescheduleFragment_to_scheduleTimeZoneFragment);
  }

  public static class ActionReScheduleFragmentToConferenceInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReScheduleFragmentToConferenceInfoFragment(Conference conference,
        ActiveConference active_conference) {
      // Both keys are present from construction on, and the setters only overwrite them, so
      // getArguments always writes both entries.
      this.arguments.put("conference", conference);
      this.arguments.put("active_conference", active_conference);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReScheduleFragmentToConferenceInfoFragment setConference(Conference conference) {
      // Unlike RescheduleFragmentArgs.Builder, this setter accepts null and stores it as it is.
      this.arguments.put("conference", conference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReScheduleFragmentToConferenceInfoFragment setActiveConference(
        ActiveConference active_conference) {
      this.arguments.put("active_conference", active_conference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_reScheduleFragment_to_conferenceInfoFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        // Parcelable is tried first. A null value also goes here and is stored as a null
        // Parcelable under the key.
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __result.putParcelable("conference", Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __result.putSerializable("conference", Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("active_conference")) {
        ActiveConference active_conference = (ActiveConference) arguments.get("active_conference");
        // The active conference follows the same order: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ActiveConference.class) || active_conference == null) {
          __result.putParcelable("active_conference", Parcelable.class.cast(active_conference));
        } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
          __result.putSerializable("active_conference", Serializable.class.cast(active_conference));
        } else {
          throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @SuppressWarnings("unchecked")
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReScheduleFragmentToConferenceInfoFragment that = (ActionReScheduleFragmentToConferenceInfoFragment) object;
      // Each argument is compared first by key presence and then by value, and the action id is
      // compared last.
      if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
        return false;
      }
      if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
        return false;
      }
      if (arguments.containsKey("active_conference") != that.arguments.containsKey("active_conference")) {
        return false;
      }
      if (getActiveConference() != null ? !getActiveConference().equals(that.getActiveConference()) : that.getActiveConference() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the two argument hashes and the action id together with multiplier 31. With both
      // arguments null the steps give 31, then 961, then 29791 + actionId.
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReScheduleFragmentToConferenceInfoFragment(actionId=" + getActionId() + "){"
          + "conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + "}";
    }
  }
}
