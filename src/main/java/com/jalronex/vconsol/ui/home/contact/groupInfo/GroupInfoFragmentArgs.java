/*
 * Holds the single navigation argument group_name for the group-info screen in a key-value map,
 * and converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * reject a missing or null group_name with IllegalArgumentException, and both Builder entry points
 * apply the same null check, so every instance made through them carries a non-null name.
 * toBundle, toSavedStateHandle, equals and hashCode all read the same map entry, so converting to
 * a Bundle and back with fromBundle gives an equal object.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GroupInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name "group_name"; each reader casts the stored value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private GroupInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static GroupInfoFragmentArgs fromBundle(Bundle bundle) {
    GroupInfoFragmentArgs __result = new GroupInfoFragmentArgs();
    // Setting the class loader lets the bundle unmarshal its contents with this app's classes
    // before any key is read.
    bundle.setClassLoader(GroupInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("group_name")) {
      String groupName;
      groupName = bundle.getString("group_name");
      // A key that is present but maps to null is refused, just as a missing key is.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("group_name", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"group_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static GroupInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    GroupInfoFragmentArgs __result = new GroupInfoFragmentArgs();
    if (savedStateHandle.contains("group_name")) {
      String groupName;
      // SavedStateHandle.get is generic, so the value is assigned as a String with no explicit
      // cast; a stored value of another type fails here with ClassCastException.
      groupName = savedStateHandle.get("group_name");
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("group_name", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"group_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGroupName() {
    // Returns null only for a map that lacks the key; instances from the factory methods and the
    // Builder always have it.
    return (String) arguments.get("group_name");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard leaves an absent argument out of the bundle instead of writing it as
    // null.
    if (arguments.containsKey("group_name")) {
      String groupName = (String) arguments.get("group_name");
      __result.putString("group_name", groupName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("group_name")) {
      String groupName = (String) arguments.get("group_name");
      __result.set("group_name", groupName);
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
    GroupInfoFragmentArgs that = (GroupInfoFragmentArgs) object;
    // Presence of the key is compared first, so an object holding the key with a null value does
    // not equal one lacking the key, even though both getters return null.
    if (arguments.containsKey("group_name") != that.arguments.containsKey("group_name")) {
      return false;
    }
    if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only group_name feeds the hash, which keeps it consistent with equals; for a null name the
    // result is 31 * 1 + 0 = 31.
    result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GroupInfoFragmentArgs{"
        + "groupName=" + getGroupName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setGroupName calls do not change the original instance.
     */
    public Builder(GroupInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group_name", groupName);
    }

    @NonNull
    public GroupInfoFragmentArgs build() {
      // The private constructor copies this builder's map, so further setGroupName calls leave
      // objects already built unchanged.
      GroupInfoFragmentArgs result = new GroupInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGroupName(@NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group_name", groupName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupName() {
      return (String) arguments.get("group_name");
    }
  }
}
