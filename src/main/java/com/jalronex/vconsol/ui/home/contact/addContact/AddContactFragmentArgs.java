/*
 * Carries one optional Contacts argument, held in an untyped map under the key "contacts".
 * Instances come from a Bundle, a SavedStateHandle or the Builder, and turn back into either
 * container with toBundle() or toSavedStateHandle(). Both static readers store an explicit null
 * when the key is absent, so getContacts() then returns null instead of failing.
 */
package com.jalronex.vconsol.ui.home.contact.addContact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.HashMap;

public class AddContactFragmentArgs implements NavArgs {
  /**
   * Whether "contacts" is present is tracked apart from its value: only a Builder without
   * setContacts yields a map lacking the key, and equals treats that as different from a stored
   * null.
   */
  private final HashMap arguments = new HashMap();

  private AddContactFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddContactFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddContactFragmentArgs fromBundle(Bundle bundle) {
    AddContactFragmentArgs __result = new AddContactFragmentArgs();
    // The app's class loader is needed so the bundle can rebuild a Contacts object when get()
    // unparcels it.
    bundle.setClassLoader(AddContactFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contacts")) {
      // The test depends only on the Contacts type, never on the bundle contents, so once the key
      // exists it either always passes or always throws.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || Serializable.class.isAssignableFrom(Contacts.class)) {
        Contacts contacts = (Contacts) bundle.get("contacts");
        __result.arguments.put("contacts", contacts);
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes a null entry, so this result equals a Builder instance given
      // setContacts(null), but not one where setContacts was never called.
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddContactFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddContactFragmentArgs __result = new AddContactFragmentArgs();
    if (savedStateHandle.contains("contacts")) {
      Contacts contacts = savedStateHandle.get("contacts");
      __result.arguments.put("contacts", contacts);
    } else {
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Contacts getContacts() {
    return (Contacts) arguments.get("contacts");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
      // A null contact takes this branch whatever the type and is written with putParcelable; when
      // Contacts implements both interfaces, Parcelable wins over Serializable.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __result.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __result.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no entry, "contacts" is written as null, so fromBundle on this bundle finds the
      // key and stores null.
      __result.putSerializable("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
      // Same choice as toBundle: null or Parcelable values go in as Parcelable, anything else as
      // Serializable.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __result.set("contacts", (Parcelable) Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __result.set("contacts", (Serializable) Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("contacts", null);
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
    AddContactFragmentArgs that = (AddContactFragmentArgs) object;
    // Key presence is compared first, so one instance holding an explicit null and one with no
    // entry are unequal although both getContacts() calls return null.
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
    // Only the value is hashed, not whether the key exists, so the two instances above share a
    // hash, which equals permits.
    int result = 1;
    result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddContactFragmentArgs{"
        + "contacts=" + getContacts()
        + "}";
  }

  /**
   * Starts empty or from a copy of another instance's map; build() copies the map again, so later
   * setter calls never change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(AddContactFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public AddContactFragmentArgs build() {
      AddContactFragmentArgs result = new AddContactFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setContacts(Contacts contacts) {
      this.arguments.put("contacts", contacts);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Contacts getContacts() {
      return (Contacts) arguments.get("contacts");
    }
  }
}
