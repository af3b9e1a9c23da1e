/*
 * Builds the navigation requests that leave the contacts screen. Each static method creates a
 * fresh action object, puts its required arguments into that object's own Bundle and returns it.
 * Where an action offers setContacts, callers may chain it to add the optional contact list. The
 * navigation controller reads the action id and that same bundle through the NavDirections
 * methods, so the destination gets whatever the bundle holds when navigate is called.
 */
package com.jalronex.vconsol.ui.home.contact;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.home.contact.entity.Contact;
import com.jalronex.vconsol.ui.home.contact.entity.Contacts;

/**
 * Navigation actions out of the contacts screen. Each builds the destination's arguments under
 * the keys its fragment reads.
 */
public class ContactsBaseFragmentDirections {
  /**
   * Private so the class serves only as a holder of the static builders.
   */
  private ContactsBaseFragmentDirections() {
  }

  @NonNull
  public static ActionContactFragmentToContactDetailsFragment actionContactFragmentToContactDetailsFragment(
      @NonNull Contact contact, @NonNull Contacts contacts) {
    ActionContactFragmentToContactDetailsFragment action =
        new ActionContactFragmentToContactDetailsFragment();
    // Both values go in through putSerializable, so Contact and Contacts must be Serializable; the
    // destination gets the one contact plus the full list under separate keys.
    action.arguments.putSerializable("contact", contact);
    action.arguments.putSerializable("contacts", contacts);
    return action;
  }

  @NonNull
  public static ActionContactFragmentToAddContactFragment actionContactFragmentToAddContactFragment() {
    // No required arguments: the bundle stays empty unless setContacts is chained on the result.
    return new ActionContactFragmentToAddContactFragment();
  }

  @NonNull
  public static ActionContactFragmentToSelectContactsFragment actionContactFragmentToSelectContactsFragment(
      @NonNull String[] existingGroupNames, @Nullable String searchString) {
    ActionContactFragmentToSelectContactsFragment action =
        new ActionContactFragmentToSelectContactsFragment();
    action.arguments.putStringArray("existingGroupNames", existingGroupNames);
    // searchString may be null; putString still stores the key, with a null value.
    action.arguments.putString("search_string", searchString);
    return action;
  }

  @NonNull
  public static ActionContactFragmentToGroupInfoFragment actionContactFragmentToGroupInfoFragment(
      @NonNull String groupName) {
    ActionContactFragmentToGroupInfoFragment action = new ActionContactFragmentToGroupInfoFragment();
    action.arguments.putString("group_name", groupName);
    return action;
  }

  @NonNull
  public static ActionContactFragmentToContactOptionsBottomSheet actionContactFragmentToContactOptionsBottomSheet(
      @NonNull String[] existingGroupNames) {
    ActionContactFragmentToContactOptionsBottomSheet action =
        new ActionContactFragmentToContactOptionsBottomSheet();
    // The options sheet gets only the group names here; its contact list comes from setContacts.
    action.arguments.putStringArray("existingGroupNames", existingGroupNames);
    return action;
  }

  /** An action with its argument bundle; the subclasses only name the action id. */
  private abstract static class ContactsAction implements NavDirections {
    /**
     * One bundle per action instance, returned as is by getArguments rather than copied, so
     * setContacts on one action never reaches another.
     */
    final Bundle arguments = new Bundle();

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionContactFragmentToContactDetailsFragment extends ContactsAction {
    @Override
    public int getActionId() {
      return R.id.action_contactFragment_to_contactDetailsFragment;
    }
  }

  public static class ActionContactFragmentToAddContactFragment extends ContactsAction {
    @NonNull
    public ActionContactFragmentToAddContactFragment setContacts(@Nullable Contacts contacts) {
      // A null list is stored under the key as null; returning this allows
      // actionContactFragmentToAddContactFragment().setContacts(list) in one expression.
      arguments.putSerializable("contacts", contacts);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactFragment_to_addContactFragment;
    }
  }

  public static class ActionContactFragmentToSelectContactsFragment extends ContactsAction {
    @NonNull
    public ActionContactFragmentToSelectContactsFragment setContacts(@Nullable Contacts contacts) {
      arguments.putSerializable("contacts", contacts);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactFragment_to_selectContactsFragment;
    }
  }

  public static class ActionContactFragmentToGroupInfoFragment extends ContactsAction {
    @Override
    public int getActionId() {
      return R.id.action_contactFragment_to_groupInfoFragment;
    }
  }

  public static class ActionContactFragmentToContactOptionsBottomSheet extends ContactsAction {
    @NonNull
    public ActionContactFragmentToContactOptionsBottomSheet setContacts(@Nullable Contacts contacts) {
      arguments.putSerializable("contacts", contacts);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactFragment_to_contactOptionsBottomSheet;
    }
  }
}
