/*
 * Holds the arguments for the rejoin screen: a required RoomParams and an isMeetingStarted flag
 * that defaults to false. The values live in one untyped map keyed by the argument names, so every
 * reader and writer must use exactly the same key strings. fromBundle and fromSavedStateHandle
 * read incoming values and reject a missing or null RoomParams. toBundle and toSavedStateHandle
 * write the values back out. The nested Builder assembles a map of its own, and build copies that
 * map into a new instance.
 */
package com.jalronex.vconsol.ui.meeting.rejoin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class RejoinFragmentArgs implements NavArgs {
  /**
   * Keys are "RoomParams" and "isMeetingStarted". The getters cast whatever is stored under these
   * keys, so a value of another type put there fails only when it is read.
   */
  private final HashMap arguments = new HashMap();

  private RejoinFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RejoinFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RejoinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RejoinFragmentArgs __result = new RejoinFragmentArgs();
    // Set before any value is read, so that unparceling RoomParams can find the app's own classes
    // and not only framework ones.
    bundle.setClassLoader(RejoinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RoomParams")) {
      // Checks the declared type rather than the stored value, so it passes or fails the same way
      // for every bundle.
      if (!Parcelable.class.isAssignableFrom(RoomParams.class) && !Serializable.class.isAssignableFrom(RoomParams.class)) {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RoomParams RoomParams;
      RoomParams = (RoomParams) bundle.get("RoomParams");
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RoomParams", RoomParams);
    } else {
      // RoomParams has no default, so a bundle without it cannot produce args at all.
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isMeetingStarted")) {
      boolean isMeetingStarted;
      isMeetingStarted = bundle.getBoolean("isMeetingStarted");
      __result.arguments.put("isMeetingStarted", isMeetingStarted);
    } else {
      // A missing flag is stored as false, so getIsMeetingStarted returns false for such bundles.
      __result.arguments.put("isMeetingStarted", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RejoinFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RejoinFragmentArgs __result = new RejoinFragmentArgs();
    // Mirrors fromBundle but reads from a SavedStateHandle, which has no class loader to set and
    // skips the Parcelable or Serializable type check.
    if (savedStateHandle.contains("RoomParams")) {
      RoomParams RoomParams;
      RoomParams = (RoomParams) savedStateHandle.get("RoomParams");
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RoomParams", RoomParams);
    } else {
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isMeetingStarted")) {
      boolean isMeetingStarted;
      // The stored value is unboxed into a boolean here, so the flag must have been saved as a
      // Boolean.
      isMeetingStarted = savedStateHandle.get("isMeetingStarted");
      __result.arguments.put("isMeetingStarted", isMeetingStarted);
    } else {
      __result.arguments.put("isMeetingStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomParams getRoomParams() {
    return (RoomParams) arguments.get("RoomParams");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMeetingStarted() {
    return (boolean) arguments.get("isMeetingStarted");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RoomParams")) {
      RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
      // Parcelable is tried first. A null value also takes this branch, because casting null to
      // either type succeeds.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
        __result.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isMeetingStarted")) {
      boolean isMeetingStarted = (boolean) arguments.get("isMeetingStarted");
      __result.putBoolean("isMeetingStarted", isMeetingStarted);
    } else {
      // Writes false when the flag is absent, so the output bundle always carries
      // isMeetingStarted.
      __result.putBoolean("isMeetingStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Makes the same Parcelable-then-Serializable choice as toBundle, but writes to a fresh
    // SavedStateHandle.
    if (arguments.containsKey("RoomParams")) {
      RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
        __result.set("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.set("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isMeetingStarted")) {
      boolean isMeetingStarted = (boolean) arguments.get("isMeetingStarted");
      __result.set("isMeetingStarted", isMeetingStarted);
    } else {
      __result.set("isMeetingStarted", false);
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
    RejoinFragmentArgs that = (RejoinFragmentArgs) object;
    // The presence of each key is compared before its value, so a missing entry and an entry
    // holding null count as different.
    if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
      return false;
    }
    if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
      return false;
    }
    if (arguments.containsKey("isMeetingStarted") != that.arguments.containsKey("isMeetingStarted")) {
      return false;
    }
    if (getIsMeetingStarted() != that.getIsMeetingStarted()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the standard 31-multiplier combination. With a RoomParams hash of 5 and the flag true,
    // the result is 31 * (31 * 1 + 5) + 1 = 1117.
    result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
    result = 31 * result + (getIsMeetingStarted() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RejoinFragmentArgs{"
        + "RoomParams=" + getRoomParams()
        + ", isMeetingStarted=" + getIsMeetingStarted()
        + "}";
  }

  /**
   * Collects arguments in a map of its own. build hands that map to the private constructor, which
   * copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RoomParams RoomParams) {
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RejoinFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so single values can be replaced
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RejoinFragmentArgs build() {
      RejoinFragmentArgs result = new RejoinFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRoomParams(@NonNull RoomParams RoomParams) {
      // Null is rejected here as well, so the built instance keeps the same non-null rule that
      // fromBundle enforces.
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsMeetingStarted(boolean isMeetingStarted) {
      this.arguments.put("isMeetingStarted", isMeetingStarted);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingStarted() {
      return (boolean) arguments.get("isMeetingStarted");
    }
  }
}
