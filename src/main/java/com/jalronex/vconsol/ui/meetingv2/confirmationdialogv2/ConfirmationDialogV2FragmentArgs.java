/*
 * Carries the one required int argument "type" for the confirmation dialog between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read it or throw
 * IllegalArgumentException, Builder sets it directly, and toBundle and toSavedStateHandle write it
 * back under the same key, so a round trip gives an equal object. Every public way to get an
 * instance leaves "type" in the map, which getType, equals, hashCode and toString rely on.
 */
package com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmationDialogV2FragmentArgs implements NavArgs {
  /**
   * Holds the boxed Integer under the key "type"; that key string must match the one every reader
   * and writer below uses.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmationDialogV2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmationDialogV2FragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so a later setType on that builder does not change an already
    // built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmationDialogV2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmationDialogV2FragmentArgs __result = new ConfirmationDialogV2FragmentArgs();
    // Set before any read so values unparcelled from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(ConfirmationDialogV2FragmentArgs.class.getClassLoader());
    // There is no default, so a missing key fails here rather than later in getType.
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmationDialogV2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmationDialogV2FragmentArgs __result = new ConfirmationDialogV2FragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxes the stored Integer; for example, after new Builder(3).build() this returns 3.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ConfirmationDialogV2FragmentArgs that = (ConfirmationDialogV2FragmentArgs) object;
    // Differing presence of "type" makes the two unequal before any value is unboxed.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Depends only on the type; for type 3 the result is 31 * 1 + 3 = 34, so equal instances share
    // a hash.
    result = 31 * result + getType();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ConfirmationDialogV2FragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int type) {
      this.arguments.put("type", type);
    }

    public Builder(@NonNull ConfirmationDialogV2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ConfirmationDialogV2FragmentArgs build() {
      ConfirmationDialogV2FragmentArgs result = new ConfirmationDialogV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
