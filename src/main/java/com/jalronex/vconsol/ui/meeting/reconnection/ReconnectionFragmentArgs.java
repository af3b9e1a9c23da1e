/*
 * Carries the reconnection screen's arguments: a required RoomParams and two boolean flags,
 * isLoggedIn and isAudioOnlySwitching, which default to false. fromBundle and fromSavedStateHandle
 * check the values, copy them into a private map, and throw IllegalArgumentException when
 * RoomParams is missing or null. toBundle and toSavedStateHandle write the values back, choosing
 * Parcelable or Serializable storage for RoomParams by testing its class at runtime. The Builder
 * either requires RoomParams or copies an existing instance, and build takes a snapshot of its map
 * into a new instance.
 */
package com.jalronex.vconsol.ui.meeting.reconnection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class ReconnectionFragmentArgs implements NavArgs {
  /**
   * A parsed instance always holds all three keys: "RoomParams", "isLoggedIn" and
   * "isAudioOnlySwitching".
   */
  private final HashMap arguments = new HashMap();

  private ReconnectionFragmentArgs() {
  }

  /**
   * Copies the map's entries, so the RoomParams object itself is shared by reference, not cloned.
   */
  private ReconnectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReconnectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReconnectionFragmentArgs __result = new ReconnectionFragmentArgs();
    // The app's class loader lets the Bundle rebuild RoomParams, an app class, when it was stored
    // as a Parcelable.
    bundle.setClassLoader(ReconnectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RoomParams")) {
      // The type test runs at runtime: if RoomParams were neither Parcelable nor Serializable,
      // parsing would throw UnsupportedOperationException even though the key exists.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) ||
          Serializable.class.isAssignableFrom(RoomParams.class)) {
        // The cast throws ClassCastException if an object of another type sits under the key.
        RoomParams roomParams = (RoomParams) bundle.get("RoomParams");
        // A key that is present but null is rejected just like a missing key, so getRoomParams
        // never returns null on a parsed instance.
        if (roomParams == null) {
          throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("RoomParams", roomParams);
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // RoomParams has no default, unlike the flags, so a Bundle without it cannot produce
      // arguments.
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      // Example: a Bundle holding only RoomParams yields isLoggedIn=false and
      // isAudioOnlySwitching=false.
      __result.arguments.put("isLoggedIn", false);
    }
    if (bundle.containsKey("isAudioOnlySwitching")) {
      boolean isAudioOnlySwitching = bundle.getBoolean("isAudioOnlySwitching");
      __result.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
    } else {
      __result.arguments.put("isAudioOnlySwitching", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReconnectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReconnectionFragmentArgs __result = new ReconnectionFragmentArgs();
    if (savedStateHandle.contains("RoomParams")) {
      // A SavedStateHandle holds objects directly, so only a cast is needed here and no Parcelable
      // or Serializable test.
      RoomParams roomParams = (RoomParams) savedStateHandle.get("RoomParams");
      if (roomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("RoomParams", roomParams);
    } else {
      throw new IllegalArgumentException("Required argument \"RoomParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isLoggedIn")) {
      // The stored object is unboxed, so a key that is present but holds null throws
      // NullPointerException.
      boolean isLoggedIn = savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    if (savedStateHandle.contains("isAudioOnlySwitching")) {
      boolean isAudioOnlySwitching = savedStateHandle.get("isAudioOnlySwitching");
      __result.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
    } else {
      __result.arguments.put("isAudioOnlySwitching", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomParams getRoomParams() {
    // Non-null on parsed instances and on those built from a Builder, because both paths reject a
    // null RoomParams.
    return (RoomParams) arguments.get("RoomParams");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    // A Builder-built instance whose setter was never called lacks this key, and the unboxing
    // throws NullPointerException; equals, hashCode and toString call this too.
    return (boolean) arguments.get("isLoggedIn");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAudioOnlySwitching() {
    return (boolean) arguments.get("isAudioOnlySwitching");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RoomParams")) {
      RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
      // The "roomParams == null" test sends a null down the Parcelable path, where Class.cast
      // returns null instead of throwing.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
        __result.putParcelable("RoomParams", Parcelable.class.cast(roomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.putSerializable("RoomParams", Serializable.class.cast(roomParams));
      } else {
        throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      // Only Builder-built instances can lack the key, and then false is written.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("RoomParams")) {
      RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
      // Makes the same Parcelable-or-Serializable choice as toBundle, so both forms hold
      // RoomParams the same way.
      if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
        __result.set("RoomParams", Parcelable.class.cast(roomParams));
      } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
        __result.set("RoomParams", Serializable.class.cast(roomParams));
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
    ReconnectionFragmentArgs that = (ReconnectionFragmentArgs) object;
    // Each key is checked for presence and then for value, in the order RoomParams, isLoggedIn,
    // isAudioOnlySwitching, and the first mismatch returns false.
    if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
      return false;
    }
    // RoomParams is compared with its own equals.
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
    // Example: with RoomParams hash h, isLoggedIn true and isAudioOnlySwitching false, the steps
    // give 31 + h, then 962 + 31h, then 29822 + 961h, with int overflow wrapping.
    result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    result = 31 * result + (getIsAudioOnlySwitching() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReconnectionFragmentArgs{"
        + "RoomParams=" + getRoomParams()
        + ", isLoggedIn=" + getIsLoggedIn()
        + ", isAudioOnlySwitching=" + getIsAudioOnlySwitching()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction, so an instance built from this Builder always returns a
     * non-null RoomParams.
     */
    public Builder(RoomParams RoomParams) {
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
    }

    /**
     * Copies every entry of the original, including the false defaults it stored while parsing.
     */
    public Builder(ReconnectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ReconnectionFragmentArgs build() {
      // The constructor copies the map, so later setter calls do not change instances already
      // built.
      ReconnectionFragmentArgs result = new ReconnectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRoomParams(@NonNull RoomParams RoomParams) {
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      // The flag setters store a boxed value and return this for chaining.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @NonNull
    public Builder setIsAudioOnlySwitching(boolean isAudioOnlySwitching) {
      this.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // With the RoomParams constructor, this unboxes null and throws NullPointerException until
      // setIsLoggedIn has been called; the same holds for getIsAudioOnlySwitching.
      return (boolean) arguments.get("isLoggedIn");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAudioOnlySwitching() {
      return (boolean) arguments.get("isAudioOnlySwitching");
    }
  }
}
