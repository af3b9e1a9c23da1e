/*
 * Carries one required conference_id string between navigation destinations and converts it to and
 * from a Bundle or SavedStateHandle. Values live in a private map keyed by the argument name.
 * fromBundle and fromSavedStateHandle reject a missing or null id with IllegalArgumentException,
 * while Builder creates or edits an instance. toBundle and toSavedStateHandle write the id back
 * under the same key, and equals and hashCode compare only that id.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HistoryDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("serial")
  private final HashMap<String, Object> arguments = new HashMap<>();

  /**
   * Starts with an empty map; the static readers that call it put the id in before returning.
   */
  private HistoryDetailsFragmentArgs() {
  }

  private HistoryDetailsFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryDetailsFragmentArgs __result = new HistoryDetailsFragmentArgs();
    // Sets the class loader before any read, so the bundle unparcels its contents with the loader
    // of this app's classes.
    bundle.setClassLoader(HistoryDetailsFragmentArgs.class.getClassLoader());
    // A key that is present but maps to null is rejected just like a missing key, so an instance
    // returned from here holds a non-null id.
    if (bundle.containsKey("conference_id")) {
      String conferenceId;
      conferenceId = bundle.getString("conference_id");
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conference_id", conferenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"conference_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    HistoryDetailsFragmentArgs __result = new HistoryDetailsFragmentArgs();
    // Same rules as fromBundle but read from a SavedStateHandle, which takes no class loader.
    if (savedStateHandle.contains("conference_id")) {
      String conferenceId;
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
    // Returns null only for a map without the key, which the readers and Builder constructors here
    // do not produce.
    return (String) arguments.get("conference_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent the Bundle is left empty rather than given a null entry.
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
    HistoryDetailsFragmentArgs that = (HistoryDetailsFragmentArgs) object;
    // Two instances match only if both have or both lack the key and the ids are equal by value; a
    // null id on both sides counts as equal.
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
    // Starts at 1 and folds in the id's hash with factor 31, so for the id "abc" (hash 96354) the
    // result is 31 + 96354 = 96385.
    result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryDetailsFragmentArgs{"
        + "conferenceId=" + getConferenceId()
        + "}";
  }

  /**
   * Builds an args instance, either from scratch with a required id or as an editable copy of an
   * existing one. build passes its map to the private constructor, which copies it, so later
   * setter calls do not change instances already built.
   */
  public static final class Builder {
    @SuppressWarnings("serial")
    private final HashMap<String, Object> arguments = new HashMap<>();

    public Builder(@NonNull HistoryDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @NonNull
    public HistoryDetailsFragmentArgs build() {
      HistoryDetailsFragmentArgs result = new HistoryDetailsFragmentArgs(arguments);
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
