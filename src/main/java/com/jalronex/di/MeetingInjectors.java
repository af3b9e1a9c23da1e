/*
 * Wires the in-meeting screens: thirteen inject methods, one per injector interface extended
 * below, and meetingViewModels, which adds four view model factories to a map the caller owns.
 * Every inject method but one hands the component's providers to a Dagger members injector, which
 * sets the fragment's injected fields from them. injectParticipantsV2Fragment instead assigns its
 * two fields itself. Three of the view models share the meetingApis provider, and nothing here
 * keeps state between calls.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel;
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel_Factory;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingFragment;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingFragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel_Factory;
import com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog.ExitOnNewMeetingBottomSheet;
import com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog.ExitOnNewMeetingBottomSheet_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog.ExitOnNewMeetingBottomSheet_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2Fragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.chatv2.ContentuploadPreviewFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.chatv2.ContentuploadPreviewFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.chatv2.ContentuploadPreviewFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.chatv2.FileUploadFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.chatv2.FileUploadFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.chatv2.FileUploadFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2.CohostReconnectionV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2.CohostReconnectionV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2.CohostReconnectionV2Fragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.exitmeetingv2.ExitDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.exitmeetingv2.ExitDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.exitmeetingv2.ExitDialogFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.moreoptionsv2.MeetingMoreOptionsV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.moreoptionsv2.MeetingMoreOptionsV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.moreoptionsv2.MeetingMoreOptionsV2Fragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2Fragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2ViewModel;
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2ViewModel_Factory;
import com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2Fragment;
import com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2Fragment_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2Fragment_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2ViewModel;
import com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2ViewModel_Factory;
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet;
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The meeting screen in the singleton component: the meeting, its chat, participants, options,
 * exit, reconnection and rejoin screens, and their view models.
 */
interface MeetingInjectors extends AppBindings, SfuMeetingFragment_GeneratedInjector,
    ReconnectionV2Fragment_GeneratedInjector, RejoinV2Fragment_GeneratedInjector,
    CohostReconnectionV2Fragment_GeneratedInjector, ChatsV2Fragment_GeneratedInjector,
    ContentuploadPreviewFragmentV2_GeneratedInjector, FileUploadFragmentV2_GeneratedInjector,
    ParticipantsV2Fragment_GeneratedInjector, ExitDialogFragmentV2_GeneratedInjector,
    MeetingMoreOptionsV2Fragment_GeneratedInjector, VideoOptionsBottomsheet_GeneratedInjector,
    ExitOnNewMeetingBottomSheet_GeneratedInjector,
    CowatchVideoViewerFragmentV2_GeneratedInjector {
  /**
   * Only the branding provider goes to the meeting page, while most screens below take theming
   * instead.
   */
  @Override
  default void injectSfuMeetingFragment(SfuMeetingFragment fragment) {
    SfuMeetingFragment_MembersInjector.create(brandingConfiguration()).injectMembers(fragment);
  }

  /**
   * A new members injector is created on every call, so nothing is cached from one fragment
   * instance to the next.
   */
  @Override
  default void injectReconnectionV2Fragment(ReconnectionV2Fragment fragment) {
    ReconnectionV2Fragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  /**
   * Arguments follow the order of the members injector's create parameters: theming first, then
   * branding.
   */
  @Override
  default void injectRejoinV2Fragment(RejoinV2Fragment fragment) {
    RejoinV2Fragment_MembersInjector.create(themingConfiguration(), brandingConfiguration())
        .injectMembers(fragment);
  }

  /**
   * The cohost reconnection page takes only the tablet flag and no theming or branding.
   */
  @Override
  default void injectCohostReconnectionV2Fragment(CohostReconnectionV2Fragment fragment) {
    CohostReconnectionV2Fragment_MembersInjector.create(isTablet()).injectMembers(fragment);
  }

  /**
   * The chat page and the two upload pages that follow each take the theming provider alone.
   */
  @Override
  default void injectChatsV2Fragment(ChatsV2Fragment fragment) {
    ChatsV2Fragment_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectContentuploadPreviewFragmentV2(ContentuploadPreviewFragmentV2 fragment) {
    ContentuploadPreviewFragmentV2_MembersInjector.create(themingConfiguration())
        .injectMembers(fragment);
  }

  @Override
  default void injectFileUploadFragmentV2(FileUploadFragmentV2 fragment) {
    FileUploadFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectParticipantsV2Fragment(ParticipantsV2Fragment fragment) {
    // This method sets the fields directly instead of through a members injector, so the values
    // are taken from the providers right here, at injection time. Any new injected field on this
    // fragment needs its own assignment in this method.
    fragment.themingConfiguration = themingConfiguration().get();
    fragment.brandingConfiguration = brandingConfiguration().get();
  }

  @Override
  default void injectExitDialogFragmentV2(ExitDialogFragmentV2 fragment) {
    // The exit dialog, more options, video options, new-meeting sheet and co-watch viewer all take
    // theming alone.
    ExitDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectMeetingMoreOptionsV2Fragment(MeetingMoreOptionsV2Fragment fragment) {
    MeetingMoreOptionsV2Fragment_MembersInjector.create(themingConfiguration())
        .injectMembers(fragment);
  }

  @Override
  default void injectVideoOptionsBottomsheet(VideoOptionsBottomsheet fragment) {
    VideoOptionsBottomsheet_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectExitOnNewMeetingBottomSheet(ExitOnNewMeetingBottomSheet fragment) {
    ExitOnNewMeetingBottomSheet_MembersInjector.create(themingConfiguration())
        .injectMembers(fragment);
  }

  @Override
  default void injectCowatchVideoViewerFragmentV2(CowatchVideoViewerFragmentV2 fragment) {
    CowatchVideoViewerFragmentV2_MembersInjector.create(themingConfiguration())
        .injectMembers(fragment);
  }

  /**
   * Adds to the map it is given, keyed by view model class. A later put of the same class, here or
   * in another method that fills the same map, replaces the earlier factory.
   */
  default void meetingViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // The meeting view model needs branding, theming and the meeting APIs. The factory holds these
    // providers and builds a fresh view model each time it is asked.
    viewModels.put(SfuMeetingViewModel.class, SfuMeetingViewModel_Factory.create(
        brandingConfiguration(), themingConfiguration(), meetingApis()));
    // Its factory's create takes no arguments, so this view model has no injected dependencies.
    viewModels.put(MeetingSharedViewModel.class, MeetingSharedViewModel_Factory.create());
    // The reconnection view model, and the rejoin view model on the next put, depend only on the
    // meeting APIs provider.
    viewModels.put(ReconnectionV2ViewModel.class,
        ReconnectionV2ViewModel_Factory.create(meetingApis()));
    viewModels.put(RejoinV2ViewModel.class, RejoinV2ViewModel_Factory.create(meetingApis()));
  }
}
