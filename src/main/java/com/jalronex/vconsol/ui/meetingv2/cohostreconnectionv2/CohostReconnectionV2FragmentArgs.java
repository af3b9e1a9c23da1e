/*
 * Carries the co-host reconnection screen's two navigation arguments, params (conference data) and
 * isLoggedIn, in a map keyed by argument name, and converts them to and from a Bundle or a
 * SavedStateHandle. Both readers store every key, using null and false for missing ones. The
 * writers store params as a Parcelable when the type is Parcelable or the value is null, and
 * otherwise as a Serializable. The Builder prepares such a map by hand, starting empty or from a
 * copy of another instance.
 */
package com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class CohostReconnectionV2FragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "params" and "isLoggedIn"; the map uses raw types, so each read
   * casts its value.
   */
  private final HashMap arguments = new HashMap();

  private CohostReconnectionV2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CohostReconnectionV2FragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CohostReconnectionV2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    CohostReconnectionV2FragmentArgs __result = new CohostReconnectionV2FragmentArgs();
    // Sets the class loader so the app's ConferanceData class can be resolved when the bundle is
    // unparcelled.
    bundle.setClassLoader(CohostReconnectionV2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      // Checked at run time against the class itself; if ConferanceData implements neither
      // interface, reading a present params key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || Serializable.class.isAssignableFrom(ConferanceData.class)) {
        ConferanceData params = (ConferanceData) bundle.get("params");
        __result.arguments.put("params", params);
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still stored as null, so the containsKey checks in toBundle and equals
      // find it.
      __result.arguments.put("params", null);
    }
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      // A missing flag defaults to false.
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CohostReconnectionV2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CohostReconnectionV2FragmentArgs __result = new CohostReconnectionV2FragmentArgs();
    if (savedStateHandle.contains("params")) {
      // There is no interface check here, unlike fromBundle; a stored value of another type fails
      // the cast with ClassCastException.
      ConferanceData params = (ConferanceData) savedStateHandle.get("params");
      __result.arguments.put("params", params);
    } else {
      __result.arguments.put("params", null);
    }
    if (savedStateHandle.contains("isLoggedIn")) {
      // Assigning the result of get() to a boolean unboxes it, so a stored null would throw
      // NullPointerException.
      boolean isLoggedIn = savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ConferanceData getParams() {
    return (ConferanceData) arguments.get("params");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    // Unboxes the stored Boolean, so the key must hold a non-null value; fromBundle and
    // fromSavedStateHandle always store one, but a Builder-made instance has it only after
    // setIsLoggedIn.
    return (boolean) arguments.get("isLoggedIn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("params")) {
      ConferanceData params = (ConferanceData) arguments.get("params");
      // A null value takes the Parcelable branch, because casting null succeeds whatever the class
      // is; for example, params null gives putParcelable("params", null).
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
        __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
        __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written as a null entry, so the receiver finds the key.
      __result.putSerializable("params", null);
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      // Matches the reader's default, so a missing flag round-trips as false.
      __result.putBoolean("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, setting the same keys, branches and defaults on a new SavedStateHandle.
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
      __result.set("params",  null);
    }
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    } else {
      __result.set("isLoggedIn", false);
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
    CohostReconnectionV2FragmentArgs that = (CohostReconnectionV2FragmentArgs) object;
    // Compares whether each key is present as well as its value, so params stored as null is not
    // equal to no params key at all.
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    // A null-safe comparison that relies on ConferanceData.equals for non-null values.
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
    // Combines the fields with the usual multiplier of 31; for example, null params with
    // isLoggedIn true gives 31 × (31 × 1 + 0) + 1 = 962.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CohostReconnectionV2FragmentArgs{"
        + "params=" + getParams()
        + ", isLoggedIn=" + getIsLoggedIn()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CohostReconnectionV2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty, so any key that is never set stays absent in the built instance.
     */
    public Builder() {
    }

    @Nullable
    public CohostReconnectionV2FragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and reused after build.
      CohostReconnectionV2FragmentArgs result = new CohostReconnectionV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParams(@Nullable ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @NonNull
    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Unboxes the stored value, so setIsLoggedIn must have been called or a copied original must
      // have held the flag.
      return (boolean) arguments.get("isLoggedIn");
    }
  }
}
