/*
 * Carries three navigation arguments for the group-creation screen in one string-keyed map: a
 * required non-null String[] of existing group names, a required search string and an optional
 * Contacts value. fromBundle and fromSavedStateHandle rebuild an instance and throw
 * IllegalArgumentException when a required key is absent. toBundle and toSavedStateHandle write
 * the map back under the same keys, so the key strings must match on both sides. Builder fills its
 * own map, and build copies it into a new instance that offers only getters.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CreateGroupFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Whether a key is present, apart from its value, is what toBundle,
   * toSavedStateHandle and equals test.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that the static factories fill one key at a time.
   */
  private CreateGroupFragmentArgs() {
  }

  private CreateGroupFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder calls leave this instance unchanged, though the
    // array value itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateGroupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateGroupFragmentArgs __result = new CreateGroupFragmentArgs();
    // Lets the bundle find this app's classes when it unparcels the stored Contacts value.
    bundle.setClassLoader(CreateGroupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("existingGroupNames")) {
      String[] existingGroupNames;
      existingGroupNames = bundle.getStringArray("existingGroupNames");
      // A key that is present but holds a null array is rejected the same as a missing key.
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("existingGroupNames", existingGroupNames);
    } else {
      throw new IllegalArgumentException("Required argument \"existingGroupNames\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("search_strings")) {
      String searchStrings;
      // Unlike the array, a present key holding null is accepted here, so getSearchStrings can
      // return null.
      searchStrings = bundle.getString("search_strings");
      __result.arguments.put("search_strings", searchStrings);
    } else {
      throw new IllegalArgumentException("Required argument \"search_strings\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contacts")) {
      Contacts contacts;
      // bundle.get only works for a Contacts that is Parcelable or Serializable; otherwise the
      // read fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || Serializable.class.isAssignableFrom(Contacts.class)) {
        contacts = (Contacts) bundle.get("contacts");
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("contacts", contacts);
    } else {
      // An absent contacts key still becomes a present key holding null, so instances from this
      // factory always carry all three keys.
      __result.arguments.put("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateGroupFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateGroupFragmentArgs __result = new CreateGroupFragmentArgs();
    // Follows fromBundle's rules, except that no class loader is set and contacts is read without
    // the Parcelable or Serializable check.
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
    if (savedStateHandle.contains("search_strings")) {
      String searchStrings;
      searchStrings = savedStateHandle.get("search_strings");
      __result.arguments.put("search_strings", searchStrings);
    } else {
      throw new IllegalArgumentException("Required argument \"search_strings\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getExistingGroupNames() {
    return (String[]) arguments.get("existingGroupNames");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchStrings() {
    return (String) arguments.get("search_strings");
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
    // Each key is copied only if the map holds it. Instances made by the factories or the Builder
    // always hold both required keys.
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
      // A null contacts value goes through putParcelable even if Contacts were only Serializable,
      // since casting null to either type succeeds.
      if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
        __result.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
      } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
        __result.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
      } else {
        throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing contacts key is still written, as null, so readers see it present.
      __result.putSerializable("contacts", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("existingGroupNames")) {
      String[] existingGroupNames = (String[]) arguments.get("existingGroupNames");
      __result.set("existingGroupNames", existingGroupNames);
    }
    if (arguments.containsKey("search_strings")) {
      String searchStrings = (String) arguments.get("search_strings");
      __result.set("search_strings", searchStrings);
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CreateGroupFragmentArgs that = (CreateGroupFragmentArgs) object;
    // Key presence is compared before values, so an instance with contacts absent differs from one
    // holding contacts as null.
    if (arguments.containsKey("existingGroupNames") != that.arguments.containsKey("existingGroupNames")) {
      return false;
    }
    // equals on a String[] compares references, so two instances built from separate arrays that
    // both hold "A" compare unequal here, while hashCode below hashes contents and gives them the
    // same value.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the three values with the 31 multiplier. Arrays.hashCode reads the array contents and
    // returns 0 for null, and a null string or contacts adds 0.
    result = 31 * result + Arrays.hashCode(getExistingGroupNames());
    result = 31 * result + (getSearchStrings() != null ? getSearchStrings().hashCode() : 0);
    result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array is appended with its default toString, which shows its type and identity hash
    // instead of the names.
    return "CreateGroupFragmentArgs{"
        + "existingGroupNames=" + getExistingGroupNames()
        + ", searchStrings=" + getSearchStrings()
        + ", contacts=" + getContacts()
        + "}";
  }

  /**
   * Collects the same keys in its own map. Each setter returns this for chaining, and build copies
   * the map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries, including whether contacts is present.
     */
    public Builder(@NonNull CreateGroupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only existingGroupNames is null-checked. searchStrings is stored as given, and contacts
     * stays absent until setContacts is called.
     */
    public Builder(@NonNull String[] existingGroupNames, @NonNull String searchStrings) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      this.arguments.put("search_strings", searchStrings);
    }

    @NonNull
    public CreateGroupFragmentArgs build() {
      CreateGroupFragmentArgs result = new CreateGroupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setExistingGroupNames(@NonNull String[] existingGroupNames) {
      if (existingGroupNames == null) {
        throw new IllegalArgumentException("Argument \"existingGroupNames\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("existingGroupNames", existingGroupNames);
      return this;
    }

    @NonNull
    public Builder setSearchStrings(@NonNull String searchStrings) {
      this.arguments.put("search_strings", searchStrings);
      return this;
    }

    @NonNull
    public Builder setContacts(@Nullable Contacts contacts) {
      // Storing null still marks the key present, and equals tells that apart from an absent key.
      // toBundle writes null in both cases.
      this.arguments.put("contacts", contacts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getExistingGroupNames() {
      return (String[]) arguments.get("existingGroupNames");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchStrings() {
      return (String) arguments.get("search_strings");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Contacts getContacts() {
      // Returns null both when contacts was set to null and when it was never set.
      return (Contacts) arguments.get("contacts");
    }
  }
}
