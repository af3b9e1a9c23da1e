/*
 * Describes the three navigation actions that leave the join-direct screen. Each is a
 * NavDirections object that keeps its arguments in a raw HashMap keyed by argument name. A static
 * factory method builds each action, chainable setters add or replace entries, and getArguments
 * turns the map into the Bundle the navigation component delivers. equals and hashCode cover which
 * keys are present, their values and the action id, so actions built the same way compare equal.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class JoinDirectFragmentDirections {
  private JoinDirectFragmentDirections() {
  }

  /**
   * RoomParams is required here and stored as given, null included; isLoggedIn stays out of the
   * map until setIsLoggedIn is called.
   */
  public static ActionJoinDirectFragmentToMeetingFragment actionJoinDirectFragmentToMeetingFragment(
      RoomParams RoomParams) {
    return new ActionJoinDirectFragmentToMeetingFragment(RoomParams);
  }

  /**
   * Takes no arguments; params is optional and can only be added afterwards with setParams.
   */
  public static ActionJoinDirectFragmentToSfuMeetingNavGraph actionJoinDirectFragmentToSfuMeetingNavGraph(
      ) {
    return new ActionJoinDirectFragmentToSfuMeetingNavGraph();
  }

  /**
   * permissionName must be non-null, and the constructor throws IllegalArgumentException
   * otherwise.
   */
  public static ActionJoinDirectFragmentToPermissionCustomDialog actionJoinDirectFragmentToPermissionCustomDialog(
      String permissionName) {
    return new ActionJoinDirectFragmentToPermissionCustomDialog(permissionName);
  }

  public static class ActionJoinDirectFragmentToMeetingFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key holding null counts as present, which matters in
     * equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionJoinDirectFragmentToMeetingFragment(RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
    }

    /**
     * Replaces the entry and returns this so setters can be chained, e.g.
     * actionJoinDirectFragmentToMeetingFragment(p).setIsLoggedIn(true).
     */
    public ActionJoinDirectFragmentToMeetingFragment setRoomParams(RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    public ActionJoinDirectFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // The branch is chosen from the declared RoomParams class, not from the runtime object. If
        // that class implements Parcelable, every value goes through putParcelable. A null value
        // also takes this branch, because Parcelable.class.cast(null) returns null. The exception
        // can only be reached when the class is neither Parcelable nor Serializable and the value
        // is non-null.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // If setIsLoggedIn was never called, the bundle still gets isLoggedIn set to false, so the
      // receiving screen always finds the key.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Boolean.TRUE.equals returns false for a missing key instead of throwing on unboxing, which
      // matches the false default in getArguments.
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
      ActionJoinDirectFragmentToMeetingFragment that = (ActionJoinDirectFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Presence is compared before value. An action whose isLoggedIn was explicitly set to false
      // is therefore not equal to one where it was never set, although both bundles carry false.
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
      // Folds the fields with multiplier 31 from a start of 1. For example, null RoomParams and
      // isLoggedIn true give 31*1+0 = 31, then 31*31+1 = 962, then 31*962 = 29822 plus the action
      // id.
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinDirectFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the app's navigation graph; equals, hashCode and toString
      // all include it.
      return R.id.action_joinDirectFragment_to_meetingFragment;
    }
  }

  public static class ActionJoinDirectFragmentToSfuMeetingNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinDirectFragmentToSfuMeetingNavGraph() {
    }

    /**
     * setParams(null) stores an explicit null, which equals treats as different from never calling
     * setParams.
     */
    public ActionJoinDirectFragmentToSfuMeetingNavGraph setParams(ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        // As with RoomParams, the declared ConferanceData class picks the branch, and a null value
        // goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setParams the bundle still holds a params key, with a null value, so the
        // destination reads null rather than finding the key missing.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinDirectFragmentToSfuMeetingNavGraph that = (ActionJoinDirectFragmentToSfuMeetingNavGraph) object;
      // Key presence is checked first, so an action given setParams(null) differs from one never
      // given params, even though getParams returns null for both.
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
      // Absent params and null params both contribute 0, so such unequal actions share a hash
      // code, which the hashCode contract allows.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinDirectFragmentToSfuMeetingNavGraph(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_joinDirectFragment_to_sfu_meeting_nav_graph;
    }
  }

  public static class ActionJoinDirectFragmentToPermissionCustomDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinDirectFragmentToPermissionCustomDialog(String permissionName) {
      // The same check appears in the setter, so the map never holds null for permissionName and
      // the bundle always carries a string.
      if (permissionName == null) {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissionName", permissionName);
    }

    public ActionJoinDirectFragmentToPermissionCustomDialog setPermissionName(
        String permissionName) {
      if (permissionName == null) {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissionName", permissionName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this check always passes and no default is
      // needed.
      if (arguments.containsKey("permissionName")) {
        String permissionName = (String) arguments.get("permissionName");
        __result.putString("permissionName", permissionName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPermissionName() {
      return (String) arguments.get("permissionName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinDirectFragmentToPermissionCustomDialog that = (ActionJoinDirectFragmentToPermissionCustomDialog) object;
      if (arguments.containsKey("permissionName") != that.arguments.containsKey("permissionName")) {
        return false;
      }
      // Null-safe string comparison, kept in the same form as the other actions even though the
      // value cannot be null here.
      if (getPermissionName() != null ? !getPermissionName().equals(that.getPermissionName()) : that.getPermissionName() != null) {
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
      result = 31 * result + (getPermissionName() != null ? getPermissionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinDirectFragmentToPermissionCustomDialog(actionId=" + getActionId() + "){"
          + "permissionName=" + getPermissionName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id that ties this action to the permission dialog destination in the navigation
      // graph.
      return R.id.action_joinDirectFragment_to_permissionCustomDialog;
    }
  }
}
