/*
 * Declares the method Hilt's component uses to inject fields into CowatchPdfViewerFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

public interface CowatchPdfViewerFragmentV2_GeneratedInjector {
  void injectCowatchPdfViewerFragmentV2(CowatchPdfViewerFragmentV2 cowatchPdfViewerFragmentV2);
}
