/*
 * Holds MeetingFragment's navigation arguments: a required RoomParams and an optional isLoggedIn
 * flag that defaults to false. fromBundle and fromSavedStateHandle read both into a string-keyed
 * map and throw if RoomParams is missing. toBundle and toSavedStateHandle write the values back
 * under the same keys. Builder starts from an existing instance or a RoomParams, and build copies
 * its map into a new instance; equals, hashCode and toString work through the getters.
 */
package com.jalronex.vconsol.ui.meeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; getters cast entries back to RoomParams or Boolean.
   */
  private final HashMap arguments = new HashMap();

  private MeetingFragmentArgs() {
  }

  private MeetingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeetingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingFragmentArgs __result = new MeetingFragmentArgs();
    // Sets the class loader so the bundle can rebuild RoomParams from this app's classes.
    bundle.setClassLoader(MeetingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RoomParams")) {
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || Serializable.class.isAssignableFrom(RoomParams.class)) {
        // Unlike isLoggedIn, RoomParams has no default: a missing key throws below, while a
        // present key holding null is stored as null.
        RoomParams roomParams = (RoomParams) bundle.get("RoomParams");
        __result.arguments.put("RoomParams", roomParams);
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn;
      // getBoolean returns false if the stored value is not a boolean, which matches the default
      // used when the key is absent.
      isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingFragmentArgs __result = new MeetingFragmentArgs();
    if (savedStateHandle.contains("RoomParams")) {
      RoomParams roomParams = (RoomParams) savedStateHandle.get("RoomParams");
      __result.arguments.put("RoomParams", roomParams);
    } else {
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isLoggedIn")) {
      boolean isLoggedIn;
      // Here the value is cast straight from the handle, so it must have been stored as a Boolean.
      isLoggedIn = (Boolean) savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @NonNull
  public RoomParams getRoomParams() {
    return (RoomParams) arguments.get("RoomParams");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    // Unboxes the stored Boolean; instances from the factory methods always hold one, falling back
    // to false.
    return (Boolean) arguments.get("isLoggedIn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // RoomParams is written only if present, whereas isLoggedIn below is always written, as false
    // when absent.
    if (arguments.containsKey("RoomParams")) {
      RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
      // A null RoomParams goes through putParcelable, since casting null never fails; the class
      // check itself gives the same answer on every call in a build.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
        __result.putParcelable("RoomParams", Parcelable.class.cast(roomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.putSerializable("RoomParams", Serializable.class.cast(roomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn;
      isLoggedIn = (Boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      __result.putBoolean("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("RoomParams")) {
      RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
        __result.set("RoomParams", Parcelable.class.cast(roomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.set("RoomParams", Serializable.class.cast(roomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn;
      isLoggedIn = (Boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    } else {
      __result.set("isLoggedIn", false);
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
    MeetingFragmentArgs that = (MeetingFragmentArgs) object;
    // Each argument is compared first by key presence and then by value; RoomParams uses equals,
    // and two nulls count as equal.
    if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
      return false;
    }
    if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
      return false;
    }
    if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
      return false;
    }
    if (getIsLoggedIn() != that.getIsLoggedIn()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a RoomParams with hash h and isLoggedIn true give 31 * (31 * 1 + h) + 1 = 962 +
    // 31h.
    result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingFragmentArgs{"
        + "RoomParams=" + getRoomParams()
        + ", isLoggedIn=" + getIsLoggedIn()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MeetingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Builder's only other constructor, so every fresh Builder starts with RoomParams set and
     * isLoggedIn unset.
     */
    public Builder(@NonNull RoomParams roomParams) {
      this.arguments.put("RoomParams", roomParams);
    }

    @NonNull
    public MeetingFragmentArgs build() {
      // Copies the map into the new instance, so later setter calls on this Builder leave it
      // unchanged.
      MeetingFragmentArgs result = new MeetingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRoomParams(@NonNull RoomParams roomParams) {
      this.arguments.put("RoomParams", roomParams);
      return this;
    }

    @NonNull
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      // Stored boxed as Boolean; once set, toBundle writes this value instead of the false
      // default.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @NonNull
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      return (Boolean) arguments.get("isLoggedIn");
    }
  }
}
