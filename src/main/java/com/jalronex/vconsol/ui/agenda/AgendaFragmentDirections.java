/*
 * Builds the two navigation actions that leave the agenda screen, one toward a meeting screen and
 * one toward an SFU meeting screen. Each action keeps its arguments in a private map keyed by the
 * Bundle argument name. A caller gets an action from a static factory, may chain setters, and
 * hands it to the Navigation library. The library reads getActionId and getArguments. getArguments
 * copies the map into a Bundle and fills defaults for keys that were never set, while equals,
 * hashCode and toString read values back through the getters.
 */
package com.jalronex.vconsol.ui.agenda;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class AgendaFragmentDirections {
  /**
   * The private constructor means actions are only obtained through the static factory methods
   * below.
   */
  private AgendaFragmentDirections() {
  }

  /**
   * RoomParams is required here because the constructor always stores it, while isLoggedIn starts
   * unset and reads as false until setIsLoggedIn is called.
   */
  public static ActionAgendaFragmentToMeetingFragment actionAgendaFragmentToMeetingFragment(
      RoomParams RoomParams) {
    return new ActionAgendaFragmentToMeetingFragment(RoomParams);
  }

  /**
   * Takes no arguments, so params stays absent until setParams is called; getArguments still
   * writes a null params entry in that case.
   */
  public static ActionAgendaFragmentToSfuMeetingFragment actionAgendaFragmentToSfuMeetingFragment(
      ) {
    return new ActionAgendaFragmentToSfuMeetingFragment();
  }

  public static class ActionAgendaFragmentToMeetingFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, where key presence separates "never set" from "set to
     * null"; equals relies on that distinction.
     */
    private final HashMap arguments = new HashMap();

    private ActionAgendaFragmentToMeetingFragment(RoomParams RoomParams) {
      // The key is stored even when RoomParams is null, so containsKey("RoomParams") is true for
      // every instance of this class.
      arguments.put("RoomParams", RoomParams);
    }

    public ActionAgendaFragmentToMeetingFragment setRoomParams(RoomParams RoomParams) {
      arguments.put("RoomParams", RoomParams);
      return this;
    }

    public ActionAgendaFragmentToMeetingFragment setIsLoggedIn(boolean IsLoggedIn) {
      arguments.put("isLoggedIn", IsLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // The test is on the declared class, not the runtime value, so one branch is fixed for all
        // calls; a null value is routed to putParcelable and stored as a null entry.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          // Reached only if the declared class implements neither interface, in which case every
          // call with this key set would throw.
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        // setIsLoggedIn autoboxes to Boolean, so this cast unboxes it; only a set key reaches
        // here, so the value is never null.
        boolean IsLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", IsLoggedIn);
      } else {
      // Writing false when the key is absent means the resulting Bundle always contains
      // isLoggedIn.
      __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    public boolean getIsLoggedIn() {
      // Same default as getArguments, so an unset flag reads as false both here and in the Bundle.
      if (!arguments.containsKey("isLoggedIn")) {
        return false;
      }
      return (boolean) arguments.get("isLoggedIn");
    }

    @Override
    public int getActionId() {
      return R.id.action_agendaFragment_to_meetingFragment;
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
      ActionAgendaFragmentToMeetingFragment that = (ActionAgendaFragmentToMeetingFragment) object;
      // Key presence is compared before values. An action whose isLoggedIn was never set is
      // therefore unequal to one set explicitly to false, even though both produce the same
      // Bundle.
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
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
      // The hash is built from the getters. For example, null RoomParams and isLoggedIn true give
      // 31, then 31*31+1 = 962, then 962*31 + actionId. An unset flag hashes like false, so
      // objects that are equal still hash alike.
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAgendaFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }

  public static class ActionAgendaFragmentToSfuMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAgendaFragmentToSfuMeetingFragment() {
    }

    public ActionAgendaFragmentToSfuMeetingFragment setParams(ConferanceData Params) {
      // The value may be null; a stored null still counts as set for equals.
      arguments.put("params", Params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        ConferanceData Params = (ConferanceData) arguments.get("params");
        // Same declared-type dispatch as the other action. A null value goes to putParcelable, and
        // a class implementing neither interface throws on every call with params set.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || Params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(Params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(Params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With params never set, the key is still written as null, so the destination always finds
        // a params entry.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @Override
    public int getActionId() {
      return R.id.action_agendaFragment_to_sfuMeetingFragment;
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
      ActionAgendaFragmentToSfuMeetingFragment that = (ActionAgendaFragmentToSfuMeetingFragment) object;
      // An explicitly stored null and a never-set params give the same Bundle but compare unequal
      // here.
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAgendaFragmentToSfuMeetingFragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }
}
