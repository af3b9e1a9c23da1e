/*
 * Builds the navigation directions the meeting screen passes to an androidx Navigation controller.
 * Each static factory returns either an ActionOnlyNavDirections that holds only a destination
 * action id, or a new instance of one of the nested classes when the action carries arguments.
 * Each nested class keeps its arguments in a private map filled by chained setters. getArguments
 * copies those values into a fresh Bundle and writes a default for any key that was never set.
 * equals, hashCode and toString all read through the getters.
 */
package com.jalronex.vconsol.ui.meetingv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories. Each one ties a named transition to one action id from R.id, so
 * callers never handle raw ids themselves.
 */
public class SfuMeetingFragmentDirections {
  /**
   * Private so that no instance can be made; every member is reached statically.
   */
  private SfuMeetingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragment2ToMeetingMoreOptionsV2Fragment2() {
    // The action carries only its id, so the destination receives no arguments from it.
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment2_to_meetingMoreOptionsV2Fragment2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragment2ToExitDialogFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment2_to_exitDialogFragmentV2);
  }

  /**
   * Returns a builder with no arguments set. Until setMoveToWaiting is called, the destination
   * receives moveToWaiting as false.
   */
  @NonNull
  public static ActionSfuMeetingFragment2ToParticipantsV2Fragment2 actionSfuMeetingFragment2ToParticipantsV2Fragment2(
      ) {
    return new ActionSfuMeetingFragment2ToParticipantsV2Fragment2();
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToChatsV2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_chatsV2Fragment);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchImageViewerFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchImageViewerFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchPdfViewerFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchPdfViewerFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchVideoViewerFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchVideoViewerFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchShareBaseFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchShareBaseFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchImageShareFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchImageShareFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchPdfShareFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchPdfShareFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToBroadcastDialogFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_broadcastDialogFragmentV2);
  }

  /**
   * Returns a builder with no arguments set. Unless the setters are called, getArguments writes a
   * null params and a false isLoggedIn.
   */
  @NonNull
  public static ActionSfuMeetingFragmentToReconnectionV2Fragment actionSfuMeetingFragmentToReconnectionV2Fragment(
      ) {
    return new ActionSfuMeetingFragmentToReconnectionV2Fragment();
  }

  @NonNull
  public static ActionSfuMeetingFragmentToCohostReconnectionV2Fragment actionSfuMeetingFragmentToCohostReconnectionV2Fragment(
      ) {
    return new ActionSfuMeetingFragmentToCohostReconnectionV2Fragment();
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToKickoutDialogFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_kickoutDialogFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToContentPermissionDialogFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_contentPermissionDialogFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToCowatchAudioViewerFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_cowatchAudioViewerFragmentV2);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToExitOnNewMeetingBottomSheetV2() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_exitOnNewMeetingBottomSheetV2);
  }

  @NonNull
  public static ActionSfuMeetingFragmentToRejoinV2Fragment actionSfuMeetingFragmentToRejoinV2Fragment(
      ) {
    return new ActionSfuMeetingFragmentToRejoinV2Fragment();
  }

  /**
   * The one factory with a required argument: type goes straight into the constructor, so every
   * instance has it from the start.
   */
  @NonNull
  public static ActionSfuMeetingFragmentToConfirmationDialogV2Fragment actionSfuMeetingFragmentToConfirmationDialogV2Fragment(
      int type) {
    return new ActionSfuMeetingFragmentToConfirmationDialogV2Fragment(type);
  }

  @NonNull
  public static NavDirections actionSfuMeetingFragmentToVideoOptionsBottomsheet() {
    return new ActionOnlyNavDirections(R.id.action_sfuMeetingFragment_to_videoOptionsBottomsheet);
  }

  /**
   * Directions to the participants destination with one optional boolean, moveToWaiting.
   */
  public static class ActionSfuMeetingFragment2ToParticipantsV2Fragment2 implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key is present only after its setter has run,
     * and getArguments and equals both depend on that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionSfuMeetingFragment2ToParticipantsV2Fragment2() {
    }

    @NonNull
    public ActionSfuMeetingFragment2ToParticipantsV2Fragment2 setMoveToWaiting(
        boolean moveToWaiting) {
      // The boolean is stored boxed. A second call replaces the earlier value.
      this.arguments.put("moveToWaiting", moveToWaiting);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to it later do not reach this object.
      Bundle __result = new Bundle();
      // Example: with no setter called, the Bundle holds moveToWaiting=false; after
      // setMoveToWaiting(true), it holds true.
      if (arguments.containsKey("moveToWaiting")) {
        // Only setMoveToWaiting writes this key, and it always stores a boxed boolean, so this
        // unboxing cast gets a non-null Boolean.
        boolean moveToWaiting = (boolean) arguments.get("moveToWaiting");
        __result.putBoolean("moveToWaiting", moveToWaiting);
      } else {
        __result.putBoolean("moveToWaiting", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveToWaiting() {
      // Boolean.TRUE.equals returns false for null, so an unset value reads as false without
      // unboxing a null.
      return Boolean.TRUE.equals(arguments.get("moveToWaiting"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSfuMeetingFragment2ToParticipantsV2Fragment2 that = (ActionSfuMeetingFragment2ToParticipantsV2Fragment2) object;
      // Key presence is compared before the value. An action that was never given moveToWaiting is
      // not equal to one explicitly set to false, even though both read as false and have the same
      // hash.
      if (arguments.containsKey("moveToWaiting") != that.arguments.containsKey("moveToWaiting")) {
        return false;
      }
      if (getMoveToWaiting() != that.getMoveToWaiting()) {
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
      // Only the value is hashed, not whether it was set. Example: true gives (31·1+1)·31 + id =
      // 992 + id, and false gives 961 + id.
      result = 31 * result + (getMoveToWaiting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSfuMeetingFragment2ToParticipantsV2Fragment2(actionId=" + getActionId() + "){"
          + "moveToWaiting=" + getMoveToWaiting()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class: this id selects the transition in the navigation graph, and equals and
      // hashCode use it too.
      return R.id.action_sfuMeetingFragment2_to_participantsV2Fragment2;
    }
  }

  /**
   * Directions to the reconnection destination, carrying an optional ConferanceData params and an
   * optional isLoggedIn flag.
   */
  public static class ActionSfuMeetingFragmentToReconnectionV2Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSfuMeetingFragmentToReconnectionV2Fragment() {
    }

    @NonNull
    public ActionSfuMeetingFragmentToReconnectionV2Fragment setParams(ConferanceData params) {
      // Passing null still marks the key as present. getArguments then writes a null params, and
      // equals treats this instance as different from one where setParams was never called.
      this.arguments.put("params", params);
      return this;
    }

    @NonNull
    public ActionSfuMeetingFragmentToReconnectionV2Fragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The type checks below test the ConferanceData class, not the value, so every non-null
      // params takes the same branch. A null value always takes the first branch.
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        // Parcelable.class.cast(null) returns null, so a null params is written with putParcelable
        // whatever interfaces ConferanceData implements.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          // Reached only when params is non-null and ConferanceData implements neither Parcelable
          // nor Serializable. The failure happens when getArguments is called, not when setParams
          // stores the value.
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset params is still written as a null entry, so the Bundle holds a params key
        // whether or not setParams was called.
        __result.putSerializable("params", null);
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // An unset isLoggedIn is written as false.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      // Returns null both when params was never set and when it was set to null. Only equals tells
      // these two cases apart, through containsKey.
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // An unset value reads as false, and equals, hashCode and toString read it the same way.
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
      ActionSfuMeetingFragmentToReconnectionV2Fragment that = (ActionSfuMeetingFragmentToReconnectionV2Fragment) object;
      // Presence is checked first, then the values are compared with ConferanceData.equals. Two
      // null values count as equal.
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
      int result = 1;
      // A null params adds 0. Otherwise the hash depends on ConferanceData.hashCode, which should
      // agree with the equals used above.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints params through ConferanceData's own toString, or "null" when it is unset.
      return "ActionSfuMeetingFragmentToReconnectionV2Fragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      // Sets this class apart from the cohost variant, whose arguments and logic are the same.
      return R.id.action_sfuMeetingFragment_to_reconnectionV2Fragment;
    }
  }

  /**
   * Same arguments and Bundle handling as the reconnection directions, but with its own action id,
   * so the two are never equal.
   */
  public static class ActionSfuMeetingFragmentToCohostReconnectionV2Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSfuMeetingFragmentToCohostReconnectionV2Fragment() {
    }

    @NonNull
    public ActionSfuMeetingFragmentToCohostReconnectionV2Fragment setParams(
        ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @NonNull
    public ActionSfuMeetingFragmentToCohostReconnectionV2Fragment setIsLoggedIn(
        boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The class-level type checks pick one branch for every non-null params. A null value goes
      // through putParcelable.
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When params is unset, the Bundle still gets a params key with a null value.
        __result.putSerializable("params", null);
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // An absent value reads as false.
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
      ActionSfuMeetingFragmentToCohostReconnectionV2Fragment that = (ActionSfuMeetingFragmentToCohostReconnectionV2Fragment) object;
      // Presence is compared first, then the values are compared null-safely.
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
      int result = 1;
      // Hash example with null params, isLoggedIn true and action id A: ((31·1+0)·31+1)·31 + A =
      // 29822 + A.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSfuMeetingFragmentToCohostReconnectionV2Fragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      // The only difference from the reconnection directions' identity.
      return R.id.action_sfuMeetingFragment_to_cohostReconnectionV2Fragment;
    }
  }

  /**
   * Directions to the rejoin destination, carrying an optional ConferanceData params and an
   * optional isMeetingStarted flag.
   */
  public static class ActionSfuMeetingFragmentToRejoinV2Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSfuMeetingFragmentToRejoinV2Fragment() {
    }

    @NonNull
    public ActionSfuMeetingFragmentToRejoinV2Fragment setParams(ConferanceData params) {
      // A null value is stored as a present key, as in the other directions that carry params.
      this.arguments.put("params", params);
      return this;
    }

    @NonNull
    public ActionSfuMeetingFragmentToRejoinV2Fragment setIsMeetingStarted(boolean isMeetingStarted) {
      this.arguments.put("isMeetingStarted", isMeetingStarted);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The same class-level Parcelable and Serializable choice as the other params holders. A
      // null value is written with putParcelable.
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When params is unset, the Bundle gets a params key with a null value.
        __result.putSerializable("params", null);
      }
      // An unset isMeetingStarted is written as false.
      if (arguments.containsKey("isMeetingStarted")) {
        boolean isMeetingStarted = (boolean) arguments.get("isMeetingStarted");
        __result.putBoolean("isMeetingStarted", isMeetingStarted);
      } else {
        __result.putBoolean("isMeetingStarted", false);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingStarted() {
      // An absent value reads as false.
      return Boolean.TRUE.equals(arguments.get("isMeetingStarted"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSfuMeetingFragmentToRejoinV2Fragment that = (ActionSfuMeetingFragmentToRejoinV2Fragment) object;
      // Key presence is compared for each argument before its value, so a set-to-false flag and an
      // unset flag make the two actions unequal.
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (arguments.containsKey("isMeetingStarted") != that.arguments.containsKey("isMeetingStarted")) {
        return false;
      }
      if (getIsMeetingStarted() != that.getIsMeetingStarted()) {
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
      // Only values feed the hash; null params adds 0 and the flag adds 1 or 0.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getIsMeetingStarted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSfuMeetingFragmentToRejoinV2Fragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + ", isMeetingStarted=" + getIsMeetingStarted()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_sfuMeetingFragment_to_rejoinV2Fragment;
    }
  }

  /**
   * Directions to the confirmation dialog, carrying a required int type.
   */
  public static class ActionSfuMeetingFragmentToConfirmationDialogV2Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSfuMeetingFragmentToConfirmationDialogV2Fragment(int type) {
      // Setting type at construction keeps the key present for the object's whole life, since
      // nothing removes it.
      this.arguments.put("type", type);
    }

    @NonNull
    public ActionSfuMeetingFragmentToConfirmationDialogV2Fragment setType(int type) {
      // Replaces the value given to the factory.
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor writes type. Unlike the boolean arguments, there is
      // no default branch, and the Bundle always holds the last value set.
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // The unboxing cast relies on the key being present. A missing key would throw a
      // NullPointerException here, but the constructor always stores it.
      return (int) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSfuMeetingFragmentToConfirmationDialogV2Fragment that = (ActionSfuMeetingFragmentToConfirmationDialogV2Fragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Both sides always hold type, so the comparison comes down to the int value and the action
      // id.
      if (getType() != that.getType()) {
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
      // The int is added directly. Example: type 2 and action id A give (31·1+2)·31 + A = 1023 +
      // A.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSfuMeetingFragmentToConfirmationDialogV2Fragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Selects the confirmation dialog transition in the navigation graph.
      return R.id.action_sfuMeetingFragment_to_confirmationDialogV2Fragment;
    }
  }
}
