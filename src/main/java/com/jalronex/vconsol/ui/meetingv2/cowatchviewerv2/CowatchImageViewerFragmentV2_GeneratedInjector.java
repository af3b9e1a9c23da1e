/*
 * Declares the method Hilt's component uses to inject fields into CowatchImageViewerFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

public interface CowatchImageViewerFragmentV2_GeneratedInjector {
  void injectCowatchImageViewerFragmentV2(
      CowatchImageViewerFragmentV2 cowatchImageViewerFragmentV2);
}
