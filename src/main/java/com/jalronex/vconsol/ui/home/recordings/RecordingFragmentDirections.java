/*
 * Holds the navigation actions that leave RecordingFragment. One goes to the recording video view
 * with no arguments. The other goes to history details and carries a required conference id
 * string, as a NavDirections object whose action id is fixed and whose arguments become a Bundle
 * only when getArguments is called.
 */
package com.jalronex.vconsol.ui.home.recordings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

import java.util.HashMap;

public class RecordingFragmentDirections {
  private RecordingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRecordingFragmentToRecordingVideoViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_recordingFragment_to_recordingVideoViewFragment);
  }

  @NonNull
  public static ActionRecordingFragmentToHistoryDetailsFragment actionRecordingFragmentToHistoryDetailsFragment(
      @NonNull String conferenceId) {
    return new ActionRecordingFragmentToHistoryDetailsFragment(conferenceId);
  }

  /**
   * Keeps the conference id under the key "conference_id" in an untyped map. The constructor and
   * setConferenceId both reject null, so the key is always present with a non-null string.
   */
  public static class ActionRecordingFragmentToHistoryDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRecordingFragmentToHistoryDetailsFragment(@NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @NonNull
    public ActionRecordingFragmentToHistoryDetailsFragment setConferenceId(
        @NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
      // Returning this lets calls be chained on the directions object before it is handed to
      // navigation.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the Bundle always ends up holding the conference
      // id string.
      if (arguments.containsKey("conference_id")) {
        String conferenceId = (String) arguments.get("conference_id");
        __result.putString("conference_id", conferenceId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConferenceId() {
      return (String) arguments.get("conference_id");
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
      ActionRecordingFragmentToHistoryDetailsFragment that = (ActionRecordingFragmentToHistoryDetailsFragment)object;
      if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
        return false;
      }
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
      result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
      // Combines the conference id's hash and the action id. With id hash h and action id a, the
      // result is 31 * (31 + h) + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecordingFragmentToHistoryDetailsFragment(actionId=" + getActionId() + "){"
          + "conferenceId=" + getConferenceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_recordingFragment_to_historyDetailsFragment;
    }
  }
}
