/*
 * Declares the hook through which Hilt injects the dependencies of a ContactOptionsBottomSheet
 * instance.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

public interface ContactOptionsBottomSheet_GeneratedInjector {
  void injectContactOptionsBottomSheet(
      ContactOptionsBottomSheet contactOptionsBottomSheet);
}
