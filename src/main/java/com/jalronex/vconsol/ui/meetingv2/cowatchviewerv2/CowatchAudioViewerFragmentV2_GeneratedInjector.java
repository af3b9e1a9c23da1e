/*
 * Declares the method Hilt's component uses to inject fields into CowatchAudioViewerFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

public interface CowatchAudioViewerFragmentV2_GeneratedInjector {
  void injectCowatchAudioViewerFragmentV2(
      CowatchAudioViewerFragmentV2 cowatchAudioViewerFragmentV2);
}
