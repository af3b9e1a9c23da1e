/*
 * Builds the navigation requests that leave the rejoin screen, with one factory method per
 * destination. The conference and login routes carry no data, so they return a plain action that
 * holds only its id. The meeting route returns ActionRejoinFragmentToMeetingFragment. That object
 * keeps a RoomParams and an optional isLoggedIn flag in a map, and turns them into a Bundle
 * through getArguments when the navigator asks for them.
 */
package com.jalronex.vconsol.ui.meeting.rejoin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class RejoinFragmentDirections {
  /**
   * Private constructor, because the class only serves its static methods.
   */
  private RejoinFragmentDirections() {
  }

  @NonNull
  public static ActionRejoinFragmentToMeetingFragment actionRejoinFragmentToMeetingFragment(
      @NonNull RoomParams RoomParams) {
    // RoomParams must be given here. isLoggedIn can be added afterwards through the setter on the
    // returned object.
    return new ActionRejoinFragmentToMeetingFragment(RoomParams);
  }

  @NonNull
  public static NavDirections actionRejoinFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_rejoinFragment_to_conferenceFragment);
  }

  @NonNull
  public static NavDirections actionRejoinFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_rejoinFragment_to_loginFragment);
  }

  public static class ActionRejoinFragmentToMeetingFragment implements NavDirections {
    /**
     * Keyed by "RoomParams" and "isLoggedIn", and the same names are used as keys of the Bundle
     * built in getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRejoinFragmentToMeetingFragment(@NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRejoinFragmentToMeetingFragment setRoomParams(@NonNull RoomParams RoomParams) {
      // Setters return this so calls can be chained after the factory method, e.g.
      // actionRejoinFragmentToMeetingFragment(params).setIsLoggedIn(true).
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRejoinFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // Parcelable is preferred over Serializable. A null RoomParams also lands in this branch
        // and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // An unset flag is written as false, so the destination always finds an isLoggedIn entry.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Returns false when setIsLoggedIn was never called. equals, hashCode and toString call
      // this too.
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
      ActionRejoinFragmentToMeetingFragment that = (ActionRejoinFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Key presence is compared on its own, so an action given setIsLoggedIn(false) differs from
      // one whose flag was never set, even though both getters return false.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      // The action id also takes part in equality, matching hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      // Adds the destination's action id as the last term, after RoomParams and the flag.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRejoinFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_rejoinFragment_to_meetingFragment;
    }
  }
}
