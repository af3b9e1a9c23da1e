/*
 * Builds the navigation requests that leave the create-group screen: one toward contact selection
 * and one toward the contact screen. Each request class keeps its arguments in a private map keyed
 * by the same strings later used as Bundle keys. Its setters return the instance, so calls can be
 * chained after the static factory. The navigation controller reads getActionId and getArguments,
 * and equals also compares whether each key is present, so two requests with equal values can
 * still differ when only one set a key explicitly.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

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

public class CreateGroupFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private CreateGroupFragmentDirections() {
  }

  /**
   * Both arguments are required up front and the constructor null-checks existingGroupNames, while
   * contacts stays optional and is added through setContacts.
   */
  @NonNull
  public static ActionCreateGroupFragmentToSelectContactsFragment actionCreateGroupFragmentToSelectContactsFragment(
      @NonNull String[] existingGroupNames, @NonNull String searchString) {
    return new ActionCreateGroupFragmentToSelectContactsFragment(existingGroupNames, searchString);
  }

  /**
   * Takes no arguments because initialTab is optional, and the bundle carries 0 when it is never
   * set.
   */
  @NonNull
  public static ActionCreateGroupFragmentToContactFragment actionCreateGroupFragmentToContactFragment(
      ) {
    return new ActionCreateGroupFragmentToContactFragment();
  }

  public static class ActionCreateGroupFragmentToSelectContactsFragment implements NavDirections {
    /**
     * Raw map from argument key to value; getArguments and equals depend on whether a key is
     * present, not only on its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateGroupFragmentToSelectContactsFragment(
        @NonNull String[] existingGroupNames, @NonNull String searchString) {
      // Fails fast with IllegalArgumentException so a null array never reaches the map or the
      // bundle.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      // Stored under "search_string", the key that getArguments and getSearchString also use, so
      // renaming it means changing all three places.
      this.arguments.put("search_string", searchString);
    }

    @NonNull
    public ActionCreateGroupFragmentToSelectContactsFragment setExistingGroupNames(
        @NonNull String[] existingGroupNames) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      return this;
    }

    @NonNull
    public ActionCreateGroupFragmentToSelectContactsFragment setSearchString(
        @NonNull String searchString) {
      // Replaces any earlier value, since the map keeps one entry per key.
      this.arguments.put("search_string", searchString);
      return this;
    }

    @NonNull
    public ActionCreateGroupFragmentToSelectContactsFragment setContacts(
        @Nullable Contacts contacts) {
      // A null is stored as a present key, which getArguments then writes out as a null
      // Parcelable.
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present map entry into a fresh Bundle and picks the Bundle put method by the
      // argument's type.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("existingGroupNames")) {
        String[] existingGroupNames = (String[]) arguments.get("existingGroupNames");
        __outArguments.putStringArray("existingGroupNames", existingGroupNames);
      }
      if (arguments.containsKey("search_string")) {
        String searchString = (String) arguments.get("search_string");
        __outArguments.putString("search_string", searchString);
      }
      if (arguments.containsKey("contacts")) {
        Contacts contacts = (Contacts) arguments.get("contacts");
        // Contacts is stored as a Parcelable when its class implements Parcelable or when the
        // value is null, otherwise as a Serializable, and otherwise an
        // UnsupportedOperationException is thrown; the test is on the class, so every non-null
        // value takes the same branch.
        if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
          __outArguments.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
        } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
          __outArguments.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
        } else {
          throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no contacts set the key is still written, holding null, so the bundle always
        // contains "contacts".
        __outArguments.putSerializable("contacts", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getExistingGroupNames() {
      // Never null here, because both the constructor and setExistingGroupNames reject a null
      // array.
      return (String[]) arguments.get("existingGroupNames");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchString() {
      return (String) arguments.get("search_string");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Contacts getContacts() {
      // Returns null both when setContacts was never called and when it was called with null;
      // equals tells these apart through containsKey.
      return (Contacts) arguments.get("contacts");
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action, the same for every instance of this class.
      return R.id.action_createGroupFragment_to_selectContactsFragment;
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
      ActionCreateGroupFragmentToSelectContactsFragment that = (ActionCreateGroupFragmentToSelectContactsFragment) object;
      // Each argument is compared first by whether its key is present, then by its value.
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
      // Arrays.hashCode hashes the array contents, and each step multiplies by 31 before adding
      // the next field; with no search string and no contacts the result is
      // 31*(31*(31*(31+h)))+actionId, where h is the array hash.
      result = 31 * result + java.util.Arrays.hashCode(getExistingGroupNames());
      result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateGroupFragmentToSelectContactsFragment(actionId=" + getActionId() + "){"
          + "existingGroupNames=" + getExistingGroupNames()
          + ", searchString=" + getSearchString()
          + ", contacts=" + getContacts()
          + "}";
    }
  }

  public static class ActionCreateGroupFragmentToContactFragment implements NavDirections {
    /**
     * Holds "initialTab" only after setInitialTab has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateGroupFragmentToContactFragment() {
    }

    @NonNull
    public ActionCreateGroupFragmentToContactFragment setInitialTab(int initialTab) {
      // The int is boxed into the map, and getArguments and getInitialTab unbox it.
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("initialTab")) {
        int initialTab = (int) arguments.get("initialTab");
        __outArguments.putInt("initialTab", initialTab);
      } else {
        // A missing tab defaults to 0, so the bundle always holds an int under "initialTab".
        __outArguments.putInt("initialTab", 0);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getInitialTab() {
      // Returns 0 if setInitialTab was never called, as getArguments does.
      return arguments.containsKey("initialTab") ? (int) arguments.get("initialTab") : 0;
    }

    @Override
    public int getActionId() {
      return R.id.action_createGroupFragment_to_contactFragment;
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
      ActionCreateGroupFragmentToContactFragment that = (ActionCreateGroupFragmentToContactFragment) object;
      // Key presence is compared as well, so a request with setInitialTab(0) does not equal one
      // that never set it, even though both report tab 0 and share a hash.
      if (arguments.containsKey("initialTab") != that.arguments.containsKey("initialTab")) {
        return false;
      }
      if (getInitialTab() != that.getInitialTab()) {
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
      // Example: initialTab 2 gives 31*(31*1+2)+actionId, that is 1023+actionId.
      result = 31 * result + getInitialTab();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateGroupFragmentToContactFragment(actionId=" + getActionId() + "){"
          + "initialTab=" + getInitialTab()
          + "}";
    }
  }
}
