/*
 * Builds the navigation actions that leave the conference screen: each static factory method
 * returns a NavDirections whose getActionId() names an action in the navigation graph and whose
 * getArguments() packs the chosen arguments into a fresh Bundle. Actions without arguments use
 * ActionOnlyNavDirections; the others are nested classes that keep values in a private map, expose
 * chained setters, and compare by action id plus stored arguments. The string keys used in these
 * maps and bundles are the names under which the destination finds its arguments.
 */
package com.jalronex.vconsol.ui.home.conference;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class ConferenceFragmentDirections {
  private ConferenceFragmentDirections() {
  }

  /**
   * Both arguments may be null; each is stored under its key anyway, so the resulting bundle
   * always has entries for conference and active_conference.
   */
  @NonNull
  public static ActionConferenceFragmentToConferenceInfoFragment actionConferenceFragmentToConferenceInfoFragment(
      @Nullable Conference conference, @Nullable ActiveConference activeConference) {
    return new ActionConferenceFragmentToConferenceInfoFragment(conference, activeConference);
  }

  /**
   * No arguments: ActionOnlyNavDirections carries only this action id and an empty bundle.
   */
  @NonNull
  public static NavDirections actionConferenceFragmentToScheduleFragment() {
    return new ActionOnlyNavDirections(R.id.action_conferenceFragment_to_scheduleFragment);
  }

  /**
   * RoomParams is not null-checked here; isLoggedIn starts unset and is written as false in the
   * bundle unless setIsLoggedIn is called on the result.
   */
  @NonNull
  public static ActionConferenceFragmentToMeetingFragment actionConferenceFragmentToMeetingFragment(
      RoomParams RoomParams) {
    return new ActionConferenceFragmentToMeetingFragment(RoomParams);
  }

  /**
   * Starts with no stored arguments; getArguments still emits isLoggedIn=false until setIsLoggedIn
   * is called.
   */
  @NonNull
  public static ActionConferenceFragmentToJoinFragment actionConferenceFragmentToJoinFragment() {
    return new ActionConferenceFragmentToJoinFragment();
  }

  @NonNull
  public static NavDirections actionConferenceFragmentToWebinarJoinFragment() {
    return new ActionOnlyNavDirections(R.id.action_conferenceFragment_to_webinarJoinFragment);
  }

  /**
   * Passing null fails at once with IllegalArgumentException from the action's constructor rather
   * than later when the bundle is built.
   */
  @NonNull
  public static ActionConferenceFragmentToRescheduleFragment actionConferenceFragmentToRescheduleFragment(
      @NonNull Conference conference) {
    return new ActionConferenceFragmentToRescheduleFragment(conference);
  }

  /**
   * Argument-free action, like the schedule and webinar-join ones, built on
   * ActionOnlyNavDirections.
   */
  @NonNull
  public static NavDirections actionConferenceInfoFragmentToJoinDirectDialog() {
    return new ActionOnlyNavDirections(R.id.action_conferenceInfoFragment_to_JoinDirectDialog);
  }

  /**
   * Action to the conference info screen carrying a nullable Conference and ActiveConference;
   * values stay in the map until getArguments() converts them.
   */
  public static class ActionConferenceFragmentToConferenceInfoFragment implements NavDirections {
    /**
     * Raw map from bundle key to argument value; whether a key is present, not just its value,
     * feeds getArguments() and equals().
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts both keys even for null values, so in this class containsKey is true for both from
     * construction on and the presence checks in equals never differ between two instances.
     */
    private ActionConferenceFragmentToConferenceInfoFragment(@Nullable Conference conference,
        ActiveConference activeConference) {
      arguments.put("conference", conference);
      arguments.put("active_conference", activeConference);
    }

    /**
     * Overwrites the stored value and returns this so setters can be chained after the factory
     * call.
     */
    @NonNull
    public ActionConferenceFragmentToConferenceInfoFragment setConference(
        @Nullable Conference conference) {
      arguments.put("conference", conference);
      return this;
    }

    @NonNull
    public ActionConferenceFragmentToConferenceInfoFragment setActiveConference(
        ActiveConference activeConference) {
      arguments.put("active_conference", activeConference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, so later setter calls do not change bundles already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        // The branch is picked from the declared class by reflection, not from the runtime object;
        // a null value takes the Parcelable path because casting null always succeeds, leaving a
        // null entry under the key.
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __outBundle.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __outBundle.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
        } else {
          // Reached only when Conference is neither Parcelable nor Serializable; the failure
          // surfaces when the bundle is built, not when the action is created.
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("active_conference")) {
        ActiveConference activeConference = (ActiveConference) arguments.get("active_conference");
        // Same rule as for conference, applied to active_conference.
        if (Parcelable.class.isAssignableFrom(ActiveConference.class) || activeConference == null) {
          __outBundle.putParcelable("active_conference", (Parcelable) Parcelable.class.cast(activeConference));
        } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
          __outBundle.putSerializable("active_conference", (Serializable) Serializable.class.cast(activeConference));
        } else {
          throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceFragmentToConferenceInfoFragment that = (ActionConferenceFragmentToConferenceInfoFragment) object;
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
      // Combines conference, activeConference and the action id with the multiply-by-31 scheme,
      // using 0 for a null value; key presence is not hashed, which still fits equals because
      // equal actions hold equal values.
      int result = 1;
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceFragmentToConferenceInfoFragment(actionId=" + getActionId() + "){"
          + "conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id the navigation controller looks up to find this action and its destination in the
      // graph.
      return R.id.action_conferenceFragment_to_conferenceInfoFragment;
    }
  }

  /**
   * Action to the meeting screen carrying RoomParams and an optional isLoggedIn flag.
   */
  public static class ActionConferenceFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConferenceFragmentToMeetingFragment(RoomParams RoomParams) {
      // Stores whatever was passed, null included; a null RoomParams ends up as a null parcelable
      // entry in the bundle.
      arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionConferenceFragmentToMeetingFragment setRoomParams(RoomParams RoomParams) {
      arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionConferenceFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      // Autoboxes to Boolean, which is why the cast in getArguments() can unbox it and
      // getIsLoggedIn() can compare it with Boolean.TRUE.
      arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // RoomParams.class still names the type even though the local variable shares its name,
        // because a class literal is always read as a type name.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __outBundle.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __outBundle.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset flag is still written, as false, so the bundle always contains isLoggedIn.
      if (arguments.containsKey("isLoggedIn")) {
        __outBundle.putBoolean("isLoggedIn", (boolean) arguments.get("isLoggedIn"));
      } else {
        __outBundle.putBoolean("isLoggedIn", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Boolean.TRUE.equals yields false for a missing key instead of failing while unboxing null.
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceFragmentToMeetingFragment that = (ActionConferenceFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Presence matters: an action whose flag was never set and one given setIsLoggedIn(false)
      // produce the same bundle but are not equal here, though both hash alike.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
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
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      // true contributes 1, false or unset contributes 0.
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceFragment_to_meetingFragment;
    }
  }

  /**
   * Action to the join screen whose only argument is the optional isLoggedIn flag.
   */
  public static class ActionConferenceFragmentToJoinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConferenceFragmentToJoinFragment() {
    }

    @NonNull
    public ActionConferenceFragmentToJoinFragment setIsLoggedIn(boolean isLoggedIn) {
      arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isLoggedIn")) {
        __outBundle.putBoolean("isLoggedIn", (boolean) arguments.get("isLoggedIn"));
      } else {
        __outBundle.putBoolean("isLoggedIn", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceFragmentToJoinFragment that = (ActionConferenceFragmentToJoinFragment) object;
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with isLoggedIn true, result becomes 31*1+1 = 32, then 31*32 + actionId =
      // 992 + actionId; unset or false gives 31*31 + actionId = 961 + actionId.
      int result = 1;
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceFragmentToJoinFragment(actionId=" + getActionId() + "){"
          + "isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceFragment_to_joinFragment;
    }
  }

  /**
   * Action to the reschedule screen with a required Conference.
   */
  public static class ActionConferenceFragmentToRescheduleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConferenceFragmentToRescheduleFragment(@NonNull Conference conference) {
      // Null is rejected here and in setConference, the only two writes to the map, so the
      // conference key is always present with a non-null value.
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conference", conference);
    }

    @NonNull
    public ActionConferenceFragmentToRescheduleFragment setConference(
        @NonNull Conference conference) {
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conference", conference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        // The value is never null here, so the choice rests only on whether Conference implements
        // Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __outBundle.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __outBundle.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Conference getConference() {
      // Never null, given the checks in the constructor and setConference.
      return (Conference) arguments.get("conference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceFragmentToRescheduleFragment that = (ActionConferenceFragmentToRescheduleFragment) object;
      if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
        return false;
      }
      if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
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
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceFragmentToRescheduleFragment(actionId=" + getActionId() + "){"
          + "conference=" + getConference()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceFragment_to_rescheduleFragment;
    }
  }
}
