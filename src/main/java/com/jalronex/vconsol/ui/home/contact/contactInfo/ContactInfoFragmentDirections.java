/*
 * Builds the single navigation request from contact details to contact editing, as an anonymous
 * NavDirections that carries a bundle made on each call.
 */
package com.jalronex.vconsol.ui.home.contact.contactInfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

/**
 * Navigation actions out of the contact details screen.
 */
public class ContactInfoFragmentDirections {
  private ContactInfoFragmentDirections() {
  }

  /** The argument order follows EditContactFragmentArgs.Builder(contacts, contact). */
  @NonNull
  public static NavDirections actionContactDetailsFragmentToEditContactFragment(
      @NonNull Contacts contacts, @NonNull Contact contact) {
    // Both entries go in through putSerializable, so Contact and Contacts must be Serializable;
    // getArguments returns this bundle without copying it.
    Bundle arguments = new Bundle();
    arguments.putSerializable("contacts", contacts);
    arguments.putSerializable("contact", contact);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_contactDetailsFragment_to_editContactFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
