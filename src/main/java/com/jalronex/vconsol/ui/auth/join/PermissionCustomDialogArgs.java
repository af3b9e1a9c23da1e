/*
 * Holds the navigation arguments of the permission dialog, a single required string named
 * permissionName, in a map keyed by argument name. Instances come from a Bundle or a
 * SavedStateHandle, and both reject a missing or null value with IllegalArgumentException. They
 * can also come from the Builder, which enforces the same non-null rule. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip gives an equal
 * object. equals and hashCode depend only on that value.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PermissionCustomDialogArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private PermissionCustomDialogArgs() {
  }

  @SuppressWarnings("unused")
  private PermissionCustomDialogArgs(@Nullable HashMap<String, Object> argumentsMap) {
    // Copies the entries, so changes made to the Builder after build() do not alter this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PermissionCustomDialogArgs fromBundle(@NonNull Bundle bundle) {
    PermissionCustomDialogArgs __result = new PermissionCustomDialogArgs();
    // The class loader is set before reading so that values stored in the bundle can be
    // unparcelled with this app's classes.
    bundle.setClassLoader(PermissionCustomDialogArgs.class.getClassLoader());
    // An absent key and a key holding null are both rejected, but each gets its own message.
    if (bundle.containsKey("permissionName")) {
      @Nullable
      String permissionName;
      permissionName = bundle.getString("permissionName");
      if (permissionName != null) {
        __result.arguments.put("permissionName", permissionName);
      } else {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PermissionCustomDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PermissionCustomDialogArgs __result = new PermissionCustomDialogArgs();
    if (savedStateHandle.contains("permissionName")) {
      @Nullable
      String permissionName;
      permissionName = savedStateHandle.get("permissionName");
      if (permissionName != null) {
        __result.arguments.put("permissionName", permissionName);
      } else {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPermissionName() {
    // The result is not null in practice, because every way of creating an instance either stores
    // a non-null value or throws.
    return (String) arguments.get("permissionName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Checking for the key first keeps an absent entry from being written out as an explicit null.
    if (arguments.containsKey("permissionName")) {
      String permissionName = (String) arguments.get("permissionName");
      __result.putString("permissionName", permissionName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("permissionName")) {
      String permissionName = (String) arguments.get("permissionName");
      __result.set("permissionName", permissionName);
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
    PermissionCustomDialogArgs that = (PermissionCustomDialogArgs) object;
    // Key presence is compared first, so an object lacking the entry never equals one that holds
    // it, even when the value compared below is null.
    if (arguments.containsKey("permissionName") != that.arguments.containsKey("permissionName")) {
      return false;
    }
    // This is a null-safe value comparison: two null values are equal, and a null value never
    // equals a non-null one.
    if (getPermissionName() != null ? !getPermissionName().equals(that.getPermissionName()) : that.getPermissionName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for permissionName "X" the result is 31 * 1 + "X".hashCode(), which is 31 plus that
    // hash. With no value the result is 31.
    result = 31 * result + (getPermissionName() != null ? getPermissionName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PermissionCustomDialogArgs{"
        + "permissionName=" + getPermissionName()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so this Builder can change them without affecting the
     * original.
     */
    public Builder(PermissionCustomDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String permissionName) {
      if (permissionName == null) {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissionName", permissionName);
    }

    @NonNull
    public PermissionCustomDialogArgs build() {
      // Each build() makes a new object holding a copy of the current entries, so one Builder can
      // produce several argument sets.
      PermissionCustomDialogArgs result = new PermissionCustomDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPermissionName(@NonNull String permissionName) {
      // Rejects null here as well, so a Builder can never hold a null value.
      if (permissionName == null) {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissionName", permissionName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPermissionName() {
      return (String) arguments.get("permissionName");
    }
  }
}
