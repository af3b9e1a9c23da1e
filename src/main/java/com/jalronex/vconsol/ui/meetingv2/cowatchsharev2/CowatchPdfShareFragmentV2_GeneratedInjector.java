/*
 * Declares the hook that injects a CowatchPdfShareFragmentV2's members.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

public interface CowatchPdfShareFragmentV2_GeneratedInjector  {
  void injectCowatchPdfShareFragmentV2(CowatchPdfShareFragmentV2 fragment);
}
