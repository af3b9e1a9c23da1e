/*
 * Declares a single method that takes a BroadcastDialogFragmentV2 to be injected.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

public interface BroadcastDialogFragmentV2_GeneratedInjector {
  void injectBroadcastDialogFragmentV2(BroadcastDialogFragmentV2 broadcastDialogFragmentV2);
}
