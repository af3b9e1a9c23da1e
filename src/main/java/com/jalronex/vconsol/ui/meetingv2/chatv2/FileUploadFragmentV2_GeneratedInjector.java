/*
 * Declares the hook through which the file upload fragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

public interface FileUploadFragmentV2_GeneratedInjector {
  void injectFileUploadFragmentV2(FileUploadFragmentV2 fileUploadFragmentV2);
}
