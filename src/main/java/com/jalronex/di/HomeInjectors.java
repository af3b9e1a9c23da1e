/*
 * Wires the home area's fragments and bottom sheets to the values that AppBindings exposes. These
 * cover the conference screens, scheduling, invitees, rescheduling, the agenda and the about
 * pages. Each default inject method reads only the getters its screen needs, passes them
 * positionally to that screen's members injector and applies the injector to the instance. No
 * state is kept in the interface, so sharing of those values is decided by whatever implements
 * AppBindings. homeViewModels works separately from the injectors: it fills a caller-owned map
 * from view model class to factory, using the same getters.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.about.AboutFragment;
import com.jalronex.vconsol.ui.about.AboutFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.about.AboutFragment_MembersInjector;
import com.jalronex.vconsol.ui.about.PrivacyPolicyFragment;
import com.jalronex.vconsol.ui.about.PrivacyPolicyFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.about.PrivacyPolicyFragment_MembersInjector;
import com.jalronex.vconsol.ui.about.TermsFragment;
import com.jalronex.vconsol.ui.about.TermsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.about.TermsFragment_MembersInjector;
import com.jalronex.vconsol.ui.agenda.AgendaFragment;
import com.jalronex.vconsol.ui.agenda.AgendaFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.agenda.AgendaFragment_MembersInjector;
import com.jalronex.vconsol.ui.agenda.AgendaViewModel;
import com.jalronex.vconsol.ui.agenda.AgendaViewModel_Factory;
import com.jalronex.vconsol.ui.home.HomeSharedViewModel;
import com.jalronex.vconsol.ui.home.HomeSharedViewModel_Factory;
import com.jalronex.vconsol.ui.home.conference.ConferenceFragment;
import com.jalronex.vconsol.ui.home.conference.ConferenceFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.conference.ConferenceFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel;
import com.jalronex.vconsol.ui.home.conference.ConferenceSharedViewModel_Factory;
import com.jalronex.vconsol.ui.home.conference.ConferenceViewModel;
import com.jalronex.vconsol.ui.home.conference.ConferenceViewModel_Factory;
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment;
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel;
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoViewModel_Factory;
import com.jalronex.vconsol.ui.home.conference.conferenceInitialTablet.ConferenceInitialFragment;
import com.jalronex.vconsol.ui.home.conference.conferenceInitialTablet.ConferenceInitialFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.conference.conferenceInitialTablet.ConferenceInitialFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoBottomSheet;
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoBottomSheet_GeneratedInjector;
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoBottomSheet_MembersInjector;
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoViewModel;
import com.jalronex.vconsol.ui.home.conference.conferenceShareInfo.ConferenceShareInfoViewModel_Factory;
import com.jalronex.vconsol.ui.home.conference.invitedParticipants.InvitedParticipantsFragment;
import com.jalronex.vconsol.ui.home.conference.invitedParticipants.InvitedParticipantsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.conference.invitedParticipants.InvitedParticipantsFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.conferenceoptions.ConferenceOptionsBottomSheet;
import com.jalronex.vconsol.ui.home.conferenceoptions.ConferenceOptionsBottomSheet_GeneratedInjector;
import com.jalronex.vconsol.ui.home.conferenceoptions.ConferenceOptionsBottomSheet_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleFragment;
import com.jalronex.vconsol.ui.home.schedule.ScheduleFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleRepeateModeFragment;
import com.jalronex.vconsol.ui.home.schedule.ScheduleRepeateModeFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleRepeateModeFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel;
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel_Factory;
import com.jalronex.vconsol.ui.home.schedule.ScheduleTimeZoneFragment;
import com.jalronex.vconsol.ui.home.schedule.ScheduleTimeZoneFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleTimeZoneFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel;
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel_Factory;
import com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusFragment;
import com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusViewModel;
import com.jalronex.vconsol.ui.home.schedule.ScheduleWaitingRoomStatusViewModel_Factory;
import com.jalronex.vconsol.ui.home.schedule.advancedoptions.ScheduleAdvancedOptionsFragment;
import com.jalronex.vconsol.ui.home.schedule.advancedoptions.ScheduleAdvancedOptionsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.advancedoptions.ScheduleAdvancedOptionsFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseFragment;
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseViewModel;
import com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees.ScheduleSelectInviteesBaseViewModel_Factory;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseFragment;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseViewModel;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseViewModel_Factory;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesOptions;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesOptions_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesOptions_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleFragment;
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.schedule.secureauthentication.SecureAuthenticationFragment;
import com.jalronex.vconsol.ui.home.schedule.secureauthentication.SecureAuthenticationFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.schedule.secureauthentication.SecureAuthenticationFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The home area in the singleton component: the conference list and details, the conference
 * options and share sheets, scheduling and rescheduling, the agenda and the about pages, and their
 * view models.
 */
interface HomeInjectors extends AppBindings,
    ConferenceFragment_GeneratedInjector,
    ConferenceInfoFragment_GeneratedInjector,
    ConferenceInitialFragment_GeneratedInjector,
    ConferenceShareInfoBottomSheet_GeneratedInjector,
    InvitedParticipantsFragment_GeneratedInjector,
    ConferenceOptionsBottomSheet_GeneratedInjector,
    ScheduleFragment_GeneratedInjector,
    ScheduleRepeateModeFragment_GeneratedInjector,
    ScheduleTimeZoneFragment_GeneratedInjector,
    ScheduleWaitingRoomStatusFragment_GeneratedInjector,
    ScheduleAdvancedOptionsFragment_GeneratedInjector,
    SecureAuthenticationFragment_GeneratedInjector,
    ScheduleInviteesBaseFragment_GeneratedInjector,
    ScheduleInviteesOptions_GeneratedInjector,
    ScheduleSelectInviteesBaseFragment_GeneratedInjector,
    RescheduleFragment_GeneratedInjector,
    AgendaFragment_GeneratedInjector,
    AboutFragment_GeneratedInjector,
    PrivacyPolicyFragment_GeneratedInjector,
    TermsFragment_GeneratedInjector {
  @Override
  default void injectConferenceFragment(ConferenceFragment conferenceFragment) {
    // The conference list takes only theming. So do the conference info screen, the repeat-mode,
    // time-zone and waiting-room screens, the invitee options, rescheduling, the agenda and the
    // about page.
    ConferenceFragment_MembersInjector.create(themingConfiguration()).injectMembers(conferenceFragment);
  }

  @Override
  default void injectConferenceInfoFragment(ConferenceInfoFragment conferenceInfoFragment) {
    ConferenceInfoFragment_MembersInjector.create(themingConfiguration()).injectMembers(conferenceInfoFragment);
  }

  @Override
  default void injectConferenceInitialFragment(ConferenceInitialFragment conferenceInitialFragment) {
    // Profile comes first and theming second, which matches the parameter order of this injector's
    // create.
    ConferenceInitialFragment_MembersInjector.create(profileConfiguration(), themingConfiguration()).injectMembers(conferenceInitialFragment);
  }

  @Override
  default void injectConferenceShareInfoBottomSheet(ConferenceShareInfoBottomSheet conferenceShareInfoBottomSheet) {
    // The share sheet takes the same pair in the same order as the initial tablet screen.
    ConferenceShareInfoBottomSheet_MembersInjector.create(profileConfiguration(), themingConfiguration()).injectMembers(conferenceShareInfoBottomSheet);
  }

  @Override
  default void injectInvitedParticipantsFragment(InvitedParticipantsFragment invitedParticipantsFragment) {
    // The tablet flag comes before theming, as it does for the select-invitees screen.
    InvitedParticipantsFragment_MembersInjector.create(isTablet(), themingConfiguration()).injectMembers(invitedParticipantsFragment);
  }

  @Override
  default void injectConferenceOptionsBottomSheet(ConferenceOptionsBottomSheet conferenceOptionsBottomSheet) {
    // The order is theming, branding, then the tablet flag, so here the flag is last. The
    // advanced-options and invitees screens take it first. Each call must follow its own create's
    // parameter order.
    ConferenceOptionsBottomSheet_MembersInjector.create(themingConfiguration(), brandingConfiguration(), isTablet()).injectMembers(conferenceOptionsBottomSheet);
  }

  @Override
  default void injectScheduleFragment(ScheduleFragment scheduleFragment) {
    // Theming then branding, the same pair and order as the secure-authentication screen.
    ScheduleFragment_MembersInjector.create(themingConfiguration(), brandingConfiguration()).injectMembers(scheduleFragment);
  }

  @Override
  default void injectScheduleRepeateModeFragment(ScheduleRepeateModeFragment scheduleRepeateModeFragment) {
    ScheduleRepeateModeFragment_MembersInjector.create(themingConfiguration()).injectMembers(scheduleRepeateModeFragment);
  }

  @Override
  default void injectScheduleTimeZoneFragment(ScheduleTimeZoneFragment scheduleTimeZoneFragment) {
    ScheduleTimeZoneFragment_MembersInjector.create(themingConfiguration()).injectMembers(scheduleTimeZoneFragment);
  }

  @Override
  default void injectScheduleWaitingRoomStatusFragment(ScheduleWaitingRoomStatusFragment scheduleWaitingRoomStatusFragment) {
    ScheduleWaitingRoomStatusFragment_MembersInjector.create(themingConfiguration()).injectMembers(scheduleWaitingRoomStatusFragment);
  }

  @Override
  default void injectScheduleAdvancedOptionsFragment(ScheduleAdvancedOptionsFragment scheduleAdvancedOptionsFragment) {
    // The tablet flag, theming, then branding. The invitees screen uses this same order.
    ScheduleAdvancedOptionsFragment_MembersInjector.create(isTablet(), themingConfiguration(), brandingConfiguration()).injectMembers(scheduleAdvancedOptionsFragment);
  }

  @Override
  default void injectSecureAuthenticationFragment(SecureAuthenticationFragment secureAuthenticationFragment) {
    // The same two values in the same order as the schedule screen.
    SecureAuthenticationFragment_MembersInjector.create(themingConfiguration(), brandingConfiguration()).injectMembers(secureAuthenticationFragment);
  }

  @Override
  default void injectScheduleInviteesBaseFragment(ScheduleInviteesBaseFragment scheduleInviteesBaseFragment) {
    // The same three values in the same order as the advanced-options screen.
    ScheduleInviteesBaseFragment_MembersInjector.create(isTablet(), themingConfiguration(), brandingConfiguration()).injectMembers(scheduleInviteesBaseFragment);
  }

  @Override
  default void injectScheduleInviteesOptions(ScheduleInviteesOptions scheduleInviteesOptions) {
    ScheduleInviteesOptions_MembersInjector.create(themingConfiguration()).injectMembers(scheduleInviteesOptions);
  }

  @Override
  default void injectScheduleSelectInviteesBaseFragment(ScheduleSelectInviteesBaseFragment scheduleSelectInviteesBaseFragment) {
    // Unlike the invitees screen, the select-invitees screen gets no branding, only the tablet
    // flag and theming.
    ScheduleSelectInviteesBaseFragment_MembersInjector.create(isTablet(), themingConfiguration()).injectMembers(scheduleSelectInviteesBaseFragment);
  }

  @Override
  default void injectRescheduleFragment(RescheduleFragment rescheduleFragment) {
    RescheduleFragment_MembersInjector.create(themingConfiguration()).injectMembers(rescheduleFragment);
  }

  @Override
  default void injectAgendaFragment(AgendaFragment agendaFragment) {
    // The agenda fragment takes theming, while its view model below is the only entry in this map
    // built from the auth API services instead of the home APIs.
    AgendaFragment_MembersInjector.create(themingConfiguration()).injectMembers(agendaFragment);
  }

  @Override
  default void injectAboutFragment(AboutFragment aboutFragment) {
    AboutFragment_MembersInjector.create(themingConfiguration()).injectMembers(aboutFragment);
  }

  @Override
  default void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
    // Privacy policy and terms both take theming, branding and the tablet flag in that order,
    // while the about page takes only theming.
    PrivacyPolicyFragment_MembersInjector.create(themingConfiguration(), brandingConfiguration(), isTablet()).injectMembers(privacyPolicyFragment);
  }

  @Override
  default void injectTermsFragment(TermsFragment termsFragment) {
    TermsFragment_MembersInjector.create(themingConfiguration(), brandingConfiguration(), isTablet()).injectMembers(termsFragment);
  }

  /**
   * Every key put here is a different class, so the order of the puts within this method does not
   * change the result. A put for one of these classes from another method into the same map
   * replaces the entry, and the later call wins. Factories are stored without calling get, so each
   * one holds what the getters return when this method runs.
   */
  default void homeViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // The shared home and conference view models have no dependencies, so their factories take no
    // arguments.
    viewModels.put(HomeSharedViewModel.class, HomeSharedViewModel_Factory.create());
    viewModels.put(ConferenceSharedViewModel.class, ConferenceSharedViewModel_Factory.create());
    // The order is home APIs, branding, profile, then the tablet flag. The conference info factory
    // on the next line swaps branding and profile, so the two calls are not interchangeable.
    viewModels.put(ConferenceViewModel.class, ConferenceViewModel_Factory.create(homeApis(), brandingConfiguration(), profileConfiguration(), isTablet()));
    // Home APIs, profile, branding, then the tablet flag, following this factory's own parameter
    // order.
    viewModels.put(ConferenceInfoViewModel.class, ConferenceInfoViewModel_Factory.create(homeApis(), profileConfiguration(), brandingConfiguration(), isTablet()));
    // The share-info view model takes the base URL instead of the home APIs, followed by branding
    // and profile.
    viewModels.put(ConferenceShareInfoViewModel.class, ConferenceShareInfoViewModel_Factory.create(baseUrl(), brandingConfiguration(), profileConfiguration()));
    // The shared schedule view model needs only branding. The schedule view model takes home APIs,
    // branding and the tablet flag.
    viewModels.put(ScheduleSharedViewModel.class, ScheduleSharedViewModel_Factory.create(brandingConfiguration()));
    viewModels.put(ScheduleViewModel.class, ScheduleViewModel_Factory.create(homeApis(), brandingConfiguration(), isTablet()));
    // The waiting-room view model has no dependencies, so its factory takes no arguments.
    viewModels.put(ScheduleWaitingRoomStatusViewModel.class, ScheduleWaitingRoomStatusViewModel_Factory.create());
    // Selecting invitees needs only the home APIs, while showing invitees needs only branding.
    viewModels.put(ScheduleSelectInviteesBaseViewModel.class, ScheduleSelectInviteesBaseViewModel_Factory.create(homeApis()));
    viewModels.put(ScheduleInviteesBaseViewModel.class, ScheduleInviteesBaseViewModel_Factory.create(brandingConfiguration()));
    viewModels.put(AgendaViewModel.class, AgendaViewModel_Factory.create(authApiServices()));
  }
}
