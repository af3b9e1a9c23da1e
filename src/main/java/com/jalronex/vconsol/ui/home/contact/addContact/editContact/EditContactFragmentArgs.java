/*
 * Carries the two required navigation arguments for the edit-contact screen, a Contacts value and
 * a Contact value, in one private map keyed by "contacts" and "contact". Instances come from
 * fromBundle, fromSavedStateHandle or Builder.build. Each of these rejects a missing or null
 * value, so an instance built through them holds both keys. toBundle and toSavedStateHandle write
 * the map back out, trying Parcelable storage before Serializable, and equals, hashCode and
 * toString read the values through the two getters.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.HashMap;

public class EditContactFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value, with at most the keys "contacts" and "contact"; the
     * factories fill it before the instance is returned, and no method of this class changes it
     * afterwards.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static factories, which then put values straight into the map.
     */
    private EditContactFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later setter calls on the builder do not reach this instance.
     */
    private EditContactFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Both keys must be present and non-null, otherwise IllegalArgumentException is thrown and no
     * instance is returned.
     */
    public static EditContactFragmentArgs fromBundle(Bundle bundle) {
        EditContactFragmentArgs __result = new EditContactFragmentArgs();
        // Sets the app's class loader so the Bundle can unmarshal the Contacts and Contact classes
        // when bundle.get runs.
        bundle.setClassLoader(EditContactFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contacts")) {
            // The check is on the class, not the value, so it gives the same outcome on every call
            // and only decides whether the stored object can be read back at all.
            if (Parcelable.class.isAssignableFrom(Contacts.class) || Serializable.class.isAssignableFrom(Contacts.class)) {
                Contacts contacts = (Contacts) bundle.get("contacts");
                if (contacts == null) {
                    throw new IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("contacts", contacts);
                }
            } else {
                throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue");
        }
        // Same order as for "contacts": presence, type support, then null check. A bundle that has
        // "contacts" but lacks "contact" still throws here, so partial input never yields an
        // instance.
        if (bundle.containsKey("contact")) {
            if (Parcelable.class.isAssignableFrom(Contact.class) || Serializable.class.isAssignableFrom(Contact.class)) {
                Contact contact = (Contact) bundle.get("contact");
                if (contact == null) {
                    throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("contact", contact);
                }
            } else {
                throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same checks as fromBundle, but with no class loader to set and no Parcelable or Serializable
     * test, since the handle returns the stored objects directly.
     */
    public static EditContactFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EditContactFragmentArgs __result = new EditContactFragmentArgs();
        if (savedStateHandle.contains("contacts")) {
            Contacts contacts = savedStateHandle.get("contacts");
            if (contacts == null) {
                throw new IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("contacts", contacts);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("contact")) {
            Contact contact = savedStateHandle.get("contact");
            if (contact == null) {
                throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("contact", contact);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null only when the key is absent, which every factory path in this class prevents.
     */
    @SuppressWarnings("unchecked")
    public Contacts getContacts() {
        return (Contacts) arguments.get("contacts");
    }

    @SuppressWarnings("unchecked")
    public Contact getContact() {
        return (Contact) arguments.get("contact");
    }

    /**
     * Each call builds a new Bundle, writing contacts before contact; a type that is neither
     * Parcelable nor Serializable throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("contacts")) {
            Contacts contacts = (Contacts) arguments.get("contacts");
            if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
                __result.putParcelable("contacts", (Parcelable) Parcelable.class.cast(contacts));
            } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
                __result.putSerializable("contacts", (Serializable) Serializable.class.cast(contacts));
            } else {
                throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("contact")) {
            Contact contact = (Contact) arguments.get("contact");
            if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
                __result.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
            } else if (Serializable.class.isAssignableFrom(Contact.class)) {
                __result.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
            } else {
                throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle; the casts only pick which set overload stores each
     * value.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("contacts")) {
            Contacts contacts = (Contacts) arguments.get("contacts");
            if (Parcelable.class.isAssignableFrom(Contacts.class) || contacts == null) {
                __result.set("contacts", (Parcelable) Parcelable.class.cast(contacts));
            } else if (Serializable.class.isAssignableFrom(Contacts.class)) {
                __result.set("contacts", (Serializable) Serializable.class.cast(contacts));
            } else {
                throw new UnsupportedOperationException(Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("contact")) {
            Contact contact = (Contact) arguments.get("contact");
            if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
                __result.set("contact", (Parcelable) Parcelable.class.cast(contact));
            } else if (Serializable.class.isAssignableFrom(Contact.class)) {
                __result.set("contact", (Serializable) Serializable.class.cast(contact));
            } else {
                throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Two instances match when the same keys are present and each value equals the other's by its
     * own equals; a null value matches only another null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditContactFragmentArgs that = (EditContactFragmentArgs) object;
        // Presence is compared before values because a getter returns null both for an absent key
        // and for a null value.
        if (arguments.containsKey("contacts") != that.arguments.containsKey("contacts")) {
            return false;
        }
        if (getContacts() != null ? !getContacts().equals(that.getContacts()) : that.getContacts() != null) {
            return false;
        }
        if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
            return false;
        }
        if (getContact() != null ? !getContact().equals(that.getContact()) : that.getContact() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines contacts then contact with multiplier 31 from a start of 1, and an absent value
     * adds 0, so with both absent the result is 31 * (31 * 1) = 961.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
        result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditContactFragmentArgs{"
            + "contacts=" + getContacts()
            + ", contact=" + getContact()
            + "}";
    }

    /**
     * Makes an instance either by copying an existing one or from both values; the setters replace
     * a value and return the builder for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so the setters leave the original unchanged.
         */
        public Builder(EditContactFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull Contacts contacts, @NonNull Contact contact) {
            if (contacts == null) {
                throw new IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contacts", contacts);
            if (contact == null) {
                throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contact", contact);
        }

        /**
         * Each call wraps a fresh copy of the current map, so setter calls after build do not
         * change instances already built.
         */
        @NonNull
        public EditContactFragmentArgs build() {
            EditContactFragmentArgs result = new EditContactFragmentArgs(arguments);
            return result;
        }

        /**
         * A null throws before the map is touched, so the previous value stays in place.
         */
        @NonNull
        public Builder setContacts(@NonNull Contacts contacts) {
            if (contacts == null) {
                throw new IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contacts", contacts);
            return this;
        }

        /**
         * A null throws before the map is touched, so the previous value stays in place.
         */
        @NonNull
        public Builder setContact(@NonNull Contact contact) {
            if (contact == null) {
                throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contact", contact);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Contacts getContacts() {
            return (Contacts) arguments.get("contacts");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Contact getContact() {
            return (Contact) arguments.get("contact");
        }
    }
}
