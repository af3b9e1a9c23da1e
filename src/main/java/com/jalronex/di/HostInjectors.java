/*
 * Wires the host-control dialogs and sheets of a meeting, and their view models, to the values
 * that AppBindings exposes. Every inject method here passes only the theming getter to that
 * dialog's members injector and applies the injector to the instance, so all eight dialogs receive
 * whatever that getter returns at injection time. No state is held in the interface, and the
 * component that implements it only has to supply the bindings. hostViewModels fills a
 * caller-owned map from view model class to factory and is independent of the inject methods.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.broadcastv2.BroadcastDialogViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.changeLayoutv2.ChangeLayoutDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.changeLayoutv2.ChangeLayoutDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.changeLayoutv2.ChangeLayoutDialogFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2.ConfirmationDialogV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2.ConfirmationDialogV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2.ConfirmationDialogV2Fragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2ViewModel;
import com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2ViewModel_Factory;
import com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2.KickoutDialogFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2DialogFragment;
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2DialogFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2DialogFragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2ViewModel;
import com.jalronex.vconsol.ui.meetingv2.meetingInfov2.MeetingInfoV2ViewModel_Factory;
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.meetingInvitev2.MeetingInviteViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2.MuteAllParticipantsDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2.MuteAllParticipantsDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2.MuteAllParticipantsDialogFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.unmutepermission.UnmutePermissionDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.unmutepermission.UnmutePermissionDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.unmutepermission.UnmutePermissionDialogFragmentV2_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The meeting's host controls in the singleton component: their dialogs and sheets and their
 * view models.
 */
interface HostInjectors extends AppBindings, BroadcastDialogFragmentV2_GeneratedInjector,
    ChangeLayoutDialogFragmentV2_GeneratedInjector, ConfirmationDialogV2Fragment_GeneratedInjector,
    KickoutDialogFragmentV2_GeneratedInjector, MeetingInfoV2DialogFragment_GeneratedInjector,
    MeetingInviteFragmentV2_GeneratedInjector, MuteAllParticipantsDialogFragmentV2_GeneratedInjector,
    UnmutePermissionDialogFragmentV2_GeneratedInjector {
  /**
   * The parameter is named fragment in every method here. Each call reads themingConfiguration
   * afresh rather than keeping a value from an earlier injection.
   */
  @Override
  default void injectBroadcastDialogFragmentV2(BroadcastDialogFragmentV2 fragment) {
    BroadcastDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectChangeLayoutDialogFragmentV2(ChangeLayoutDialogFragmentV2 fragment) {
    ChangeLayoutDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectConfirmationDialogV2Fragment(ConfirmationDialogV2Fragment fragment) {
    ConfirmationDialogV2Fragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectKickoutDialogFragmentV2(KickoutDialogFragmentV2 fragment) {
    // The kick-out dialog's injector takes only theming, while its view model factory below takes
    // nothing.
    KickoutDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectMeetingInfoV2DialogFragment(MeetingInfoV2DialogFragment fragment) {
    MeetingInfoV2DialogFragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectMeetingInviteFragmentV2(MeetingInviteFragmentV2 fragment) {
    MeetingInviteFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectMuteAllParticipantsDialogFragmentV2(MuteAllParticipantsDialogFragmentV2 fragment) {
    MuteAllParticipantsDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectUnmutePermissionDialogFragmentV2(UnmutePermissionDialogFragmentV2 fragment) {
    UnmutePermissionDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  /**
   * A put replaces any entry already in the map for the same class, so if another method registers
   * one of these classes, the later call wins. Factories are stored without calling get. The map
   * passed in must accept put.
   */
  default void hostViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // The broadcast view model needs only branding.
    viewModels.put(BroadcastDialogViewModelV2.class,
        BroadcastDialogViewModelV2_Factory.create(brandingConfiguration()));
    // This view model has no dependencies, so its factory is created with no arguments.
    viewModels.put(KickoutDialogFragmentV2ViewModel.class, KickoutDialogFragmentV2ViewModel_Factory.create());
    // The base URL is passed before branding, matching this factory's parameter order.
    viewModels.put(MeetingInfoV2ViewModel.class,
        MeetingInfoV2ViewModel_Factory.create(baseUrl(), brandingConfiguration()));
    // The invite view model needs only the home APIs.
    viewModels.put(MeetingInviteViewModelV2.class, MeetingInviteViewModelV2_Factory.create(homeApis()));
  }
}
