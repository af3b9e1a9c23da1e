/*
 * Holds the one boolean navigation argument, "moveToWaiting", for the participants screen and
 * moves it between a Bundle, a SavedStateHandle and a private map. fromBundle and
 * fromSavedStateHandle read the key and store false when it is absent, so a parsed instance always
 * holds the key. toBundle and toSavedStateHandle write the value back and also fall back to false.
 * The Builder fills its own map, and build copies that map into a new instance.
 */
package com.jalronex.vconsol.ui.meeting.participants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ParticipantsFragmentArgs implements NavArgs {
  /**
   * The map is raw, with argument names as keys and boxed values, which is why every getter casts
   * and carries an unchecked suppression.
   */
  private final HashMap arguments = new HashMap();

  private ParticipantsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance it already
   * built.
   */
  private ParticipantsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParticipantsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ParticipantsFragmentArgs __result = new ParticipantsFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels values of app classes; a plain boolean key
    // does not depend on it.
    bundle.setClassLoader(ParticipantsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("moveToWaiting")) {
      boolean moveToWaiting = bundle.getBoolean("moveToWaiting");
      __result.arguments.put("moveToWaiting", moveToWaiting);
    } else {
      // Storing false for a missing key means getMoveToWaiting on a parsed instance never unboxes
      // null.
      __result.arguments.put("moveToWaiting", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ParticipantsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ParticipantsFragmentArgs __result = new ParticipantsFragmentArgs();
    if (savedStateHandle.contains("moveToWaiting")) {
      // The stored object is unboxed here, so a key that is present but holds null throws
      // NullPointerException.
      boolean moveToWaiting = savedStateHandle.get("moveToWaiting");
      __result.arguments.put("moveToWaiting", moveToWaiting);
    } else {
      __result.arguments.put("moveToWaiting", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getMoveToWaiting() {
    // A Builder that never called setMoveToWaiting produces an instance without the key; unboxing
    // the null lookup then throws NullPointerException, and equals, hashCode and toString call
    // this too.
    return (boolean) arguments.get("moveToWaiting");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a Builder-built instance can lack the key, and then false is written.
    if (arguments.containsKey("moveToWaiting")) {
      boolean moveToWaiting = (boolean) arguments.get("moveToWaiting");
      __result.putBoolean("moveToWaiting", moveToWaiting);
    } else {
      __result.putBoolean("moveToWaiting", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("moveToWaiting")) {
      boolean moveToWaiting = (boolean) arguments.get("moveToWaiting");
      __result.set("moveToWaiting", moveToWaiting);
    } else {
      __result.set("moveToWaiting", false);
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
    ParticipantsFragmentArgs that = (ParticipantsFragmentArgs) object;
    // Key presence is compared before the value.
    if (arguments.containsKey("moveToWaiting") != that.arguments.containsKey("moveToWaiting")) {
      return false;
    }
    if (getMoveToWaiting() != that.getMoveToWaiting()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getMoveToWaiting() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ParticipantsFragmentArgs{"
        + "moveToWaiting=" + getMoveToWaiting()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(ParticipantsFragmentArgs original) {
      // Copies the original's entries, so the Builder can change values without touching the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ParticipantsFragmentArgs build() {
      // The constructor copies the map, so each build returns an independent instance and the
      // Builder can be reused.
      ParticipantsFragmentArgs result = new ParticipantsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMoveToWaiting(boolean moveToWaiting) {
      this.arguments.put("moveToWaiting", moveToWaiting);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveToWaiting() {
      return (boolean) arguments.get("moveToWaiting");
    }
  }
}
