/*
 * Carries the single required boolean "active" for MeetingInviteFragmentV2 and converts it between
 * a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle reject input
 * that lacks the key, and both Builder constructors set it, so every instance reaches getActive
 * with a value present. toBundle and toSavedStateHandle write the value back under the same key.
 * Values live in a raw HashMap keyed by argument name, and equals, hashCode and toString all read
 * it through getActive.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingInviteFragmentV2Args implements NavArgs {
  /**
   * Maps argument name to boxed value; "active" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private MeetingInviteFragmentV2Args() {
  }

  private MeetingInviteFragmentV2Args(HashMap argumentsMap) {
    // Copies the builder's map, so later Builder.setActive calls leave an already built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MeetingInviteFragmentV2Args fromBundle(Bundle bundle) {
    MeetingInviteFragmentV2Args __result = new MeetingInviteFragmentV2Args();
    // Set before reading so that values needing the app's classes can be unpacked; the boolean
    // read here does not depend on it.
    bundle.setClassLoader(MeetingInviteFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey("active")) {
      boolean active;
      // Bundle.getBoolean yields false if the key holds a value that is not a boolean.
      active = bundle.getBoolean("active");
      __result.arguments.put("active", active);
    } else {
      throw new IllegalArgumentException("Required argument \"active\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MeetingInviteFragmentV2Args fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MeetingInviteFragmentV2Args __result = new MeetingInviteFragmentV2Args();
    if (savedStateHandle.contains("active")) {
      boolean active;
      // Unboxing throws NullPointerException if the handle holds null, and a value that is not a
      // Boolean throws ClassCastException.
      active = (boolean)savedStateHandle.get("active");
      __result.arguments.put("active", active);
    } else {
      throw new IllegalArgumentException("Required argument \"active\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getActive() {
    // Unboxing would throw on a missing key, but every construction path stores it.
    return (boolean) arguments.get("active");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("active")) {
      boolean active = (boolean) arguments.get("active");
      __result.putBoolean("active", active);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("active")) {
      boolean active = (boolean) arguments.get("active");
      __result.set("active", active);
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
    MeetingInviteFragmentV2Args that = (MeetingInviteFragmentV2Args) object;
    if (arguments.containsKey("active") != that.arguments.containsKey("active")) {
      return false;
    }
    if (getActive() != that.getActive()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 when active is true and 31 when it is false.
    result = 31 * result + (getActive() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingInviteFragmentV2Args{"
        + "active=" + getActive()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingInviteFragmentV2Args original) {
      // Copies the map, so editing this builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean active) {
      this.arguments.put("active", active);
    }

    public MeetingInviteFragmentV2Args build() {
      MeetingInviteFragmentV2Args result = new MeetingInviteFragmentV2Args(arguments);
      return result;
    }

    public Builder setActive(boolean active) {
      this.arguments.put("active", active);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getActive() {
      return (boolean) arguments.get("active");
    }
  }
}
