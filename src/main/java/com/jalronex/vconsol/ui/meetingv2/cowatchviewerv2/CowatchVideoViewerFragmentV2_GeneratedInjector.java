/*
 * Declares the method Hilt's component uses to inject fields into CowatchVideoViewerFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

public interface CowatchVideoViewerFragmentV2_GeneratedInjector {
  void injectCowatchVideoViewerFragmentV2(
      CowatchVideoViewerFragmentV2 cowatchVideoViewerFragmentV2);
}
