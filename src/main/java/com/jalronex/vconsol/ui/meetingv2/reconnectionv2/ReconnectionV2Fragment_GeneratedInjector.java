/*
 * Declares the single entry point that injects dependencies into a ReconnectionV2Fragment.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

public interface ReconnectionV2Fragment_GeneratedInjector {
  void injectReconnectionV2Fragment(ReconnectionV2Fragment reconnectionV2Fragment);
}
