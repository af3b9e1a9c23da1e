/*
 * Builds the navigation action from the co-host reconnection screen to the meeting screen. The
 * factory returns an action with no arguments. setParams stores the conference data in a map and
 * returns the same action for chaining. getArguments turns that map into the Bundle handed to the
 * destination, while getActionId names the resource action. equals and hashCode cover params and
 * the action id.
 */
package com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class CohostReconnectionV2FragmentDirections {
  private CohostReconnectionV2FragmentDirections() {
  }

  @NonNull
  public static ActionCohostReconnectionV2FragmentToSfuMeetingFragment actionCohostReconnectionV2FragmentToSfuMeetingFragment(
      ) {
    return new ActionCohostReconnectionV2FragmentToSfuMeetingFragment();
  }

  public static class ActionCohostReconnectionV2FragmentToSfuMeetingFragment implements NavDirections {
    /**
     * Holds at most the "params" key, and only once setParams has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionCohostReconnectionV2FragmentToSfuMeetingFragment() {
    }

    @NonNull
    public ActionCohostReconnectionV2FragmentToSfuMeetingFragment setParams(
        @Nullable ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        // Null is sent to putParcelable because the cast of null succeeds; a non-null value whose
        // class is only Serializable goes to putSerializable.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setParams the Bundle still gets a null params entry.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cohostReconnectionV2Fragment_to_sfuMeetingFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCohostReconnectionV2FragmentToSfuMeetingFragment that = (ActionCohostReconnectionV2FragmentToSfuMeetingFragment) object;
      // An action whose params was set to null is not equal to one where setParams was never
      // called.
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
      // For example, with params null the result is 31 × 31 + actionId, that is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCohostReconnectionV2FragmentToSfuMeetingFragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }
}
