/*
 * Declares the hook that injects a CowatchImageShareFragmentV2's members.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

public interface CowatchImageShareFragmentV2_GeneratedInjector  {
  void injectCowatchImageShareFragmentV2(CowatchImageShareFragmentV2 fragment);
}
