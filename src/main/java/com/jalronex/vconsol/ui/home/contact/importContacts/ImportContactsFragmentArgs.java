/*
 * Wraps the one optional navigation argument, "contacts", a Contacts value that may be null, and
 * converts it to and from a Bundle or a SavedStateHandle. Values live in a map keyed by argument
 * name. Instances come only from the two static readers or from Builder, which copies that map. A
 * missing key and a key mapped to null both read back as null from getContacts, but equals tells
 * them apart.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.HashMap;

public class ImportContactsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the key "contacts" is used.
   */
  private final HashMap arguments = new HashMap();

  private ImportContactsFragmentArgs() {
  }

  private ImportContactsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later changes to a Builder do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ImportContactsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImportContactsFragmentArgs __result = new ImportContactsFragmentArgs();
    // Set before reading so a parcelled Contacts is unpacked with the app's class loader.
    bundle.setClassLoader(ImportContactsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contacts")) {
      // The test is on the class, not the value, so a given Contacts type always takes the same
      // branch; a type that is neither Parcelable nor Serializable makes reading throw.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || Serializable.class.isAssignableFrom(Contacts.class)) {
        Contacts contacts = (Contacts) bundle.get("contacts");
        __result.arguments.put("contacts", contacts);
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument is optional: a missing key becomes a stored null rather than an error.
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ImportContactsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImportContactsFragmentArgs __result = new ImportContactsFragmentArgs();
    if (savedStateHandle.contains("contacts")) {
      // No type check here; a stored value of another type fails at this cast with a
      // ClassCastException.
      Contacts contacts = (Contacts) savedStateHandle.get("contacts");
      __result.arguments.put("contacts", contacts);
    } else {
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Contacts getContacts() {
    return (Contacts) arguments.get("contacts");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
      // A null value takes this branch whatever the type is, so it is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __result.putParcelable("contacts", Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __result.putSerializable("contacts", Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no key in the map, the key is written with a null value, so reading this Bundle
      // back yields a present key holding null.
      __result.putSerializable("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __result.set("contacts", Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __result.set("contacts", Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("contacts", null);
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
    ImportContactsFragmentArgs that = (ImportContactsFragmentArgs) object;
    // Both readers always add the key, so only a Builder that never called setContacts leaves it
    // absent; such an instance is not equal to one holding an explicit null.
    if (arguments.containsKey("contacts") != that.arguments.containsKey("contacts")) {
      return false;
    }
    if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the value's hash, so any instance holding null gives 31*1+0 = 31,
    // keeping equal instances' hashes equal.
    result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImportContactsFragmentArgs{"
        + "contacts=" + getContacts()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ImportContactsFragmentArgs original) {
      // Copies the original's entries so edits made here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ImportContactsFragmentArgs build() {
      ImportContactsFragmentArgs result = new ImportContactsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContacts(@Nullable Contacts contacts) {
      // Null is accepted and stored, which makes the key present.
      this.arguments.put("contacts", contacts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Contacts getContacts() {
      return (Contacts) arguments.get("contacts");
    }
  }
}
