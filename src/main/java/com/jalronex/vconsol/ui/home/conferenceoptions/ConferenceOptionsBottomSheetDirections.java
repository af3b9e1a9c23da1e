/*
 * Builds NavDirections for the two actions leaving the conference options bottom sheet. One is an
 * argument-free action to the join-direct destination. The other goes to the meeting fragment and
 * carries arguments. The meeting action requires RoomParams when it is built, lets isLoggedIn be
 * set afterwards, and keeps both in a map until getArguments converts them into a Bundle. equals,
 * hashCode and toString read through the getters, so an isLoggedIn that was never set behaves as
 * false.
 */
package com.jalronex.vconsol.ui.home.conferenceoptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class ConferenceOptionsBottomSheetDirections {
  private ConferenceOptionsBottomSheetDirections() {
  }

  @NonNull
  public static NavDirections actionConferenceOptionsBottomSheetToJoinDirectFragment() {
    // Carries no arguments, so the destination receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_conferenceOptionsBottomSheet_to_joinDirectFragment);
  }

  @NonNull
  public static ActionConferenceOptionsBottomSheetToMeetingFragment actionConferenceOptionsBottomSheetToMeetingFragment(
      @NonNull RoomParams RoomParams) {
    return new ActionConferenceOptionsBottomSheetToMeetingFragment(RoomParams);
  }

  public static class ActionConferenceOptionsBottomSheetToMeetingFragment implements NavDirections {
    /**
     * Keyed by argument name. Whether a key is present records if the argument was supplied at
     * all, and getArguments and equals both depend on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionConferenceOptionsBottomSheetToMeetingFragment(@NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionConferenceOptionsBottomSheetToMeetingFragment setRoomParams(
        @NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionConferenceOptionsBottomSheetToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      // Stored boxed in the raw map and unboxed again by getArguments and getIsLoggedIn.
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
        // Here RoomParams.class names the type, not the local value. The branch is therefore fixed
        // by whether the RoomParams type implements Parcelable. The null test sends a null value
        // down the Parcelable path.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          // Reached only when the RoomParams type implements neither interface. The error appears
          // when getArguments is called, not when the action is created.
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // Puts false explicitly, so the Bundle always contains isLoggedIn whether or not
        // setIsLoggedIn was called.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @NonNull
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Short-circuits to false when the key is absent, so an unset flag reads as false without
      // unboxing a null.
      return arguments.containsKey("isLoggedIn") && (boolean) arguments.get("isLoggedIn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceOptionsBottomSheetToMeetingFragment that = (ActionConferenceOptionsBottomSheetToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // An action with isLoggedIn set to false is not equal to one where it was never set, even
      // though both produce the same Bundle.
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
      // Combines the fields with the usual multiplier of 31 but ignores whether isLoggedIn was
      // set. The two actions above therefore share a hash while comparing unequal, which the
      // hashCode contract permits.
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceOptionsBottomSheetToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same resource id is returned for every instance. Equality between actions therefore
      // rests on the arguments only.
      return R.id.action_conferenceOptionsBottomSheet_to_meetingFragment;
    }
  }
}
