/*
 * Holds the single required boolean argument "breakout_invitation" for a navigation destination,
 * kept in a private HashMap keyed by the argument name. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder, and each of these paths either stores the key or throws.
 * toBundle and toSavedStateHandle write the value back under the same key, so reading either form
 * back gives an equal object.
 */
package com.jalronex.vconsol.ui.meeting.BreakoutRoomDialog;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutRoomDialogArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The getters unbox it with a cast, so the key must
   * be present before getBreakoutInvitation is called.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Only the two readers use it, and each fills the key or throws before
   * returning.
   */
  private BreakoutRoomDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private BreakoutRoomDialogArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not change
    // an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BreakoutRoomDialogArgs fromBundle(@NonNull Bundle bundle) {
    BreakoutRoomDialogArgs __result = new BreakoutRoomDialogArgs();
    // Sets the class loader before any read, so that values the bundle unparcels resolve against
    // this app's classes.
    bundle.setClassLoader(BreakoutRoomDialogArgs.class.getClassLoader());
    // There is no default here: a bundle without the key raises IllegalArgumentException rather
    // than reading as false.
    if (bundle.containsKey("breakout_invitation")) {
      boolean breakoutInvitation;
      breakoutInvitation = bundle.getBoolean("breakout_invitation");
      __result.arguments.put("breakout_invitation", breakoutInvitation);
    } else {
      throw new IllegalArgumentException("Required argument \"breakout_invitation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  public static BreakoutRoomDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BreakoutRoomDialogArgs __result = new BreakoutRoomDialogArgs();
    if (savedStateHandle.contains("breakout_invitation")) {
      boolean breakoutInvitation;
      // SavedStateHandle.get returns the stored Boolean, which is unboxed into the primitive on
      // assignment.
      breakoutInvitation = savedStateHandle.get("breakout_invitation");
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
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores the key, so the output carries it. The check only guards the
    // cast and unboxing.
    if (arguments.containsKey("breakout_invitation")) {
      boolean breakoutInvitation = (boolean) arguments.get("breakout_invitation");
      __result.putBoolean("breakout_invitation", breakoutInvitation);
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
    BreakoutRoomDialogArgs that = (BreakoutRoomDialogArgs) object;
    // Compares presence of the key first, then the unboxed values.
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
    // Starting from 1, true gives 31 * 1 + 1 = 32 and false gives 31, which stays consistent with
    // equals comparing only this flag.
    result = 31 * result + (getBreakoutInvitation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BreakoutRoomDialogArgs{"
        + "breakoutInvitation=" + getBreakoutInvitation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original instance
     * untouched.
     */
    public Builder(BreakoutRoomDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds the one required value, so an instance built from this constructor always has the key.
     */
    public Builder(boolean breakoutInvitation) {
      this.arguments.put("breakout_invitation", breakoutInvitation);
    }

    @NonNull
    public BreakoutRoomDialogArgs build() {
      BreakoutRoomDialogArgs result = new BreakoutRoomDialogArgs(arguments);
      return result;
    }

    @NonNull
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
