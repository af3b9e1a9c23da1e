/*
 * Declares the hook through which Hilt injects dependencies into a HistoryAttachmentsFragment.
 */
package com.jalronex.vconsol.ui.home.history.attachments;

public interface HistoryAttachmentsFragment_GeneratedInjector {
  void injectHistoryAttachmentsFragment(HistoryAttachmentsFragment historyAttachmentsFragment);
}
