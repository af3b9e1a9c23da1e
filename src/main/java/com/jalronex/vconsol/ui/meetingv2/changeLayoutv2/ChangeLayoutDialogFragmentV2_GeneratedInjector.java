/*
 * Declares a single method that takes a ChangeLayoutDialogFragmentV2 for injection.
 */
package com.jalronex.vconsol.ui.meetingv2.changeLayoutv2;

public interface ChangeLayoutDialogFragmentV2_GeneratedInjector {
  void injectChangeLayoutDialogFragmentV2(
      ChangeLayoutDialogFragmentV2 changeLayoutDialogFragmentV2);
}
