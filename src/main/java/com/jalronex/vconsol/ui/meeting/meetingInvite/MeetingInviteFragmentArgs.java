/*
 * Holds the single required boolean argument, active, for the meeting-invite destination and
 * converts it among a Bundle, a SavedStateHandle and a Builder. fromBundle and
 * fromSavedStateHandle read the key and throw when it is absent; toBundle and toSavedStateHandle
 * write it back under the same name, so a round trip keeps the value. Equality, hashing and
 * printing all read one private map.
 */
package com.jalronex.vconsol.ui.meeting.meetingInvite;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingInviteFragmentArgs implements NavArgs {
  /**
   * Every instance reachable from outside has "active" here, because the no-arg constructor serves
   * only the two readers, which either put the key or throw.
   */
  private final HashMap arguments = new HashMap();

  private MeetingInviteFragmentArgs() {
  }

  private MeetingInviteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeetingInviteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingInviteFragmentArgs __result = new MeetingInviteFragmentArgs();
    // Sets the class loader before any read, which matters only for values of app classes; the
    // boolean read here does not need it.
    bundle.setClassLoader(MeetingInviteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("active")) {
      boolean active;
      active = bundle.getBoolean("active");
      __result.arguments.put("active", active);
    } else {
      // With no default declared, absence is an error at read time rather than a false that would
      // look like a real answer.
      throw new IllegalArgumentException("Required argument \"active\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static MeetingInviteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingInviteFragmentArgs __result = new MeetingInviteFragmentArgs();
    if (savedStateHandle.contains("active")) {
      boolean active;
      // The Boolean is unboxed into a primitive, so the handle must hold a non-null value under
      // the key.
      active = savedStateHandle.<Boolean>get("active");
      __result.arguments.put("active", active);
    } else {
      throw new IllegalArgumentException("Required argument \"active\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getActive() {
    return (boolean) arguments.get("active");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("active")) {
      boolean active = (boolean) arguments.get("active");
      __result.putBoolean("active", active);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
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
    MeetingInviteFragmentArgs that = (MeetingInviteFragmentArgs) object;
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
    // true hashes to 31 * 1 + 1 = 32 and false to 31, consistent with equals, which compares only
    // this flag.
    result = 31 * result + (getActive() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingInviteFragmentArgs{"
        + "active=" + getActive()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MeetingInviteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean active) {
      this.arguments.put("active", active);
    }

    @NonNull
    public MeetingInviteFragmentArgs build() {
      // The new instance copies the builder's map, so later setActive calls change only later
      // builds; Builder(original) likewise copies, leaving the original untouched.
      MeetingInviteFragmentArgs result = new MeetingInviteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActive(boolean active) {
      arguments.put("active", active);
      return this;
    }

    public boolean getActive() {
      return (boolean) arguments.get("active");
    }
  }
}
