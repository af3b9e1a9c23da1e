/*
 * Builds the navigation action from the edit-contact screen to the contact-details screen,
 * carrying a Contact and a Contacts value. The action's constructor is private, so the static
 * factory is the only way to get one. The action rejects null values, lets either value be
 * replaced in place, and turns both into a new Bundle when navigation asks for its arguments. Its
 * action id is a constant, so two actions are equal exactly when they carry equal values.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

import java.io.Serializable;
import java.util.HashMap;

public class EditContactFragmentDirections {
    /**
     * The class is never instantiated; it only groups the static factory.
     */
    private EditContactFragmentDirections() {
    }

    /**
     * Takes contact then contacts, the reverse order of the EditContactFragmentArgs Builder
     * constructor.
     */
    @NonNull
    public static ActionEditContactFragmentToContactDetailsFragment actionEditContactFragmentToContactDetailsFragment(
            @NonNull Contact contact, @NonNull Contacts contacts) {
        return new ActionEditContactFragmentToContactDetailsFragment(contact, contacts);
    }

    public static class ActionEditContactFragmentToContactDetailsFragment implements NavDirections {
        /**
         * Map from argument name to value, holding "contact" and "contacts" once the constructor
         * returns.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Both values are required; a null throws IllegalArgumentException, so no action object is
         * handed out.
         */
        private ActionEditContactFragmentToContactDetailsFragment(@NonNull Contact contact,
                @NonNull Contacts contacts) {
            if (contact == null) {
                throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contact", contact);
            if (contacts == null) {
                throw new IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contacts", contacts);
        }

        /**
         * Changes this action rather than a copy, so every holder of the same object sees the new
         * contact.
         */
        @NonNull
        public ActionEditContactFragmentToContactDetailsFragment setContact(
                @NonNull Contact contact) {
            if (contact == null) {
                throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contact", contact);
            return this;
        }

        @NonNull
        public ActionEditContactFragmentToContactDetailsFragment setContacts(
                @NonNull Contacts contacts) {
            if (contacts == null) {
                throw new IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contacts", contacts);
            return this;
        }

        /**
         * Each call builds a new Bundle with contact written before contacts, trying Parcelable
         * before Serializable; a type that is neither throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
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
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Contact getContact() {
            return (Contact) arguments.get("contact");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Contacts getContacts() {
            return (Contacts) arguments.get("contacts");
        }

        /**
         * Key presence is checked before values because a getter returns null for an absent key
         * too. The action-id comparison passes for any two instances, since getActionId returns
         * the same constant.
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEditContactFragmentToContactDetailsFragment that = (ActionEditContactFragmentToContactDetailsFragment) object;
            if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
                return false;
            }
            if (getContact() != null ? !getContact().equals(that.getContact()) : that.getContact() != null) {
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

        /**
         * Combines contact, contacts and the action id with multiplier 31 from a start of 1; with
         * both values absent the result is 31 * 961 + actionId, that is 29791 + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
            result = 31 * result + (getContacts() != null ? getContacts().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEditContactFragmentToContactDetailsFragment(actionId="
                    + getActionId() + "){"
                + "contact=" + getContact()
                + ", contacts=" + getContacts()
                + "}";
        }

        /**
         * Navigation resource id for the move between the two screens, the same for every
         * instance.
         */
        @Override
        public int getActionId() {
            return R.id.action_editContactFragment_to_contactDetailsFragment;
        }
    }
}
