/*
 * Holds the three navigation arguments for the contact-selection screen in one HashMap keyed by
 * argument name, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require existingGroupNames to be present and non-null and search_string to
 * be present but possibly null. Both store an explicit null when contacts is absent, so all three
 * keys exist afterwards. The getters read the map and cast; toBundle and toSavedStateHandle write
 * back only the keys present. Builder fills its own map, either copied from an instance or seeded
 * with the two required values, and build hands that map to the private constructor.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SelectContactsFragmentArgs implements NavArgs {
  /**
   * Values of different types share this raw map, so every getter casts on the way out.
   * containsKey tells an argument that was never set apart from one set to null, and equals
   * compares that presence as well as the value.
   */
  private final HashMap arguments = new HashMap();

  private SelectContactsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectContactsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setter calls do not change an instance that was already
    // built. The array held under existingGroupNames is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectContactsFragmentArgs fromBundle(Bundle bundle) {
    SelectContactsFragmentArgs __result = new SelectContactsFragmentArgs();
    // The app's class loader is set before any read so the Bundle can unmarshal the Contacts
    // value, which is one of the app's own classes.
    bundle.setClassLoader(SelectContactsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("existingGroupNames")) {
      String[] existingGroupNames;
      existingGroupNames = bundle.getStringArray("existingGroupNames");
      // getStringArray also returns null when the key holds a value of another type, so that case
      // is rejected here as well.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("existingGroupNames", existingGroupNames);
    } else {
      throw new IllegalArgumentException("Required argument \"existingGroupNames\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("search_string")) {
      String searchString;
      // There is no null check because search_string must be present but may hold null.
      searchString = bundle.getString("search_string");
      __result.arguments.put("search_string", searchString);
    } else {
      throw new IllegalArgumentException("Required argument \"search_string\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contacts")) {
      Contacts contacts;
      // The test is on the Contacts class, not on the value, so it gives the same result on every
      // call and only runs when the key is present.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || Serializable.class.isAssignableFrom(Contacts.class)) {
        contacts = (Contacts) bundle.get("contacts");
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("contacts", contacts);
    } else {
      // An absent contacts becomes an explicit null entry, so getContacts returns null and
      // toBundle still writes the key.
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  /**
   * Applies the same required and optional rules as fromBundle, but skips the class-loader step
   * and the Parcelable or Serializable check and reads each value through the generic get.
   */
  @SuppressWarnings("unchecked")
  public static SelectContactsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SelectContactsFragmentArgs __result = new SelectContactsFragmentArgs();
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
    if (savedStateHandle.contains("search_string")) {
      String searchString;
      searchString = savedStateHandle.get("search_string");
      __result.arguments.put("search_string", searchString);
    } else {
      throw new IllegalArgumentException("Required argument \"search_string\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contacts")) {
      Contacts contacts;
      contacts = savedStateHandle.get("contacts");
      __result.arguments.put("contacts", contacts);
    } else {
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  /**
   * Returns the stored array itself, so changing its elements is seen by every holder of this
   * instance.
   */
  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public String[] getExistingGroupNames() {
    return (String[]) arguments.get("existingGroupNames");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public String getSearchString() {
    return (String) arguments.get("search_string");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public Contacts getContacts() {
    return (Contacts) arguments.get("contacts");
  }

  /**
   * Writes only keys present in the map, so an absent search_string stays absent in the Bundle,
   * while contacts is always written.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
      // A null contacts takes this branch even when Contacts is not Parcelable, because casting
      // null to Parcelable always succeeds; putParcelable then stores null under the key.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __result.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __result.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no contacts entry, the key is still written as null, so fromBundle on the result
      // finds it present.
      __result.putSerializable("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("existingGroupNames")) {
      String[] existingGroupNames = (String[]) arguments.get("existingGroupNames");
      __result.set("existingGroupNames", existingGroupNames);
    }
    if (arguments.containsKey("search_string")) {
      String searchString = (String) arguments.get("search_string");
      __result.set("search_string", searchString);
    }
    if (arguments.containsKey("contacts")) {
      Contacts contacts = (Contacts) arguments.get("contacts");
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectContactsFragmentArgs that = (SelectContactsFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the array's contents and gives 0 for null. Example: with all three
    // values null the result is ((1*31+0)*31+0)*31+0 = 29791.
    int result = 1;
    result = 31 * result + Arrays.hashCode(getExistingGroupNames());
    result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
    result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated directly, so it prints as its type and identity hash, not its
    // elements.
    return "SelectContactsFragmentArgs{"
        + "existingGroupNames=" + getExistingGroupNames()
        + ", searchString=" + getSearchString()
        + ", contacts=" + getContacts()
        + "}";
  }

  /**
   * Keeps its own map; contacts stays absent until setContacts is called, and the two-argument
   * constructor never sets it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SelectContactsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String[] existingGroupNames, String searchString) {
      // Applies the same non-null rule as fromBundle, while searchString may be null.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      this.arguments.put("search_string", searchString);
    }

    public SelectContactsFragmentArgs build() {
      // build can be called more than once; each result copies the map as it stands at that
      // moment.
      SelectContactsFragmentArgs result = new SelectContactsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setExistingGroupNames(String[] existingGroupNames) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setSearchString(String searchString) {
      this.arguments.put("search_string", searchString);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setContacts(Contacts contacts) {
      // null is accepted and stored as an explicit entry, which equals treats as different from
      // contacts never being set.
      this.arguments.put("contacts", contacts);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String[] getExistingGroupNames() {
      return (String[]) arguments.get("existingGroupNames");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String getSearchString() {
      return (String) arguments.get("search_string");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public Contacts getContacts() {
      return (Contacts) arguments.get("contacts");
    }
  }
}
