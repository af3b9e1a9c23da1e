/*
 * Provides the singleton component's injection for the home contacts and profile screens and
 * registers their view-model factories. Most inject methods build a members injector from
 * AppBindings providers and apply it straight away. Two of them assign the theming field directly,
 * and two do nothing. contactsProfileViewModels adds one factory per view model to the component's
 * shared map; most of them combine the home API with the tablet flag. All values come from the
 * implementing component's memoized providers, so these methods must only run after that component
 * has assigned them.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.contact.ContactsBaseFragment;
import com.jalronex.vconsol.ui.home.contact.ContactsBaseFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel;
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactFragment;
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactViewModel;
import com.jalronex.vconsol.ui.home.contact.addContact.AddContactViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactFragment;
import com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactViewModel;
import com.jalronex.vconsol.ui.home.contact.addContact.editContact.EditContactViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.contactInfo.ContactDetailsViewModel;
import com.jalronex.vconsol.ui.home.contact.contactInfo.ContactDetailsViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.contactInfo.ContactInfoFragment;
import com.jalronex.vconsol.ui.home.contact.contactInfo.ContactInfoFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialFragment;
import com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialViewModel;
import com.jalronex.vconsol.ui.home.contact.contactInitialTablet.ContactInitialViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsBottomSheet;
import com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsBottomSheet_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsBottomSheet_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.contacts.ContactsFragment;
import com.jalronex.vconsol.ui.home.contact.contacts.ContactsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupFragment;
import com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupViewModel;
import com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsFragment;
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel;
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoFragment;
import com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoViewModel;
import com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoViewModel_Factory;
import com.jalronex.vconsol.ui.home.contact.groups.GroupFragment;
import com.jalronex.vconsol.ui.home.contact.groups.GroupFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsFragment;
import com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel;
import com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsViewModel_Factory;
import com.jalronex.vconsol.ui.home.profile.EditProfileFragment;
import com.jalronex.vconsol.ui.home.profile.EditProfileFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.profile.EditProfileFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.profile.EditProfileViewModel;
import com.jalronex.vconsol.ui.home.profile.EditProfileViewModel_Factory;
import com.jalronex.vconsol.ui.home.profile.ProfileFragment;
import com.jalronex.vconsol.ui.home.profile.ProfileFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.profile.ProfileFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.profile.ProfileViewModel;
import com.jalronex.vconsol.ui.home.profile.ProfileViewModel_Factory;
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoFragment;
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoViewModel;
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoViewModel_Factory;
import com.jalronex.vconsol.ui.home.profile.preferences.PreferencesFragment;
import com.jalronex.vconsol.ui.home.profile.preferences.PreferencesFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.profile.preferences.PreferencesFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordFragment;
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordViewModel;
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPasswordViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The home's contacts and profile screens in the singleton component: their fragments and view
 * models.
 */
interface ContactsProfileInjectors extends AppBindings, ContactsBaseFragment_GeneratedInjector,
    AddContactFragment_GeneratedInjector, EditContactFragment_GeneratedInjector,
    ContactInfoFragment_GeneratedInjector, ContactInitialFragment_GeneratedInjector,
    ContactOptionsBottomSheet_GeneratedInjector, CreateGroupFragment_GeneratedInjector,
    SelectContactsFragment_GeneratedInjector, GroupInfoFragment_GeneratedInjector,
    ImportContactsFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
    EditProfileFragment_GeneratedInjector, AccountInfoFragment_GeneratedInjector,
    PreferencesFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
    ContactsFragment_GeneratedInjector, GroupFragment_GeneratedInjector {
  /**
   * No members injector is used here: the theming value is read and stored in the fragment's field
   * at once, which requires that field to be visible from this package.
   */
  @Override
  default void injectContactsBaseFragment(ContactsBaseFragment fragment) {
    fragment.themingConfiguration = themingConfiguration().get();
  }

  @Override
  default void injectAddContactFragment(AddContactFragment fragment) {
    // The contact editing screens each take only the theming provider. The injector object is
    // created on each call and dropped after it injects.
    AddContactFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectEditContactFragment(EditContactFragment fragment) {
    EditContactFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectContactInfoFragment(ContactInfoFragment fragment) {
    // Same direct assignment as the contacts base fragment. The object stored is the same theming
    // configuration that every other fragment receives.
    fragment.themingConfiguration = themingConfiguration().get();
  }

  @Override
  default void injectContactInitialFragment(ContactInitialFragment fragment) {
    ContactInitialFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectContactOptionsBottomSheet(ContactOptionsBottomSheet sheet) {
    ContactOptionsBottomSheet_MembersInjector.create(themingConfiguration()).injectMembers(sheet);
  }

  @Override
  default void injectCreateGroupFragment(CreateGroupFragment fragment) {
    CreateGroupFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectSelectContactsFragment(SelectContactsFragment fragment) {
    SelectContactsFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  /**
   * The group-info fragment gets theming only, and its view model below is registered with the
   * home API alone, without the tablet flag.
   */
  @Override
  default void injectGroupInfoFragment(GroupInfoFragment fragment) {
    GroupInfoFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectImportContactsFragment(ImportContactsFragment fragment) {
    ImportContactsFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectProfileFragment(ProfileFragment fragment) {
    // The profile screen takes profile, theming and branding in that order. All three come from
    // factories with no dependencies, so injecting it never builds the network stack.
    ProfileFragment_MembersInjector.create(profileConfiguration(), themingConfiguration(),
        brandingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectEditProfileFragment(EditProfileFragment fragment) {
    // Unlike the screens around it, the edit-profile screen gets only shared preferences and no
    // theming.
    EditProfileFragment_MembersInjector.create(sharedPreferences()).injectMembers(fragment);
  }

  @Override
  default void injectAccountInfoFragment(AccountInfoFragment fragment) {
    // Account info and preferences pass the same two providers in opposite orders, each matching
    // its own injector's create parameters. Because the two types differ, a swap would not
    // compile.
    AccountInfoFragment_MembersInjector.create(themingConfiguration(), profileConfiguration())
        .injectMembers(fragment);
  }

  @Override
  default void injectPreferencesFragment(PreferencesFragment fragment) {
    PreferencesFragment_MembersInjector.create(profileConfiguration(), themingConfiguration())
        .injectMembers(fragment);
  }

  @Override
  default void injectResetPasswordFragment(ResetPasswordFragment fragment) {
    ResetPasswordFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectContactsFragment(ContactsFragment fragment) {
    // The older contacts list has no injected members.
  }

  @Override
  default void injectGroupFragment(GroupFragment fragment) {
    // The older groups list has no injected members.
  }

  /**
   * Only providers are stored here. The home API, its Retrofit and client, and the tablet check
   * are not evaluated until a view model that needs them is built.
   */
  default void contactsProfileViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // Most factories here pair the home API with the isTablet provider. That provider is cached
    // after its first read from the context, so every view model sees the same value for the app's
    // lifetime.
    viewModels.put(ContactsBaseViewModel.class,
        ContactsBaseViewModel_Factory.create(homeApis(), isTablet()));
    viewModels.put(AddContactViewModel.class,
        AddContactViewModel_Factory.create(homeApis(), isTablet()));
    viewModels.put(EditContactViewModel.class,
        EditContactViewModel_Factory.create(homeApis(), isTablet()));
    viewModels.put(ContactDetailsViewModel.class,
        ContactDetailsViewModel_Factory.create(homeApis(), isTablet()));
    // ContactInitialViewModel has no dependencies, but its factory still gets an entry, so the
    // component builds it instead of the default factory.
    viewModels.put(ContactInitialViewModel.class, ContactInitialViewModel_Factory.create());
    viewModels.put(CreateGroupViewModel.class,
        CreateGroupViewModel_Factory.create(homeApis(), isTablet()));
    // Selecting contacts uses only the tablet flag.
    viewModels.put(SelectContactsViewModel.class,
        SelectContactsViewModel_Factory.create(isTablet()));
    viewModels.put(GroupInfoViewModel.class, GroupInfoViewModel_Factory.create(homeApis()));
    // Importing contacts reads the same two bindings as adding one. All of these factories hold
    // the component's own provider objects, so they share the singletons behind them.
    viewModels.put(ImportContactsViewModel.class,
        ImportContactsViewModel_Factory.create(homeApis(), isTablet()));
    // ProfileViewModel takes the widest set of bindings. Pulling the cookie store through the
    // component's wrapper builds the HTTP client first if it is not built yet.
    viewModels.put(ProfileViewModel.class, ProfileViewModel_Factory.create(homeApis(),
        sharedPreferences(), persistentCookieStore(), profileConfiguration(), isTablet()));
    // EditProfileViewModel takes the profile configuration before the home API, the reverse of
    // ProfileViewModel's order above.
    viewModels.put(EditProfileViewModel.class,
        EditProfileViewModel_Factory.create(profileConfiguration(), homeApis()));
    // Here isTablet comes first rather than last. Each factory's argument order follows its own
    // create method, and because the provider types differ, a wrong order fails to compile.
    viewModels.put(AccountInfoViewModel.class,
        AccountInfoViewModel_Factory.create(isTablet(), profileConfiguration(), homeApis()));
    // The reset-password fragment takes only theming, while its view model takes the home API and
    // the tablet flag.
    viewModels.put(ResetPasswordViewModel.class,
        ResetPasswordViewModel_Factory.create(homeApis(), isTablet()));
  }
}
