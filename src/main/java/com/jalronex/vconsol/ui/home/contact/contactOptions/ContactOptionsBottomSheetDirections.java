/*
 * Builds the navigation actions that lead from the contact options bottom sheet to three
 * destinations: selecting contacts, adding a contact and importing contacts. Each static factory
 * returns a NavDirections object that keeps its argument values in a private map. getArguments
 * copies those values into a Bundle under the same string keys, and the destination reads them by
 * those keys. Setters return the object itself, so calls can be chained. Only the select-contacts
 * action takes arguments up front: a group-name array that must not be null, and a search string
 * that may be null.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The private constructor leaves this class as a holder of static factory methods only.
 */
public class ContactOptionsBottomSheetDirections {
  private ContactOptionsBottomSheetDirections() {
  }

  /**
   * The search string is stored even when it is null, so its key is always present and
   * getArguments always writes it. Contacts stay unset until setContacts is called.
   */
  @NonNull
  public static ActionContactOptionsBottomSheetToSelectContactsFragment actionContactOptionsBottomSheetToSelectContactsFragment(
      @NonNull String[] existingGroupNames, String searchString) {
    return new ActionContactOptionsBottomSheetToSelectContactsFragment(existingGroupNames, searchString);
  }

  /**
   * This action takes no required arguments. Contacts start unset, and getArguments then writes an
   * explicit null entry for them.
   */
  @NonNull
  public static ActionContactOptionsBottomSheetToAddContactFragment actionContactOptionsBottomSheetToAddContactFragment(
      ) {
    return new ActionContactOptionsBottomSheetToAddContactFragment();
  }

  /**
   * This action takes no required arguments. Contacts start unset, and getArguments then writes an
   * explicit null entry for them.
   */
  @NonNull
  public static ActionContactOptionsBottomSheetToImportContactsFragment actionContactOptionsBottomSheetToImportContactsFragment(
      ) {
    return new ActionContactOptionsBottomSheetToImportContactsFragment();
  }

  /**
   * This action carries group names, a search string and optional contacts to the select-contacts
   * destination.
   */
  public static class ActionContactOptionsBottomSheetToSelectContactsFragment implements NavDirections {
    /**
     * Whether a key is present, not what it holds, decides what getArguments writes and what
     * equals compares. A key set to null therefore differs from a key that was never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionContactOptionsBottomSheetToSelectContactsFragment(
        @NonNull String[] existingGroupNames, String searchString) {
      // The check runs at runtime because the NonNull annotation does not stop a caller from
      // passing null.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      this.arguments.put("search_string", searchString);
    }

    @NonNull
    public ActionContactOptionsBottomSheetToSelectContactsFragment setExistingGroupNames(
        @NonNull String[] existingGroupNames) {
      // Rejecting null here keeps getExistingGroupNames non-null after any setter call.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      return this;
    }

    @NonNull
    public ActionContactOptionsBottomSheetToSelectContactsFragment setSearchString(String searchString) {
      // Null is accepted and stored as a present key, so the Bundle gets a null string under
      // search_string.
      this.arguments.put("search_string", searchString);
      return this;
    }

    @NonNull
    public ActionContactOptionsBottomSheetToSelectContactsFragment setContacts(
        @Nullable Contacts contacts) {
      // A null value still marks the key as present, which changes the result of equals against an
      // instance where contacts were never set.
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each value is copied only when its key is present. The group names and the search string
      // are always present once the constructor has run.
      if (arguments.containsKey("existingGroupNames")) {
        String[] existingGroupNames = (String[]) arguments.get("existingGroupNames");
        __result.putStringArray("existingGroupNames", existingGroupNames);
      }
      if (arguments.containsKey("search_string")) {
        String searchString = (String) arguments.get("search_string");
        __result.putString("search_string", searchString);
      }
      if (arguments.containsKey("contacts")) {
        Contacts contacts = (Contacts) arguments.get("contacts");
        // The choice depends on the Contacts type. If Contacts implements Parcelable, or the value
        // is null, it goes in with putParcelable; the cast of a null value succeeds for any type.
        // Otherwise a Serializable Contacts goes in with putSerializable. Any other type throws,
        // and it does so only when the arguments are built.
        if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
          __result.putParcelable("contacts", Parcelable.class.cast(contacts));
        } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
          __result.putSerializable("contacts", Serializable.class.cast(contacts));
        } else {
          throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When contacts were never set, an explicit null is still written, so the destination
        // always finds a contacts key.
        __result.putSerializable("contacts", null);
      }
      return __result;
    }

    @NonNull
    public String[] getExistingGroupNames() {
      // This getter does not return null, because both the constructor and the setter reject a
      // null array.
      return (String[]) arguments.get("existingGroupNames");
    }

    @SuppressWarnings("unchecked")
    public String getSearchString() {
      return (String) arguments.get("search_string");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionContactOptionsBottomSheetToSelectContactsFragment that = (ActionContactOptionsBottomSheetToSelectContactsFragment) object;
      // Each argument is compared in two steps, first whether its key is present and then its
      // value, with nulls counting as equal to each other. The action id is compared last.
      if (arguments.containsKey("existingGroupNames") != that.arguments.containsKey("existingGroupNames")) {
        return false;
      }
      if (getExistingGroupNames() != null ? !getExistingGroupNames().equals(that.getExistingGroupNames()) : that.getExistingGroupNames() != null) {
        return false;
      }
      if (arguments.containsKey("search_string") != that.arguments.containsKey("search_string")) {
        return false;
      }
      if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
        return false;
      }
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
      // The hash starts at 1. For each field it multiplies the running value by 31 and adds that
      // field's hash, with null counting as 0 and int overflow wrapping. For example, with
      // group-array hash A and no search string or contacts, the result is 29791*(31+A) plus the
      // action id.
      result = 31 * result + (Arrays.hashCode(getExistingGroupNames()));
      result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactOptionsBottomSheetToSelectContactsFragment(actionId=" + getActionId() + "){"
          + "existingGroupNames=" + getExistingGroupNames()
          + ", searchString=" + getSearchString()
          + ", contacts=" + getContacts()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id names the action in the navigation graph resources. It is also folded into equals
      // and hashCode.
      return R.id.action_contactOptionsBottomSheet_to_selectContactsFragment;
    }
  }

  /**
   * This action carries only an optional Contacts value to the add-contact destination.
   */
  public static class ActionContactOptionsBottomSheetToAddContactFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactOptionsBottomSheetToAddContactFragment() {
    }

    @NonNull
    public ActionContactOptionsBottomSheetToAddContactFragment setContacts(
        @Nullable Contacts contacts) {
      // A null value still marks the key as present, which equals treats as different from a key
      // that was never set.
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contacts")) {
        Contacts contacts = (Contacts) arguments.get("contacts");
        // A Parcelable type or a null value goes in with putParcelable. Otherwise a Serializable
        // type goes in with putSerializable, and any other type throws when the arguments are
        // built.
        if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
          __result.putParcelable("contacts", Parcelable.class.cast(contacts));
        } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
          __result.putSerializable("contacts", Serializable.class.cast(contacts));
        } else {
          throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset contacts value still writes an explicit null key, so the destination always
        // finds it.
        __result.putSerializable("contacts", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionContactOptionsBottomSheetToAddContactFragment that = (ActionContactOptionsBottomSheetToAddContactFragment) object;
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
      // With no contacts, the hash is 31*(31*1+0) plus the action id, that is, 961 plus the id.
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactOptionsBottomSheetToAddContactFragment(actionId=" + getActionId() + "){"
          + "contacts=" + getContacts()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_contactOptionsBottomSheet_to_addContactFragment;
    }
  }

  /**
   * This action carries only an optional Contacts value to the import-contacts destination. It
   * uses the same storage rules as the add-contact action.
   */
  public static class ActionContactOptionsBottomSheetToImportContactsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactOptionsBottomSheetToImportContactsFragment() {
    }

    @NonNull
    public ActionContactOptionsBottomSheetToImportContactsFragment setContacts(
        @Nullable Contacts contacts) {
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contacts")) {
        Contacts contacts = (Contacts) arguments.get("contacts");
        // A Parcelable type or a null value goes in with putParcelable. Otherwise a Serializable
        // type goes in with putSerializable, and any other type throws when the arguments are
        // built.
        if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
          __result.putParcelable("contacts", Parcelable.class.cast(contacts));
        } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
          __result.putSerializable("contacts", Serializable.class.cast(contacts));
        } else {
          throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset contacts value still writes an explicit null key, so the destination always
        // finds it.
        __result.putSerializable("contacts", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionContactOptionsBottomSheetToImportContactsFragment that = (ActionContactOptionsBottomSheetToImportContactsFragment) object;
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
      // With no contacts, the hash is 961 plus the action id.
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactOptionsBottomSheetToImportContactsFragment(actionId=" + getActionId() + "){"
          + "contacts=" + getContacts()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_contactOptionsBottomSheet_to_importContactsFragment;
    }
  }
}
