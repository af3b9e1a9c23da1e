/*
 * Carries the arguments of the contact options bottom sheet: an optional Contacts value and a
 * required, non-null array of existing group names. Instances come from fromBundle or
 * fromSavedStateHandle on the receiving side or from Builder on the sending side, and go back out
 * through toBundle or toSavedStateHandle. Both values live in one private map keyed by argument
 * name. Every path that creates an instance rejects a missing or null group-name array with
 * IllegalArgumentException, so each instance holds one.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ContactOptionsBottomSheetArgs implements NavArgs {
  /**
   * Getters cast the stored value back, so each key must only ever hold its declared type.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ContactOptionsBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactOptionsBottomSheetArgs(HashMap argumentsMap) {
    // Copies the builder's entries so later builder calls do not change this instance; the
    // group-name array itself is shared, not duplicated.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public static ContactOptionsBottomSheetArgs fromBundle(Bundle bundle) {
    ContactOptionsBottomSheetArgs __result = new ContactOptionsBottomSheetArgs();
    // Sets the class loader before reading so a Contacts object stored in the bundle can be
    // resolved to this app's class.
    bundle.setClassLoader(ContactOptionsBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("contacts")) {
      // The type check runs only when the key is present; a missing key falls through to a null
      // value, which makes contacts optional.
      if (!Parcelable.class.isAssignableFrom(Contacts.class) && !Serializable.class.isAssignableFrom(Contacts.class)) {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Contacts contacts = (Contacts) bundle.get("contacts");
      __result.arguments.put("contacts", contacts);
    } else {
      __result.arguments.put("contacts", null);
    }
    if (bundle.containsKey("existingGroupNames")) {
      String[] existingGroupNames;
      // A present key holding null is rejected just like a missing key, so the parsed array is
      // never null.
      existingGroupNames = bundle.getStringArray("existingGroupNames");
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("existingGroupNames", existingGroupNames);
    } else {
      throw new IllegalArgumentException("Required argument \"existingGroupNames\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public static ContactOptionsBottomSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ContactOptionsBottomSheetArgs __result = new ContactOptionsBottomSheetArgs();
    // This path sets no class loader and skips the Parcelable or Serializable check, reading
    // values straight from the handle.
    if (savedStateHandle.contains("contacts")) {
      Contacts contacts = savedStateHandle.get("contacts");
      __result.arguments.put("contacts", contacts);
    } else {
      __result.arguments.put("contacts", null);
    }
    if (savedStateHandle.contains("existingGroupNames")) {
      String[] existingGroupNames;
      existingGroupNames = savedStateHandle.get("existingGroupNames");
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("existingGroupNames", existingGroupNames);
    } else {
      throw new IllegalArgumentException("Required argument \"existingGroupNames\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public Contacts getContacts() {
    return (Contacts) arguments.get("contacts");
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public String[] getExistingGroupNames() {
    return (String[]) arguments.get("existingGroupNames");
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writes "contacts" even when unset, as null, matching the default fromBundle uses; a null
    // value goes through putParcelable regardless of type.
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __outBundle.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __outBundle.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("contacts", null);
    }
    // Every instance holds this key, so the required group names are always written for fromBundle
    // to find.
    if (arguments.containsKey("existingGroupNames")) {
      String[] existingGroupNames;
      existingGroupNames = (String[]) arguments.get("existingGroupNames");
      __outBundle.putStringArray("existingGroupNames", existingGroupNames);
    }
    return __outBundle;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Mirrors toBundle, writing into a SavedStateHandle so fromSavedStateHandle can read it back.
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __outSavedStateHandle.set("contacts", (Parcelable) Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __outSavedStateHandle.set("contacts", (Serializable) Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outSavedStateHandle.set("contacts", null);
    }
    if (arguments.containsKey("existingGroupNames")) {
      String[] existingGroupNames;
      existingGroupNames = (String[]) arguments.get("existingGroupNames");
      __outSavedStateHandle.set("existingGroupNames", existingGroupNames);
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactOptionsBottomSheetArgs that = (ContactOptionsBottomSheetArgs) object;
    // Key presence is compared before values, so an unset contacts entry and one set to null count
    // as different.
    if (arguments.containsKey("contacts") != that.arguments.containsKey("contacts")) {
      return false;
    }
    if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
      return false;
    }
    if (arguments.containsKey("existingGroupNames") != that.arguments.containsKey("existingGroupNames")) {
      return false;
    }
    if (getExistingGroupNames() != null ? !getExistingGroupNames().equals(that.getExistingGroupNames()) : that.getExistingGroupNames() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
    // Arrays.hashCode hashes element by element; with no contacts and an empty array the result is
    // 31 * 31 + 1 = 962.
    result = 31 * result + Arrays.hashCode(getExistingGroupNames());
    return result;
  }

  @Override
  public String toString() {
    return "ContactOptionsBottomSheetArgs{"
        + "contacts=" + getContacts()
        + ", existingGroupNames=" + getExistingGroupNames()
        + "}";
  }

  /**
   * Assembles an instance from the required group names, or from an existing instance when only
   * one argument needs changing.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ContactOptionsBottomSheetArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String[] existingGroupNames) {
      // Rejects null at construction so build always has the required array.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
    }

    public ContactOptionsBottomSheetArgs build() {
      ContactOptionsBottomSheetArgs result = new ContactOptionsBottomSheetArgs(arguments);
      return result;
    }

    /**
     * Null is accepted and leaves the key present, so toBundle then writes a null "contacts"
     * entry.
     */
    public Builder setContacts(Contacts contacts) {
      this.arguments.put("contacts", contacts);
      return this;
    }

    public Builder setExistingGroupNames(String[] existingGroupNames) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      return this;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Contacts getContacts() {
      return (Contacts) arguments.get("contacts");
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public String[] getExistingGroupNames() {
      return (String[]) arguments.get("existingGroupNames");
    }
  }
}
