/*
 * Holds the rejoin screen's two navigation arguments in one untyped map: a ConferanceData under
 * "params" and a boolean under "isMeetingStarted". fromBundle and fromSavedStateHandle fill the
 * map from incoming state and store null or false for any key that is absent, so instances built
 * that way always hold both keys. toBundle and toSavedStateHandle write the values back out under
 * the same keys. Builder starts from an empty map or a copy of an existing instance, and build
 * copies its map into a new instance. equals, hashCode and toString all read through the getters.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class RejoinV2FragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, so each getter casts, and the boolean getters unbox a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private RejoinV2FragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later puts on the Builder's map are not
   * seen here.
   */
  private RejoinV2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RejoinV2FragmentArgs fromBundle(Bundle bundle) {
    RejoinV2FragmentArgs __result = new RejoinV2FragmentArgs();
    // The class loader is set before the get call below so the bundle can rebuild a ConferanceData
    // value from its stored form.
    bundle.setClassLoader(RejoinV2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      // The test is on the class, not the value, so if ConferanceData were neither Parcelable nor
      // Serializable, any bundle holding the key would throw, even one whose value is null.
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || Serializable.class.isAssignableFrom(ConferanceData.class)) {
        ConferanceData params = (ConferanceData) bundle.get("params");
        __result.arguments.put("params", params);
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as null rather than left out, which keeps key presence the same as
      // for a bundle that carried the key.
      __result.arguments.put("params", null);
    }
    if (bundle.containsKey("isMeetingStarted")) {
      boolean isMeetingStarted = bundle.getBoolean("isMeetingStarted");
      __result.arguments.put("isMeetingStarted", isMeetingStarted);
    } else {
      // Defaults to false, so getIsMeetingStarted can always unbox on instances from fromBundle.
      __result.arguments.put("isMeetingStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RejoinV2FragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RejoinV2FragmentArgs __result = new RejoinV2FragmentArgs();
    if (savedStateHandle.contains("params")) {
      ConferanceData params = (ConferanceData) savedStateHandle.get("params");
      __result.arguments.put("params", params);
    } else {
      __result.arguments.put("params", null);
    }
    if (savedStateHandle.contains("isMeetingStarted")) {
      // SavedStateHandle.get returns an untyped value, so it is cast to Boolean and then unboxed.
      boolean isMeetingStarted = (Boolean)savedStateHandle.get("isMeetingStarted");
      __result.arguments.put("isMeetingStarted", isMeetingStarted);
    } else {
      __result.arguments.put("isMeetingStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ConferanceData getParams() {
    return (ConferanceData) arguments.get("params");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMeetingStarted() {
    // Unboxes the stored value, so the key must have been set; fromBundle and fromSavedStateHandle
    // always set it.
    return (boolean) arguments.get("isMeetingStarted");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("params")) {
      ConferanceData params = (ConferanceData) arguments.get("params");
      // A null value takes this branch even if the class is only Serializable, because casting
      // null to Parcelable succeeds.
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
        __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
        __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for a Builder-made instance that never set params; the key is still written,
      // holding null.
      __result.putSerializable("params", null);
    }
    if (arguments.containsKey("isMeetingStarted")) {
      boolean isMeetingStarted = (boolean) arguments.get("isMeetingStarted");
      __result.putBoolean("isMeetingStarted", isMeetingStarted);
    } else {
      // Reached only when isMeetingStarted was never set on a Builder; false is written.
      __result.putBoolean("isMeetingStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("params")) {
      ConferanceData params = (ConferanceData) arguments.get("params");
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
        __result.set("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
        __result.set("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("params", null);
    }
    if (arguments.containsKey("isMeetingStarted")) {
      boolean isMeetingStarted = (boolean) arguments.get("isMeetingStarted");
      __result.set("isMeetingStarted", isMeetingStarted);
    } else {
      __result.set("isMeetingStarted", false);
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
    RejoinV2FragmentArgs that = (RejoinV2FragmentArgs) object;
    // Key presence is compared as well as values, so an instance with a stored null differs from
    // one without the key.
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
    // Seeds with 1 and multiplies by 31 per field: params null and isMeetingStarted true gives 31
    // * (31 * 1 + 0) + 1 = 962.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + (getIsMeetingStarted() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RejoinV2FragmentArgs{"
        + "params=" + getParams()
        + ", isMeetingStarted=" + getIsMeetingStarted()
        + "}";
  }

  /**
   * Edits a map of its own; because build copies that map, one Builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RejoinV2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys, so setIsMeetingStarted must be called before getIsMeetingStarted can
     * unbox.
     */
    public Builder() {
    }

    @NonNull
    public RejoinV2FragmentArgs build() {
      RejoinV2FragmentArgs result = new RejoinV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParams(@Nullable ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @NonNull
    public Builder setIsMeetingStarted(boolean isMeetingStarted) {
      this.arguments.put("isMeetingStarted", isMeetingStarted);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingStarted() {
      // Unboxes like the outer getter, so it needs the key to be set or copied in.
      return (boolean) arguments.get("isMeetingStarted");
    }
  }
}
