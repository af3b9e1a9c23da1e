/*
 * Holds the one required "conference_id" argument of the attachments screen and converts it to and
 * from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle reject a missing or
 * null id with IllegalArgumentException. Builder(String) and setConferenceId reject null too, so
 * instances made by these paths carry a non-null id. toBundle and toSavedStateHandle write the id
 * back under the same key. Builder copies an existing instance's map, so the id can be changed
 * without touching the original.
 */
package com.jalronex.vconsol.ui.home.history.attachments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HistoryAttachmentsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only "conference_id" is ever put into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map right after construction.
   */
  private HistoryAttachmentsFragmentArgs() {
  }

  private HistoryAttachmentsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach args that were
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HistoryAttachmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryAttachmentsFragmentArgs __result = new HistoryAttachmentsFragmentArgs();
    // Sets the class loader before reading, which a Bundle needs to restore values of app-defined
    // classes.
    bundle.setClassLoader(HistoryAttachmentsFragmentArgs.class.getClassLoader());
    String conferenceId;
    // A missing key and a key holding null both throw, but with different messages. There is no
    // default value to fall back on.
    if (bundle.containsKey("conference_id")) {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static HistoryAttachmentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HistoryAttachmentsFragmentArgs __result = new HistoryAttachmentsFragmentArgs();
    String conferenceId;
    if (savedStateHandle.contains("conference_id")) {
      // The generic get is cast to String at this assignment, so a non-String value stored under
      // the key fails with ClassCastException.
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
    // Non-null for instances made through the factories or through Builder, since every one of
    // those paths checks the id.
    return (String) arguments.get("conference_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check keeps an absent key out of the Bundle rather than writing a null entry.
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
    // Mirrors toBundle but writes into a new, empty SavedStateHandle under the same key.
    if (arguments.containsKey("conference_id")) {
      String conferenceId = (String) arguments.get("conference_id");
      __result.set("conference_id", conferenceId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HistoryAttachmentsFragmentArgs that = (HistoryAttachmentsFragmentArgs) object;
    if (arguments.containsKey("conference_id") != that.arguments.containsKey("conference_id")) {
      return false;
    }
    // Null-aware id comparison, which is the only field compared. For example, "abc" against "abc"
    // gives equal args.
    if (getConferenceId() != null ? !getConferenceId().equals(that.getConferenceId()) : that.getConferenceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the id's hash, or exactly 31 when the id is null, which matches
    // equals.
    result = 31 * result + (getConferenceId() != null ? getConferenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HistoryAttachmentsFragmentArgs{"
        + "conferenceId=" + getConferenceId()
        + "}";
  }

  /**
   * Mutable builder that keeps its own map and produces an independent args object on each build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(HistoryAttachmentsFragmentArgs original) {
      // Copies the original's map, so setConferenceId here leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conferenceId) {
      if (conferenceId == null) {
        throw new IllegalArgumentException("Argument \"conference_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference_id", conferenceId);
    }

    @NonNull
    public HistoryAttachmentsFragmentArgs build() {
      // The constructor copies the map again, so setter calls after build do not alter args
      // already returned.
      HistoryAttachmentsFragmentArgs result = new HistoryAttachmentsFragmentArgs(arguments);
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
