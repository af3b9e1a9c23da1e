/*
 * Holds the one required navigation argument, a conference ID under the key "conference_id", in a
 * map. fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException when the key
 * is missing or its value is null. toBundle and toSavedStateHandle write it back under the same
 * key. Builder makes new args from an ID or copies existing ones, and equals, hashCode and
 * toString depend only on the ID.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HistoryChatFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every read casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private HistoryChatFragmentArgs() {
  }

  private HistoryChatFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map don't reach the built args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryChatFragmentArgs __result = new HistoryChatFragmentArgs();
    // Lets values unparceled from the bundle load their classes through this class's loader.
    bundle.setClassLoader(HistoryChatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conference_id")) {
      String conferenceId;
      conferenceId = bundle.getString("conference_id");
      // A key that is present but holds null is rejected separately from a missing key.
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conference_id", conferenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"conference_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HistoryChatFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HistoryChatFragmentArgs __result = new HistoryChatFragmentArgs();
    if (savedStateHandle.contains("conference_id")) {
      String conferenceId;
      // get is generic, so a stored value that is not a String fails here with ClassCastException.
      conferenceId = savedStateHandle.get("conference_id");
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conference_id", conferenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"conference_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConferenceId() {
    // Every way to build this class either puts the key or throws, so the value is present.
    return (String) arguments.get("conference_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conference_id")) {
      String conferenceId = (String) arguments.get("conference_id");
      __result.putString("conference_id", conferenceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conference_id")) {
      String conferenceId = (String) arguments.get("conference_id");
      __result.set("conference_id", conferenceId);
    }
    return __result;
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
    HistoryChatFragmentArgs that = (HistoryChatFragmentArgs) object;
    // Compares key presence first, then the values with a null-safe equals.
    if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
      return false;
    }
    if (getConferenceId() != null ? !getConferenceId().equals(that.getConferenceId()) : that.getConferenceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, an ID with hash h gives 31 + h, and a null ID gives 31.
    result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryChatFragmentArgs{"
        + "conferenceId=" + getConferenceId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setter calls on this builder leave the original unchanged.
     */
    public Builder(HistoryChatFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conferenceId) {
      // Checked at runtime because the @NonNull annotation is not enforced.
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @NonNull
    public HistoryChatFragmentArgs build() {
      // The constructor copies the map, so one builder can build several independent instances.
      HistoryChatFragmentArgs result = new HistoryChatFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConferenceId(@NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConferenceId() {
      return (String) arguments.get("conference_id");
    }
  }
}
