/*
 * Holds the single optional argument of the meeting screen, a ConferanceData stored under the key
 * "params". fromBundle or fromSavedStateHandle reads the value and stores null when it is absent.
 * toBundle and toSavedStateHandle write it back out. The nested Builder fills a map that build
 * copies into a new instance. Because the argument is optional, null is accepted on every path.
 */
package com.jalronex.vconsol.ui.meetingv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import java.io.Serializable;
import java.util.HashMap;

public class SfuMeetingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SfuMeetingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SfuMeetingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SfuMeetingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SfuMeetingFragmentArgs __result = new SfuMeetingFragmentArgs();
    // Lets unparceling of ConferanceData resolve the app's own classes.
    bundle.setClassLoader(SfuMeetingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      // Checks only the declared class, so it gives the same answer for every bundle.
      if (!Parcelable.class.isAssignableFrom(ConferanceData.class) && !Serializable.class.isAssignableFrom(ConferanceData.class)) {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ConferanceData params;
      params = (ConferanceData) bundle.get("params");
      __result.arguments.put("params", params);
    } else {
      // Missing params are stored as an explicit null entry, so getParams returns null and the key
      // still counts as present in equals.
      __result.arguments.put("params", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SfuMeetingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SfuMeetingFragmentArgs __result = new SfuMeetingFragmentArgs();
    if (savedStateHandle.contains("params")) {
      ConferanceData params;
      // Read through the handle's generic get, with none of the Parcelable or Serializable check
      // that fromBundle makes.
      params = savedStateHandle.get("params");
      __result.arguments.put("params", params);
    } else {
      __result.arguments.put("params", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ConferanceData getParams() {
    return (ConferanceData) arguments.get("params");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("params")) {
      ConferanceData params = (ConferanceData) arguments.get("params");
      // A null value takes the Parcelable branch, because casting null to either type succeeds.
      if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
        __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
        __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent entry is still written, as a null value, so the bundle always has a params key.
      __result.putSerializable("params", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
      // As in toBundle, an absent entry becomes an explicit null under params.
      __result.set("params", null);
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
    SfuMeetingFragmentArgs that = (SfuMeetingFragmentArgs) object;
    // Key presence is compared first. An instance from a Builder that never called setParams has
    // no entry, so it does not equal one read from a bundle without params, even though getParams
    // returns null for both.
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With params null this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SfuMeetingFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }

  public static final class Builder {
    /**
     * Starts empty, and the params key is added only by setParams or by copying another instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SfuMeetingFragmentArgs original) {
      // Copies every entry of the existing instance, including an explicit null params.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SfuMeetingFragmentArgs build() {
      SfuMeetingFragmentArgs result = new SfuMeetingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setParams(@Nullable ConferanceData params) {
      // Null is accepted and stored as a real entry, which is not the same as leaving the setter
      // uncalled.
      this.arguments.put("params", params);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }
  }
}
