/*
 * Offers factory methods for two navigation actions out of the contact-selection screen, each
 * returning a NavDirections object that carries an action resource id and its arguments. The
 * create-group action keeps existingGroupNames (required, non-null) and search_strings in a
 * HashMap, and contacts is added only through its setter. The contact-screen action carries an
 * optional int initialTab that reads as 0 when unset. getArguments turns each map into the Bundle
 * that the destination receives, and equals and hashCode take in the action id as well as the
 * arguments.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SelectContactsFragmentDirections {
  private SelectContactsFragmentDirections() {
  }

  /**
   * The second parameter is stored under the key search_strings. A null existingGroupNames throws
   * IllegalArgumentException in the private constructor.
   */
  public static ActionSelectContactsFragmentToCreateGroupFragment actionSelectContactsFragmentToCreateGroupFragment(
      String[] existingGroupNames, String search_strings) {
    return new ActionSelectContactsFragmentToCreateGroupFragment(existingGroupNames, search_strings);
  }

  /**
   * Takes no arguments; initialTab can be set afterwards through setInitialTab.
   */
  public static ActionSelectContactsFragmentToContactFragment actionSelectContactsFragmentToContactFragment(
      ) {
    return new ActionSelectContactsFragmentToContactFragment();
  }

  public static class ActionSelectContactsFragmentToCreateGroupFragment implements NavDirections {
    /**
     * Keyed by argument name; contacts is missing from this map until setContacts runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelectContactsFragmentToCreateGroupFragment(String[] existingGroupNames,
        String search_strings) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      this.arguments.put("search_strings", search_strings);
    }

    /**
     * Each setter returns this so calls can be chained before the object is passed to navigation.
     */
    @SuppressWarnings("unchecked")
    public ActionSelectContactsFragmentToCreateGroupFragment setExistingGroupNames(
        String[] existingGroupNames) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSelectContactsFragmentToCreateGroupFragment setSearchStrings(
        String search_strings) {
      this.arguments.put("search_strings", search_strings);
      return this;
    }

    /**
     * Accepts null, which is stored as an explicit entry.
     */
    @SuppressWarnings("unchecked")
    public ActionSelectContactsFragmentToCreateGroupFragment setContacts(
        Contacts contacts) {
      this.arguments.put("contacts", contacts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("existingGroupNames")) {
        String[] existingGroupNames = (String[]) arguments.get("existingGroupNames");
        __result.putStringArray("existingGroupNames", existingGroupNames);
      }
      if (arguments.containsKey("search_strings")) {
        String searchStrings = (String) arguments.get("search_strings");
        __result.putString("search_strings", searchStrings);
      }
      if (arguments.containsKey("contacts")) {
        Contacts contacts = (Contacts) arguments.get("contacts");
        if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
          __result.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
        } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
          __result.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
        } else {
          throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contacts", null);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String[] getExistingGroupNames() {
      return (String[]) arguments.get("existingGroupNames");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String getSearchStrings() {
      return (String) arguments.get("search_strings");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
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
      ActionSelectContactsFragmentToCreateGroupFragment that = (ActionSelectContactsFragmentToCreateGroupFragment) object;
      if (arguments.containsKey("existingGroupNames") != that.arguments.containsKey("existingGroupNames")) {
        return false;
      }
      if (getExistingGroupNames() != null ? !getExistingGroupNames().equals(that.getExistingGroupNames()) : that.getExistingGroupNames() != null) {
        return false;
      }
      if (arguments.containsKey("search_strings") != that.arguments.containsKey("search_strings")) {
        return false;
      }
      if (getSearchStrings() != null ? !getSearchStrings().equals(that.getSearchStrings()) : that.getSearchStrings() != null) {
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
      // Mixes the array contents, the two nullable values (0 when null) and the action id, in that
      // order, each step multiplying by 31.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getExistingGroupNames());
      result = 31 * result + (getSearchStrings() != null ? getSearchStrings().hashCode() : 0);
      result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectContactsFragmentToCreateGroupFragment(actionId=" + getActionId() + "){"
          + "existingGroupNames=" + getExistingGroupNames()
          + ", searchStrings=" + getSearchStrings()
          + ", contacts=" + getContacts()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of the navigation action defined in the app's resources; it is the same for every
      // instance of this class.
      return R.id.action_selectContactsFragment_to_createGroupFragment;
    }
  }

  public static class ActionSelectContactsFragmentToContactFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSelectContactsFragmentToContactFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSelectContactsFragmentToContactFragment setInitialTab(int initialTab) {
      // The int is boxed into the map and unboxed again by getArguments and getInitialTab.
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("initialTab")) {
        int initialTab = (int) arguments.get("initialTab");
        __result.putInt("initialTab", initialTab);
      } else {
        // An unset initialTab is written as 0, so the destination always finds the key.
        __result.putInt("initialTab", 0);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getInitialTab() {
      // Example: never set gives 0, and setInitialTab(2) gives 2.
      return arguments.containsKey("initialTab") ? (int) arguments.get("initialTab") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectContactsFragmentToContactFragment that = (ActionSelectContactsFragmentToContactFragment) object;
      // Presence is compared before value, so an instance with initialTab set to 0 is not equal to
      // one where it was never set, although getInitialTab returns 0 for both.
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
      // Only the value is hashed, so those two instances get the same hash. Example: with
      // initialTab 0 the result is (31+0)*31+actionId = 961+actionId.
      result = 31 * result + getInitialTab();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectContactsFragmentToContactFragment(actionId=" + getActionId() + "){"
          + "initialTab=" + getInitialTab()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectContactsFragment_to_contactFragment;
    }
  }
}
