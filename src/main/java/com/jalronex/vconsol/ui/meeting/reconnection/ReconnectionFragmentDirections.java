/*
 * Builds the three navigation actions that leave the reconnection screen. Two are plain actions,
 * to the conference screen and to the login screen. The third goes to the meeting screen and
 * carries a RoomParams plus an optional isLoggedIn flag. The meeting action keeps its values in a
 * map, and getArguments turns them into a Bundle: RoomParams as Parcelable or Serializable
 * according to its class, and isLoggedIn as false when it was never set. getActionId pairs that
 * Bundle with the meeting action id.
 */
package com.jalronex.vconsol.ui.meeting.reconnection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class ReconnectionFragmentDirections {
  private ReconnectionFragmentDirections() {
  }

  @NonNull
  public static ActionReconnectionFragmentToMeetingFragment actionReconnectionFragmentToMeetingFragment(
      @NonNull RoomParams RoomParams) {
    // The factory returns the concrete type, so callers can chain setIsLoggedIn before navigating.
    return new ActionReconnectionFragmentToMeetingFragment(RoomParams);
  }

  @NonNull
  public static NavDirections actionReconnectionFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_reconnectionFragment_to_conferenceFragment);
  }

  @NonNull
  public static NavDirections actionReconnectionFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_reconnectionFragment_to_loginFragment);
  }

  public static class ActionReconnectionFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReconnectionFragmentToMeetingFragment(@NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReconnectionFragmentToMeetingFragment setRoomParams(
        @NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReconnectionFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      // The "isLoggedIn" key exists only after this call.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
        // A null RoomParams takes the Parcelable path, where Class.cast returns null.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
          __result.putParcelable("RoomParams", Parcelable.class.cast(roomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", Serializable.class.cast(roomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Example: an action made with only RoomParams gives a Bundle holding RoomParams and
      // isLoggedIn=false, so the destination always receives the flag.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_reconnectionFragment_to_meetingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Returns false until setIsLoggedIn is called, because the constructor does not store this
      // key. equals, hashCode and toString call it too.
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
      ActionReconnectionFragmentToMeetingFragment that = (ActionReconnectionFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Presence is compared as well as value, so an action that called setIsLoggedIn(false) and
      // one that never called it are unequal even though both report false.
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
      // Example: with RoomParams hash h and isLoggedIn false, the steps give 31 + h, then 961 +
      // 31h, then 29791 + 961h + actionId; an unset flag and a flag set to false hash alike.
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset isLoggedIn prints as false.
      return "ActionReconnectionFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }
}
