/*
 * Builds the navigation action from the reconnection screen to the meeting screen, identified by a
 * fixed resource id. The static factory takes the required RoomParams, and setIsLoggedIn
 * optionally adds a flag. The navigation library then reads getActionId and getArguments to pick
 * the action and the Bundle to pass. Arguments sit in a private HashMap under the same keys the
 * destination's argument reader looks up.
 */
package com.jalronex.vconsol.ui.meeting.CohostReconnection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class CohostReconnectionFragmentDirections {
  /**
   * Private constructor: the class only holds the static factory and the action type.
   */
  private CohostReconnectionFragmentDirections() {
  }

  /**
   * This is the only way to create the action from outside, since the action's constructor is
   * private.
   */
  @NonNull
  public static ActionCohostReconnectionFragmentToMeetingFragment actionCohostReconnectionFragmentToMeetingFragment(
      @NonNull RoomParams RoomParams) {
    return new ActionCohostReconnectionFragmentToMeetingFragment(RoomParams);
  }

  public static class ActionCohostReconnectionFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCohostReconnectionFragmentToMeetingFragment(@NonNull RoomParams RoomParams) {
      // Stores RoomParams. isLoggedIn stays absent until setIsLoggedIn runs, and getArguments then
      // writes false for it.
      this.arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionCohostReconnectionFragmentToMeetingFragment setRoomParams(
        @NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionCohostReconnectionFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // Makes the same type-based choice as the argument class: Parcelable first, then
        // Serializable, otherwise an exception on every call.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Writing false when the flag is absent matches the default that the destination's reader
      // stores when the key is missing.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Returns false if setIsLoggedIn was never called, as getArguments does.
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
      ActionCohostReconnectionFragmentToMeetingFragment that = (ActionCohostReconnectionFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // The key is set only by setIsLoggedIn, so an action whose flag was set to false differs
      // from one never given the flag, even though both read false.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      // Two actions with equal arguments must also share the action id to be equal.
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
      // Mixes in the resource id. For a RoomParams hash h and isLoggedIn true, the result is (31 *
      // (31 + h) + 1) * 31 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCohostReconnectionFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation library uses this resource id to find the action in the navigation graph.
      return R.id.action_cohostReconnectionFragment_to_meetingFragment;
    }
  }
}
