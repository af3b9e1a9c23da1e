/*
 * Builds the navigation action that moves from the webinar join screen to the webinar base screen,
 * carrying a WebinarJoinResponse. The static factory creates an action that keeps the response in
 * a map under the key "webinar_data". getArguments later copies it into a Bundle, choosing
 * Parcelable or Serializable storage from the response's class. equals, hashCode and toString all
 * use the stored response and the fixed action id.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse;

import java.io.Serializable;
import java.util.HashMap;

public class WebinarJoinFragmentDirections {
  private WebinarJoinFragmentDirections() {
  }

  /**
   * This is the only way to obtain the action, because its constructor is private; a null response
   * is rejected there.
   */
  public static ActionWebinarJoinFragmentToWebinarBaseFragment actionWebinarJoinFragmentToWebinarBaseFragment(
      WebinarJoinResponse webinarData) {
    return new ActionWebinarJoinFragmentToWebinarBaseFragment(webinarData);
  }

  public static class ActionWebinarJoinFragmentToWebinarBaseFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; it holds the single "webinar_data" entry from the moment the
     * constructor returns.
     */
    private final HashMap arguments = new HashMap();

    private ActionWebinarJoinFragmentToWebinarBaseFragment(
        WebinarJoinResponse webinarData) {
      if (webinarData == null) {
        throw new IllegalArgumentException("Argument \"webinar_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinar_data", webinarData);
    }

    /**
     * Replaces the stored response and returns this for chaining, with the same null rule as the
     * constructor.
     */
    public ActionWebinarJoinFragmentToWebinarBaseFragment setWebinarData(
        WebinarJoinResponse webinarData) {
      if (webinarData == null) {
        throw new IllegalArgumentException("Argument \"webinar_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinar_data", webinarData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("webinar_data")) {
        WebinarJoinResponse webinarData = (WebinarJoinResponse) arguments.get("webinar_data");
        // The class test gives the same answer on every call, so every action takes the same
        // branch; Class.cast passes a null value through unchanged.
        if (Parcelable.class.isAssignableFrom(WebinarJoinResponse.class) || webinarData == null) {
          __result.putParcelable("webinar_data", (Parcelable) Parcelable.class.cast(webinarData));
        } else if (Serializable.class.isAssignableFrom(WebinarJoinResponse.class)) {
          __result.putSerializable("webinar_data", (Serializable) Serializable.class.cast(webinarData));
        } else {
          // Reached only if WebinarJoinResponse implements neither interface, so the failure shows
          // when the arguments are built, not when the action is created.
          throw new UnsupportedOperationException(WebinarJoinResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public WebinarJoinResponse getWebinarData() {
      return (WebinarJoinResponse) arguments.get("webinar_data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebinarJoinFragmentToWebinarBaseFragment that = (ActionWebinarJoinFragmentToWebinarBaseFragment) object;
      // Key presence is compared first, so an action without the entry never equals one that has
      // it.
      if (arguments.containsKey("webinar_data") != that.arguments.containsKey("webinar_data")) {
        return false;
      }
      if (getWebinarData() != null ? !getWebinarData().equals(that.getWebinarData()) : that.getWebinarData() != null) {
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
      // Folds the response hash and the action id with multiplier 31; with a response hash of 0
      // the result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getWebinarData() != null ? getWebinarData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebinarJoinFragmentToWebinarBaseFragment(actionId=" + getActionId() + "){"
          + "webinarData=" + getWebinarData()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, so two actions of this class are equal exactly when their responses
      // are equal.
      return R.id.action_webinarJoinFragment_to_webinarBaseFragment;
    }
  }
}
