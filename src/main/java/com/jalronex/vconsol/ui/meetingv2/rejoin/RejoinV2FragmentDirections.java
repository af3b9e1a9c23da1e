/*
 * Describes the single navigation action from the rejoin screen to sfuMeetingFragment, carrying an
 * optional ConferanceData under "params". The static factory returns the action with no arguments
 * set. setParams fills the map, and getArguments turns it into a Bundle for the navigation
 * library. equals and hashCode combine that argument with the fixed action id.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class RejoinV2FragmentDirections {
  private RejoinV2FragmentDirections() {
  }

  @NonNull
  public static ActionRejoinV2FragmentToSfuMeetingFragment actionRejoinV2FragmentToSfuMeetingFragment(
      ) {
    return new ActionRejoinV2FragmentToSfuMeetingFragment();
  }

  public static class ActionRejoinV2FragmentToSfuMeetingFragment implements NavDirections {
    /**
     * Holds only the "params" key, which stays absent until setParams is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionRejoinV2FragmentToSfuMeetingFragment() {
    }

    @NonNull
    public ActionRejoinV2FragmentToSfuMeetingFragment setParams(@Nullable ConferanceData params) {
      this.arguments.put("params", params);
      // Returns the same action so calls can be chained after the factory.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        // The choice is made from the class, not the value; null always goes through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset params is still written as a null entry, so a receiver reading this Bundle with
        // fromBundle finds the key present.
        __result.putSerializable("params", null);
      }
      return __result;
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
      ActionRejoinV2FragmentToSfuMeetingFragment that = (ActionRejoinV2FragmentToSfuMeetingFragment) object;
      // A stored null and a missing key count as different.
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
      // Adds the action id as the second term after the params hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRejoinV2FragmentToSfuMeetingFragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed resource id, identical for every instance of this action.
      return R.id.action_rejoinV2Fragment_to_sfuMeetingFragment;
    }
  }
}
