/*
 * Builds the two navigation actions that lead away from the tablet contact start screen, one
 * toward adding a contact and one toward importing contacts. Each static factory returns a fresh
 * action, a caller may attach a Contacts value with setContacts, and the navigation framework then
 * reads getActionId for the target and getArguments for the Bundle. Both action classes keep their
 * one argument in a private map under the key "contacts" and pack, compare and hash it the same
 * way. They differ only in the action id they report.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the static factories below; the private constructor keeps it from being
 * instantiated.
 */
public class ContactInitialFragmentDirections {
  private ContactInitialFragmentDirections() {
  }

  public static ActionContactInitialToAddContactFragment actionContactInitialToAddContactFragment(
      ) {
    return new ActionContactInitialToAddContactFragment();
  }

  public static ActionContactInitialToImportContactsFragment actionContactInitialToImportContactsFragment(
      ) {
    return new ActionContactInitialToImportContactsFragment();
  }

  /**
   * Action to the add-contact screen; its argument is optional and a fresh instance has no
   * "contacts" entry at all.
   */
  public static class ActionContactInitialToAddContactFragment implements NavDirections {
    /**
     * Key presence matters apart from the value: setContacts(null) adds the key with a null value,
     * which equals and getArguments treat differently from never calling it.
     */
    private final HashMap arguments = new HashMap();

    private ActionContactInitialToAddContactFragment() {
    }

    /**
     * Returns this so the call can be chained onto the factory method; null is accepted and
     * stored.
     */
    public ActionContactInitialToAddContactFragment setContacts(Contacts contacts) {
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("contacts")) {
        Contacts contacts = (Contacts) arguments.get("contacts");
        // A null value always takes the Parcelable branch, so setContacts(null) yields
        // putParcelable("contacts", null) whatever Contacts implements; a non-null value uses
        // Parcelable if the class implements it, otherwise Serializable, otherwise the call
        // throws.
        if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
          __outBundle.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
        } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
          __outBundle.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
        } else {
          throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even when setContacts was never called, the Bundle still gets a "contacts" key mapped to
        // null, so the receiving screen always finds the key.
        __outBundle.putSerializable("contacts", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactInitial_to_addContactFragment;
    }

    @SuppressWarnings("unchecked")
    public Contacts getContacts() {
      return (Contacts) arguments.get("contacts");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactInitialToAddContactFragment that = (ActionContactInitialToAddContactFragment) object;
      // Key presence is compared first, so an action never given contacts differs from one given
      // setContacts(null), although both return null from getContacts and hash the same.
      if (arguments.containsKey("contacts") != that.arguments.containsKey("contacts")) {
        return false;
      }
      if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no contacts the result is 31 * 31 + actionId, that is 961 + actionId; a non-null
      // Contacts adds 31 times its own hash.
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactInitialToAddContactFragment(actionId=" + getActionId() + "){"
          + "contacts=" + getContacts()
          + "}";
    }
  }

  /**
   * Same argument handling as the add-contact action, but it reports the import action id, and the
   * getClass check keeps instances of the two classes from ever being equal.
   */
  public static class ActionContactInitialToImportContactsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactInitialToImportContactsFragment() {
    }

    public ActionContactInitialToImportContactsFragment setContacts(Contacts contacts) {
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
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
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactInitial_to_importContactsFragment;
    }

    @SuppressWarnings("unchecked")
    public Contacts getContacts() {
      return (Contacts) arguments.get("contacts");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionContactInitialToImportContactsFragment that = (ActionContactInitialToImportContactsFragment) object;
      if (arguments.containsKey("contacts") != that.arguments.containsKey("contacts")) {
        return false;
      }
      if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactInitialToImportContactsFragment(actionId=" + getActionId() + "){"
          + "contacts=" + getContacts()
          + "}";
    }
  }
}
