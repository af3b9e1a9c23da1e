/*
 * Describes the one navigation route out of the reconnection screen, to the SFU meeting screen, as
 * a NavDirections object. The static factory returns an action with an empty argument map, and
 * setParams optionally adds the ConferanceData. Navigation then reads getActionId and
 * getArguments, which turns the map into a Bundle.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class ReconnectionV2FragmentDirections {
  private ReconnectionV2FragmentDirections() {
  }

  /**
   * No arguments are required here; params is optional and becomes a null Bundle entry if never
   * set.
   */
  public static ActionReconnectionV2FragmentToSfuMeetingFragment actionReconnectionV2FragmentToSfuMeetingFragment(
      ) {
    return new ActionReconnectionV2FragmentToSfuMeetingFragment();
  }

  public static class ActionReconnectionV2FragmentToSfuMeetingFragment implements NavDirections {
    /**
     * The map's only key is "params"; setParams returns this, so calls chain as
     * factory().setParams(data).
     */
    private final HashMap arguments = new HashMap();

    private ActionReconnectionV2FragmentToSfuMeetingFragment() {
    }

    public ActionReconnectionV2FragmentToSfuMeetingFragment setParams(
        ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        // A null value always goes through putParcelable, so the stored entry is null however
        // ConferanceData is serialized.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setParams was never called the Bundle still holds a params key with a null value,
        // so the receiving side sees the key present.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reconnectionV2Fragment_to_sfuMeetingFragment;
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
      ActionReconnectionV2FragmentToSfuMeetingFragment that = (ActionReconnectionV2FragmentToSfuMeetingFragment) object;
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      // Every instance of this class returns the same action ID, so after the class check this
      // comparison cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      // With null params the hash is 31*(31*1+0)+actionId, that is 961 plus the action ID.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReconnectionV2FragmentToSfuMeetingFragment(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }
}
