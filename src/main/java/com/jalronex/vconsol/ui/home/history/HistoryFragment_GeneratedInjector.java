/*
 * Declares the hook through which Hilt injects dependencies into a HistoryFragment.
 */
package com.jalronex.vconsol.ui.home.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
