/*
 * Wires the meeting-history and recording screens to the values that AppBindings exposes. Each
 * inject method reads the getters it needs, passes them to that fragment's members injector and
 * applies the injector to the fragment, so nothing is stored here. Whether those values are shared
 * between screens depends on whatever implements AppBindings. A component that implements this
 * interface gets every method as a default and only has to supply the bindings. historyViewModels
 * is a separate path: it only adds class-to-factory entries to a map that its caller owns.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.history.HistoryFragment;
import com.jalronex.vconsol.ui.home.history.HistoryFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.HistoryFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.history.HistoryViewModel;
import com.jalronex.vconsol.ui.home.history.HistoryViewModel_Factory;
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsFragment;
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsViewModel;
import com.jalronex.vconsol.ui.home.history.attachments.HistoryAttachmentsViewModel_Factory;
import com.jalronex.vconsol.ui.home.history.chat.ActiveHistoryChatFragment;
import com.jalronex.vconsol.ui.home.history.chat.ActiveHistoryChatFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment;
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatViewModel;
import com.jalronex.vconsol.ui.home.history.chat.HistoryChatViewModel_Factory;
import com.jalronex.vconsol.ui.home.history.chat.PassiveHistoryChatFragment;
import com.jalronex.vconsol.ui.home.history.chat.PassiveHistoryChatFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsFragment;
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel;
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel_Factory;
import com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantFragment;
import com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantViewModel;
import com.jalronex.vconsol.ui.home.history.participants.HistoryParticipantViewModel_Factory;
import com.jalronex.vconsol.ui.home.recordings.RecordingFragment;
import com.jalronex.vconsol.ui.home.recordings.RecordingFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.recordings.RecordingFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.recordings.RecordingSharedViewModel;
import com.jalronex.vconsol.ui.home.recordings.RecordingSharedViewModel_Factory;
import com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewFragment;
import com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewFragment_MembersInjector;
import com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewViewModel;
import com.jalronex.vconsol.ui.home.recordings.RecordingVideoViewViewModel_Factory;
import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel;
import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Meeting history in the singleton component: the history tab, a meeting's details,
 * participants, chat and attachments, its recordings and the player, and their view models.
 */
interface HistoryInjectors extends AppBindings,
    HistoryFragment_GeneratedInjector,
    HistoryDetailsFragment_GeneratedInjector,
    HistoryParticipantFragment_GeneratedInjector,
    HistoryChatFragment_GeneratedInjector,
    ActiveHistoryChatFragment_GeneratedInjector,
    PassiveHistoryChatFragment_GeneratedInjector,
    HistoryAttachmentsFragment_GeneratedInjector,
    RecordingFragment_GeneratedInjector,
    RecordingVideoViewFragment_GeneratedInjector {
  @Override
  default void injectHistoryFragment(HistoryFragment historyFragment) {
    // The getters are read on every call, so each fragment instance receives the values they
    // return at the moment it is injected.
    HistoryFragment_MembersInjector.create(themingConfiguration()).injectMembers(historyFragment);
  }

  @Override
  default void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment) {
    // Arguments are positional and must follow the parameter order of create: the tablet flag,
    // then theming, then profile. The view model factory for this screen expects a different
    // order.
    HistoryDetailsFragment_MembersInjector.create(isTablet(), themingConfiguration(),
        profileConfiguration()).injectMembers(historyDetailsFragment);
  }

  @Override
  default void injectHistoryParticipantFragment(
      HistoryParticipantFragment historyParticipantFragment) {
    // Uses the same order as the details screen, with branding in the third slot instead of
    // profile.
    HistoryParticipantFragment_MembersInjector.create(isTablet(), themingConfiguration(),
        brandingConfiguration()).injectMembers(historyParticipantFragment);
  }

  @Override
  default void injectHistoryChatFragment(HistoryChatFragment historyChatFragment) {
    // The chat fragment takes only the tablet flag and theming. The active and passive chat
    // fragments below go through their own inject methods, and those set nothing.
    HistoryChatFragment_MembersInjector.create(isTablet(), themingConfiguration())
        .injectMembers(historyChatFragment);
  }

  /**
   * The body must remain because the extended injector interface declares this method. Nothing
   * else in this interface sets fields on this fragment, so any member it needs from the component
   * has to be injected here.
   */
  @Override
  default void injectActiveHistoryChatFragment(ActiveHistoryChatFragment activeHistoryChatFragment) {
    // No injected members.
  }

  /**
   * Same as the active chat fragment: the method is declared by its injector interface and has
   * nothing to set.
   */
  @Override
  default void injectPassiveHistoryChatFragment(
      PassiveHistoryChatFragment passiveHistoryChatFragment) {
    // No injected members.
  }

  /**
   * Attachments, the recording list and the recording player each take only theming.
   */
  @Override
  default void injectHistoryAttachmentsFragment(
      HistoryAttachmentsFragment historyAttachmentsFragment) {
    HistoryAttachmentsFragment_MembersInjector.create(themingConfiguration())
        .injectMembers(historyAttachmentsFragment);
  }

  @Override
  default void injectRecordingFragment(RecordingFragment recordingFragment) {
    RecordingFragment_MembersInjector.create(themingConfiguration())
        .injectMembers(recordingFragment);
  }

  @Override
  default void injectRecordingVideoViewFragment(
      RecordingVideoViewFragment recordingVideoViewFragment) {
    RecordingVideoViewFragment_MembersInjector.create(themingConfiguration())
        .injectMembers(recordingVideoViewFragment);
  }

  /**
   * Each put replaces any earlier entry for the same class. If another method registers one of
   * these classes into the same map, the call that runs last wins. The factories are stored
   * without calling get, and each one captures what the getters return when this method runs. The
   * map passed in must accept put.
   */
  default void historyViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    viewModels.put(HistoryViewModel.class,
        HistoryViewModel_Factory.create(profileConfiguration(), isTablet(), homeApis()));
    // The order here is branding, profile, home APIs, then the tablet flag. This differs from the
    // details fragment's injector, and a mismatch with create's parameter order would not be
    // caught by position alone if two parameters share a type.
    viewModels.put(HistoryDetailsViewModel.class, HistoryDetailsViewModel_Factory.create(
        brandingConfiguration(), profileConfiguration(), homeApis(), isTablet()));
    viewModels.put(HistoryParticipantViewModel.class,
        HistoryParticipantViewModel_Factory.create(brandingConfiguration()));
    viewModels.put(HistoryChatViewModel.class,
        HistoryChatViewModel_Factory.create(homeApis(), brandingConfiguration()));
    viewModels.put(HistoryAttachmentsViewModel.class, HistoryAttachmentsViewModel_Factory.create(
        profileConfiguration(), isTablet(), homeApis()));
    viewModels.put(RecordingViewModel.class,
        RecordingViewModel_Factory.create(homeApis(), brandingConfiguration()));
    // This view model has no dependencies, so its factory is created with no arguments.
    viewModels.put(RecordingSharedViewModel.class, RecordingSharedViewModel_Factory.create());
    // The player's view model needs only the home APIs, while its fragment needs only theming.
    viewModels.put(RecordingVideoViewViewModel.class,
        RecordingVideoViewViewModel_Factory.create(homeApis()));
  }
}
