/*
 * Declares the hook through which Hilt injects dependencies into a HistoryDetailsFragment.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

public interface HistoryDetailsFragment_GeneratedInjector {
  void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment);
}
