/*
 * Declares the hook through which the content upload preview fragment receives its injected
 * fields.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

public interface ContentuploadPreviewFragmentV2_GeneratedInjector {
  void injectContentuploadPreviewFragmentV2(
      ContentuploadPreviewFragmentV2 contentuploadPreviewFragmentV2);
}
