/*
 * Carries the arguments for a reconnection destination: a required, non-null RoomParams and two
 * optional booleans, isLoggedIn and isAudioOnlySwitching, that default to false. Values live in a
 * private HashMap keyed by argument name. fromBundle and fromSavedStateHandle validate and fill
 * it, the Builder fills it from code, and toBundle and toSavedStateHandle write it back out under
 * the same keys. Each reader either stores RoomParams or throws, and both readers store both
 * booleans.
 */
package com.jalronex.vconsol.ui.meeting.CohostReconnection;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class CohostReconnectionFragmentArgs implements NavArgs {
  /**
   * Keys match the argument names used in bundles and saved state, and values are stored boxed.
   */
  private final HashMap arguments = new HashMap();

  private CohostReconnectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CohostReconnectionFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later changes made through the builder do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CohostReconnectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CohostReconnectionFragmentArgs __result = new CohostReconnectionFragmentArgs();
    // Sets the class loader first, so the RoomParams object can be unparcelled with this app's
    // classes.
    bundle.setClassLoader(CohostReconnectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RoomParams")) {
      RoomParams RoomParams;
      // Tests the declared type, not the value, so the outcome is fixed for the class: a
      // RoomParams type that is neither Parcelable nor Serializable fails here on every call. The
      // local variable shares its type's name, and RoomParams.class still names the type.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || Serializable.class.isAssignableFrom(RoomParams.class)) {
        // bundle.get returns the stored object, which the cast narrows. A value of any other type
        // throws ClassCastException here.
        RoomParams = (RoomParams) bundle.get("RoomParams");
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, only with a
      // different message.
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RoomParams", RoomParams);
    } else {
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    // The booleans are optional: an absent key stores false, so toBundle and the getters find a
    // value after reading.
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn;
      isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    if (bundle.containsKey("isAudioOnlySwitching")) {
      boolean isAudioOnlySwitching;
      isAudioOnlySwitching = bundle.getBoolean("isAudioOnlySwitching");
      __result.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
    } else {
      __result.arguments.put("isAudioOnlySwitching", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  public static CohostReconnectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CohostReconnectionFragmentArgs __result = new CohostReconnectionFragmentArgs();
    if (savedStateHandle.contains("RoomParams")) {
      RoomParams RoomParams;
      // SavedStateHandle holds objects directly, so no Parcelable or Serializable test is made
      // before reading.
      RoomParams = savedStateHandle.get("RoomParams");
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RoomParams", RoomParams);
    } else {
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isLoggedIn")) {
      boolean isLoggedIn;
      isLoggedIn = savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    if (savedStateHandle.contains("isAudioOnlySwitching")) {
      boolean isAudioOnlySwitching;
      isAudioOnlySwitching = savedStateHandle.get("isAudioOnlySwitching");
      __result.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
    } else {
      __result.arguments.put("isAudioOnlySwitching", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RoomParams getRoomParams() {
    return (RoomParams) arguments.get("RoomParams");
  }

  public boolean getIsLoggedIn() {
    return (boolean) arguments.get("isLoggedIn");
  }

  public boolean getIsAudioOnlySwitching() {
    return (boolean) arguments.get("isAudioOnlySwitching");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RoomParams")) {
      RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
      // Parcelable is tried first, so a type that is both Parcelable and Serializable is written
      // as a Parcelable. The null test keeps a null entry on this path, where casting null
      // succeeds and putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
        __result.putParcelable("RoomParams", Parcelable.class.cast(RoomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.putSerializable("RoomParams", Serializable.class.cast(RoomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A missing boolean is written as false, the same default fromBundle stores, so writing and
    // reading back yields the same values.
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      __result.putBoolean("isLoggedIn", false);
    }
    if (arguments.containsKey("isAudioOnlySwitching")) {
      boolean isAudioOnlySwitching = (boolean) arguments.get("isAudioOnlySwitching");
      __result.putBoolean("isAudioOnlySwitching", isAudioOnlySwitching);
    } else {
      __result.putBoolean("isAudioOnlySwitching", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("RoomParams")) {
      RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
      // Uses the same type-based choice as toBundle, although SavedStateHandle.set receives the
      // object either way.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
        __result.set("RoomParams", Parcelable.class.cast(RoomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.set("RoomParams", Serializable.class.cast(RoomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    } else {
      __result.set("isLoggedIn", false);
    }
    if (arguments.containsKey("isAudioOnlySwitching")) {
      boolean isAudioOnlySwitching = (boolean) arguments.get("isAudioOnlySwitching");
      __result.set("isAudioOnlySwitching", isAudioOnlySwitching);
    } else {
      __result.set("isAudioOnlySwitching", false);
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
    CohostReconnectionFragmentArgs that = (CohostReconnectionFragmentArgs) object;
    // Each argument compares presence first, then value. RoomParams uses its own equals, and two
    // nulls count as equal.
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
    if (arguments.containsKey("isAudioOnlySwitching") != that.arguments.containsKey("isAudioOnlySwitching")) {
      return false;
    }
    if (getIsAudioOnlySwitching() != that.getIsAudioOnlySwitching()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values with the usual multiplier of 31, wrapping on int overflow. For a
    // RoomParams with hash h, isLoggedIn true and isAudioOnlySwitching false, the result is ((31 +
    // h) * 31 + 1) * 31 + 0.
    result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    result = 31 * result + (getIsAudioOnlySwitching() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CohostReconnectionFragmentArgs{"
        + "RoomParams=" + getRoomParams()
        + ", isLoggedIn=" + getIsLoggedIn()
        + ", isAudioOnlySwitching=" + getIsAudioOnlySwitching()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only RoomParams is put here. Both booleans stay absent from the map until their setters run.
     */
    public Builder(@NonNull RoomParams RoomParams) {
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
    }

    /**
     * Copies every entry, including the false defaults that a reader stored.
     */
    public Builder(@NonNull CohostReconnectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CohostReconnectionFragmentArgs build() {
      CohostReconnectionFragmentArgs result = new CohostReconnectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRoomParams(@NonNull RoomParams RoomParams) {
      // @NonNull is only an annotation and does not stop a null at runtime, so the setter checks
      // explicitly.
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @NonNull
    public Builder setIsAudioOnlySwitching(boolean isAudioOnlySwitching) {
      this.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      return (boolean) arguments.get("isLoggedIn");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAudioOnlySwitching() {
      return (boolean) arguments.get("isAudioOnlySwitching");
    }
  }
}
