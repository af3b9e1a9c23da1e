/*
 * Wraps the confirmation dialog's one required int argument, type, and converts it among a Bundle,
 * a SavedStateHandle and a Builder. The two static readers reject input that lacks the key, and
 * the two writers put it back under the same name, so fromBundle(args.toBundle()) yields an equal
 * object. A private map keyed by argument name is the only state, and equality, hashing and
 * printing all read it.
 */
package com.jalronex.vconsol.ui.meeting.confirmationdialog;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmationDialogFragmentArgs implements NavArgs {
  /**
   * Once an instance exists it holds "type": the readers either store the key or throw, and both
   * builder constructors start the map with it.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmationDialogFragmentArgs() {
  }

  private ConfirmationDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ConfirmationDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmationDialogFragmentArgs __result = new ConfirmationDialogFragmentArgs();
    // Readies the bundle to rebuild app-defined classes before any key is read; the int read here
    // does not depend on it.
    bundle.setClassLoader(ConfirmationDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // With no declared default, a missing key is rejected here instead of producing an object
      // whose getType would fail on unboxing.
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static ConfirmationDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmationDialogFragmentArgs __result = new ConfirmationDialogFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // Unboxing the stored Integer means the key must map to a non-null number, not merely exist.
      type = savedStateHandle.<Integer>get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getType() {
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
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
    ConfirmationDialogFragmentArgs that = (ConfirmationDialogFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only type feeds the hash: type 3 gives 31 * 1 + 3 = 34, so equal objects, which equals
    // judges by type alone, hash alike.
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmationDialogFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int type) {
      this.arguments.put("type", type);
    }

    public Builder(@NonNull ConfirmationDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ConfirmationDialogFragmentArgs build() {
      // The new instance copies this map, and Builder(original) copies the original's, so setType
      // never changes an object already built or passed in.
      ConfirmationDialogFragmentArgs result = new ConfirmationDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      arguments.put("type", type);
      return this;
    }

    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
