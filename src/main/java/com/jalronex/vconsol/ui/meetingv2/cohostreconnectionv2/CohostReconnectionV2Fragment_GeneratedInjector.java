/*
 * Declares the hook through which the co-host reconnection fragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2;

public interface CohostReconnectionV2Fragment_GeneratedInjector {
  void injectCohostReconnectionV2Fragment(
      CohostReconnectionV2Fragment cohostReconnectionV2Fragment);
}
