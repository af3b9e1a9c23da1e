/*
 * Builds the navigation action that moves from the history screen to the history details screen
 * and carries one required conference id. The static factory creates an action object that stores
 * the id in a map under "conference_id". The Navigation library then reads getActionId to find the
 * route and getArguments to get the Bundle it hands to the destination. Equality and hashing cover
 * both the id and the action id, so two actions built with the same id compare equal.
 */
package com.jalronex.vconsol.ui.home.history;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

import java.util.HashMap;

public class HistoryFragmentDirections {
  /**
   * Private constructor, because the class only offers static factories and is never instantiated.
   */
  private HistoryFragmentDirections() {
  }

  @NonNull
  public static ActionHistoryFragmentToHistoryDetailsFragment actionHistoryFragmentToHistoryDetailsFragment(
      @NonNull String conferenceId) {
    return new ActionHistoryFragmentToHistoryDetailsFragment(conferenceId);
  }

  /**
   * Mutable action object whose id can be replaced with setConferenceId before it is passed to a
   * NavController.
   */
  public static class ActionHistoryFragmentToHistoryDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Only "conference_id" is ever put, and the constructor
     * always puts it, so getConferenceId does not return null after construction.
     */
    private final HashMap arguments = new HashMap();

    private ActionHistoryFragmentToHistoryDetailsFragment(@NonNull String conferenceId) {
      // @NonNull is not enforced at run time, so a null from a Java caller is rejected here with
      // IllegalArgumentException rather than reaching the Bundle.
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @NonNull
    public ActionHistoryFragmentToHistoryDetailsFragment setConferenceId(
        @NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
      // Returns this so that setter calls can be chained on one action.
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written, so the Bundle holds a String under
      // "conference_id" and nothing else.
      if (arguments.containsKey("conference_id")) {
        String conferenceId = (String) arguments.get("conference_id");
        __result.putString("conference_id", conferenceId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_historyFragment_to_historyDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConferenceId() {
      return (String) arguments.get("conference_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHistoryFragmentToHistoryDetailsFragment that = (ActionHistoryFragmentToHistoryDetailsFragment) object;
      if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
        return false;
      }
      // Null-aware comparison of the ids: "abc" against "abc" passes, while "abc" against "abd"
      // makes the actions unequal.
      if (getConferenceId() != null ? !getConferenceId().equals(that.getConferenceId()) : that.getConferenceId() != null) {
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
      // Starts from 1 and folds in the id hash, then the action id, using the same fields as
      // equals, so equal actions always hash alike.
      result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHistoryFragmentToHistoryDetailsFragment(actionId=" + getActionId() + "){"
          + "conferenceId=" + getConferenceId()
          + "}";
    }
  }
}
