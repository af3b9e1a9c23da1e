/*
 * Holds the reconnection screen's navigation arguments, a ConferanceData under "params" and a
 * boolean under "isLoggedIn", in one untyped HashMap. fromBundle and fromSavedStateHandle fill the
 * map from saved state, putting null or false for missing keys. toBundle and toSavedStateHandle
 * write the map back with the same defaults. Builder starts from an empty map or a copy of an
 * instance and is the only public way to create one directly; equals and hashCode compare both
 * values.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class ReconnectionV2FragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are ConferanceData or Boolean, so every getter casts on
   * read.
   */
  private final HashMap arguments = new HashMap();

  private ReconnectionV2FragmentArgs() {
  }

  private ReconnectionV2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReconnectionV2FragmentArgs fromBundle(Bundle bundle) {
    ReconnectionV2FragmentArgs __result = new ReconnectionV2FragmentArgs();
    // Setting the class loader before bundle.get lets the Bundle rebuild a parcelled
    // ConferanceData of this app's class.
    bundle.setClassLoader(ReconnectionV2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      ConferanceData params;
      // The test looks at the declared class, not the value, so it gives the same outcome on every
      // call; a stored null passes through the cast unchanged.
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || Serializable.class.isAssignableFrom(ConferanceData.class)) {
        params = (ConferanceData) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("params", params);
    } else {
      // A missing key still gets an entry, so containsKey is true afterwards and equals treats
      // both instances as having params.
      __result.arguments.put("params", null);
    }
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn;
      isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      // The false default keeps getIsLoggedIn from unboxing null on an instance read from an empty
      // Bundle.
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReconnectionV2FragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ReconnectionV2FragmentArgs __result = new ReconnectionV2FragmentArgs();
    if (savedStateHandle.contains("params")) {
      ConferanceData params;
      params = savedStateHandle.get("params");
      __result.arguments.put("params", params);
    } else {
      __result.arguments.put("params", null);
    }
    if (savedStateHandle.contains("isLoggedIn")) {
      boolean isLoggedIn;
      // Unboxing into a primitive throws NullPointerException if the handle holds this key with a
      // null value.
      isLoggedIn = savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ConferanceData getParams() {
    return (ConferanceData) arguments.get("params");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    // Requires an isLoggedIn entry: on a Builder-made instance where setIsLoggedIn was never
    // called, the cast unboxes null and throws NullPointerException.
    return (boolean) arguments.get("isLoggedIn");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("params")) {
      ConferanceData params = (ConferanceData) arguments.get("params");
      // A null params takes this branch whatever the class, so putParcelable stores null and the
      // Serializable cast below is never reached for null.
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
        __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
        __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent params are written as a null entry, so the Bundle always carries the key.
      __result.putSerializable("params", null);
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      __result.putBoolean("isLoggedIn", false);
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
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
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
    ReconnectionV2FragmentArgs that = (ReconnectionV2FragmentArgs) object;
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    // Null-safe comparison: two null params are equal, while one null and one set are not.
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
    // Uses the 31-multiplier scheme; with null params and isLoggedIn true it gives 31*(31*1+0)+1 =
    // 962.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReconnectionV2FragmentArgs{"
        + "params=" + getParams()
        + ", isLoggedIn=" + getIsLoggedIn()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries into this Builder's own map, so later setters leave the source
     * instance unchanged.
     */
    public Builder(ReconnectionV2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public ReconnectionV2FragmentArgs build() {
      // The private constructor copies the map again, so further setter calls on this Builder do
      // not alter instances already built.
      ReconnectionV2FragmentArgs result = new ReconnectionV2FragmentArgs(arguments);
      return result;
    }

    public Builder setParams(ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Same unboxing rule as the outer getter: throws NullPointerException until setIsLoggedIn is
      // called or the entry is copied from an instance.
      return (boolean) arguments.get("isLoggedIn");
    }
  }
}
