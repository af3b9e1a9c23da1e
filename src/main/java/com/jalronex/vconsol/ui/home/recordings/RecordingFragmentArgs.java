/*
 * Carries RecordingFragment's one required navigation argument, a RecordingList stored under the
 * key "recording". Instances are read from a Bundle or SavedStateHandle on arrival, or made
 * through Builder when navigating. toBundle and toSavedStateHandle turn them back into either
 * form. Every path that creates an instance rejects a missing or null recording, so an instance
 * from these paths always holds a non-null value, and equals, hashCode and toString all read it
 * through getRecording.
 */
package com.jalronex.vconsol.ui.home.recordings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.recordings.entity.RecordingList;

import java.io.Serializable;
import java.util.HashMap;

public class RecordingFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value, so every read casts. The only key used is
   * "recording".
   */
  private final HashMap arguments = new HashMap();

  private RecordingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecordingFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecordingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecordingFragmentArgs __result = new RecordingFragmentArgs();
    // Setting the class loader before reading lets the Bundle unparcel a RecordingList, which is
    // one of the app's own classes.
    bundle.setClassLoader(RecordingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recording")) {
      // This checks the class rather than the value, so it gives the same answer on every call. If
      // RecordingList were neither Parcelable nor Serializable, any bundle carrying the key would
      // throw.
      if (Parcelable.class.isAssignableFrom(RecordingList.class) || Serializable.class.isAssignableFrom(RecordingList.class)) {
        RecordingList recording = (RecordingList) bundle.get("recording");
        if (recording == null) {
          throw new IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("recording", recording);
      } else {
        throw new UnsupportedOperationException(RecordingList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"recording\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecordingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecordingFragmentArgs __result = new RecordingFragmentArgs();
    if (savedStateHandle.contains("recording")) {
      // SavedStateHandle.get is generic, so the value is typed by assignment without an explicit
      // cast.
      RecordingList recording = savedStateHandle.get("recording");
      if (recording == null) {
        throw new IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recording", recording);
    } else {
      throw new IllegalArgumentException("Required argument \"recording\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecordingList getRecording() {
    return (RecordingList) arguments.get("recording");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recording")) {
      RecordingList recording = (RecordingList) arguments.get("recording");
      // A null recording also takes the Parcelable branch, because Parcelable.class.cast(null)
      // returns null, and putParcelable then stores a null entry.
      if (Parcelable.class.isAssignableFrom(RecordingList.class) || recording == null) {
        __result.putParcelable("recording", (Parcelable) Parcelable.class.cast(recording));
      } else if (Serializable.class.isAssignableFrom(RecordingList.class)) {
        __result.putSerializable("recording", (Serializable) Serializable.class.cast(recording));
      } else {
        throw new UnsupportedOperationException(RecordingList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recording")) {
      RecordingList recording = (RecordingList) arguments.get("recording");
      if (Parcelable.class.isAssignableFrom(RecordingList.class) || recording == null) {
        __result.set("recording", (Parcelable) Parcelable.class.cast(recording));
      } else if (Serializable.class.isAssignableFrom(RecordingList.class)) {
        __result.set("recording", (Serializable) Serializable.class.cast(recording));
      } else {
        throw new UnsupportedOperationException(RecordingList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    RecordingFragmentArgs that = (RecordingFragmentArgs)object;
    // Key presence is compared first, so an instance without "recording" never equals one that has
    // it, even if that value were null.
    if (arguments.containsKey("recording") != that.arguments.containsKey("recording")) {
      return false;
    }
    if (getRecording() != null ? !getRecording().equals(that.getRecording()) : that.getRecording() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the recording's hash h as 31 * 1 + h. A null recording adds 0,
    // giving 31.
    result = 31 * result + (getRecording() != null ? getRecording().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecordingFragmentArgs{"
        + "recording=" + getRecording()
        + "}";
  }

  /**
   * Mutable counterpart used to build or change arguments before navigating. It keeps its own map,
   * separate from any RecordingFragmentArgs it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecordingFragmentArgs original) {
      // Copies the original's entries, so setRecording here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecordingList recording) {
      if (recording == null) {
        throw new IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recording", recording);
    }

    @NonNull
    public RecordingFragmentArgs build() {
      // The new instance copies this map, so the Builder can be changed or reused after build
      // without affecting the result.
      RecordingFragmentArgs result = new RecordingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecording(@NonNull RecordingList recording) {
      if (recording == null) {
        throw new IllegalArgumentException("Argument \"recording\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recording", recording);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecordingList getRecording() {
      return (RecordingList) arguments.get("recording");
    }
  }
}
