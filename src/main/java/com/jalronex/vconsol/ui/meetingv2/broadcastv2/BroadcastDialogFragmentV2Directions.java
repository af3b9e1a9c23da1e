/*
 * Describes the navigation action from the broadcast dialog to its confirmation dialog, carrying
 * one int argument named type. The static factory method builds the action. getArguments copies
 * the map into a Bundle, which navigation delivers along with getActionId. equals, hashCode and
 * toString work from type and the action id.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

import java.util.HashMap;

public class BroadcastDialogFragmentV2Directions {
  private BroadcastDialogFragmentV2Directions() {
  }

  public static ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment actionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment(
      int type) {
    return new ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment(type);
  }

  public static class ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment implements NavDirections {
    /**
     * This is a raw map keyed by argument name. The constructor always puts type, so getType never
     * unboxes a missing entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from the factory method above.
     */
    private ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment(int type) {
      this.arguments.put("type", type);
    }

    /**
     * The setter returns this so that calls can be chained. Setting type again replaces the
     * earlier value.
     */
    public ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check would leave the Bundle empty if type were absent, but the constructor
      // guarantees that it is present.
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_broadcastDialogFragmentV2_to_confirmationDialogV2Fragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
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
      ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment that = (ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment) object;
      // Key presence is compared first, so that an action without type could never equal one with
      // it.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // The ints are compared after unboxing. For example, two actions built with type 2 are
      // equal.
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
      // With type 2 and action id A, the result is 31 * (31 * 1 + 2) + A, which is 1023 + A.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBroadcastDialogFragmentV2ToConfirmationDialogV2Fragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
