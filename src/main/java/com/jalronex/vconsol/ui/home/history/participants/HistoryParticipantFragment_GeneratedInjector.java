/*
 * Lets Hilt's component inject fields into the participant history fragment.
 */
package com.jalronex.vconsol.ui.home.history.participants;

public interface HistoryParticipantFragment_GeneratedInjector {
  void injectHistoryParticipantFragment(HistoryParticipantFragment historyParticipantFragment);
}
