/*
 * Holds the one navigation argument, the boolean "breakout_invitation", in a map keyed by argument
 * name. It converts between that map and a Bundle or SavedStateHandle in both directions. Reading
 * from a Bundle or SavedStateHandle requires the key and throws IllegalArgumentException without
 * it. Writing copies the key back only when the map has it. The Builder starts from a boolean or
 * an existing instance, and equality, hashing and toString all go through the stored flag.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutRoomDialogV2Args implements NavArgs {
  /**
   * Every path that makes an instance stores "breakout_invitation" or throws first, so each
   * instance holds the key and the getter's unboxing does not meet a null.
   */
  private final HashMap arguments = new HashMap();

  private BreakoutRoomDialogV2Args() {
  }

  /**
   * putAll copies the Builder's entries, so calling setBreakoutInvitation on the Builder after
   * build does not change an instance already built.
   */
  private BreakoutRoomDialogV2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static BreakoutRoomDialogV2Args fromBundle(Bundle bundle) {
    BreakoutRoomDialogV2Args __result = new BreakoutRoomDialogV2Args();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(BreakoutRoomDialogV2Args.class.getClassLoader());
    if (bundle.containsKey("breakout_invitation")) {
      boolean breakoutInvitation;
      breakoutInvitation = bundle.getBoolean("breakout_invitation");
      __result.arguments.put("breakout_invitation", breakoutInvitation);
    } else {
      throw new IllegalArgumentException("Required argument \"breakout_invitation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static BreakoutRoomDialogV2Args fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    BreakoutRoomDialogV2Args __result = new BreakoutRoomDialogV2Args();
    if (savedStateHandle.contains("breakout_invitation")) {
      boolean breakoutInvitation;
      // The cast unboxes the stored value, so a stored null throws NullPointerException and a
      // non-Boolean value throws ClassCastException instead of the missing-argument error.
      breakoutInvitation = (boolean) savedStateHandle.get("breakout_invitation");
      __result.arguments.put("breakout_invitation", breakoutInvitation);
    } else {
      throw new IllegalArgumentException("Required argument \"breakout_invitation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getBreakoutInvitation() {
    return (boolean) arguments.get("breakout_invitation");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("breakout_invitation")) {
      boolean breakoutInvitation = (boolean) arguments.get("breakout_invitation");
      __result.putBoolean("breakout_invitation", breakoutInvitation);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("breakout_invitation")) {
      boolean breakoutInvitation = (boolean) arguments.get("breakout_invitation");
      __result.set("breakout_invitation", breakoutInvitation);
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
    BreakoutRoomDialogV2Args that = (BreakoutRoomDialogV2Args) object;
    // Presence of the key is compared first, so two instances only reach the value comparison when
    // both have the key or both lack it.
    if (arguments.containsKey("breakout_invitation") != that.arguments.containsKey("breakout_invitation")) {
      return false;
    }
    if (getBreakoutInvitation() != that.getBreakoutInvitation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A true flag gives 31 * 1 + 1 = 32 and a false flag gives 31, so equal instances hash alike.
    result = 31 * result + (getBreakoutInvitation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BreakoutRoomDialogV2Args{"
        + "breakoutInvitation=" + getBreakoutInvitation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BreakoutRoomDialogV2Args original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * This is the usual start for a fresh instance, because the flag is required and has no
     * default.
     */
    public Builder(boolean breakoutInvitation) {
      this.arguments.put("breakout_invitation", breakoutInvitation);
    }

    public BreakoutRoomDialogV2Args build() {
      BreakoutRoomDialogV2Args result = new BreakoutRoomDialogV2Args(arguments);
      return result;
    }

    public Builder setBreakoutInvitation(boolean breakoutInvitation) {
      this.arguments.put("breakout_invitation", breakoutInvitation);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getBreakoutInvitation() {
      return (boolean) arguments.get("breakout_invitation");
    }
  }
}
