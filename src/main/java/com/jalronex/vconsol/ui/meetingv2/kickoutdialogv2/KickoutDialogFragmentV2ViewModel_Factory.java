/*
 * Supplies KickoutDialogFragmentV2ViewModel objects through Dagger's Factory interface. The view
 * model needs no dependencies, so one shared factory is enough, and each get builds a fresh object
 * through newInstance.
 */
package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2;

import dagger.internal.Factory;

public final class KickoutDialogFragmentV2ViewModel_Factory implements Factory<KickoutDialogFragmentV2ViewModel> {
  @Override
  public KickoutDialogFragmentV2ViewModel get() {
    return newInstance();
  }

  public static KickoutDialogFragmentV2ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KickoutDialogFragmentV2ViewModel newInstance() {
    return new KickoutDialogFragmentV2ViewModel();
  }

  /**
   * The holder delays building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final KickoutDialogFragmentV2ViewModel_Factory INSTANCE = new KickoutDialogFragmentV2ViewModel_Factory();
  }
}
