/*
 * Provides the singleton component's injection for the meeting's content-sharing, co-watch viewer,
 * content-permission and breakout-room screens, and registers their view-model factories. Every
 * inject method builds a members injector with only the theming provider and applies it at once,
 * so each screen receives the one shared theming configuration. contentViewModels adds factories
 * to the component's map. The only view models that depend on a binding are the two share ones,
 * which use the meeting API.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomDialogV2;
import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomDialogV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomDialogV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomdialogViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2.BreakoutRoomdialogViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2.ContentPermissionDialogFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2.ContentPermissionDialogFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2.ContentPermissionDialogFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchImageShareViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchShareBaseFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchShareBaseFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchShareBaseFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchAudioViewerFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchAudioViewerFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchAudioViewerFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchImageViewerViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerFragmentV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerFragmentV2_GeneratedInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerFragmentV2_MembersInjector;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchPdfViewerViewModelV2_Factory;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerViewModelV2;
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerViewModelV2_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The meeting's content screens in the singleton component: co-watch share and viewers, content
 * permission requests and the breakout-room dialog, and their view models.
 */
interface ContentInjectors extends AppBindings,
    CowatchShareBaseFragmentV2_GeneratedInjector,
    CowatchImageShareFragmentV2_GeneratedInjector,
    CowatchPdfShareFragmentV2_GeneratedInjector,
    CowatchAudioViewerFragmentV2_GeneratedInjector,
    CowatchImageViewerFragmentV2_GeneratedInjector,
    CowatchPdfViewerFragmentV2_GeneratedInjector,
    ContentPermissionDialogFragmentV2_GeneratedInjector,
    BreakoutRoomDialogV2_GeneratedInjector {
  /**
   * All eight inject methods have the same shape: build the screen's injector from
   * themingConfiguration(), inject, then drop the injector. A screen that needs another binding
   * would also need its injector's create call here changed.
   */
  @Override
  default void injectCowatchShareBaseFragmentV2(CowatchShareBaseFragmentV2 fragment) {
    CowatchShareBaseFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectCowatchImageShareFragmentV2(CowatchImageShareFragmentV2 fragment) {
    CowatchImageShareFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectCowatchPdfShareFragmentV2(CowatchPdfShareFragmentV2 fragment) {
    CowatchPdfShareFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectCowatchAudioViewerFragmentV2(CowatchAudioViewerFragmentV2 fragment) {
    CowatchAudioViewerFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectCowatchImageViewerFragmentV2(CowatchImageViewerFragmentV2 fragment) {
    CowatchImageViewerFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectCowatchPdfViewerFragmentV2(CowatchPdfViewerFragmentV2 fragment) {
    CowatchPdfViewerFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  /**
   * The permission dialog and the breakout dialog are injected the same way as the co-watch
   * fragments, with theming as their only member.
   */
  @Override
  default void injectContentPermissionDialogFragmentV2(ContentPermissionDialogFragmentV2 fragment) {
    ContentPermissionDialogFragmentV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  @Override
  default void injectBreakoutRoomDialogV2(BreakoutRoomDialogV2 fragment) {
    BreakoutRoomDialogV2_MembersInjector.create(themingConfiguration()).injectMembers(fragment);
  }

  /**
   * Called once from the component's constructor after all providers exist. It only stores
   * providers, so the meeting API and the Retrofit instance behind it are not built until a share
   * view model is created.
   */
  default void contentViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // Both share view models get the meeting API provider. Each one created takes the cached
    // service; the provider does not make a new one.
    viewModels.put(CowatchImageShareViewModelV2.class, CowatchImageShareViewModelV2_Factory.create(meetingApis()));
    viewModels.put(CowatchPdfShareViewModelV2.class, CowatchPdfShareViewModelV2_Factory.create(meetingApis()));
    // The viewer and breakout view models have no dependencies. Their entries still route creation
    // through this component instead of the default factory.
    viewModels.put(CowatchImageViewerViewModelV2.class, CowatchImageViewerViewModelV2_Factory.create());
    viewModels.put(CowatchPdfViewerViewModelV2.class, CowatchPdfViewerViewModelV2_Factory.create());
    viewModels.put(CowatchVideoViewerViewModelV2.class, CowatchVideoViewerViewModelV2_Factory.create());
    // As the last put in this method, this replaces any earlier entry for the same class, and an
    // area registered later in the constructor could in turn replace it.
    viewModels.put(BreakoutRoomdialogViewModelV2.class, BreakoutRoomdialogViewModelV2_Factory.create());
  }
}
