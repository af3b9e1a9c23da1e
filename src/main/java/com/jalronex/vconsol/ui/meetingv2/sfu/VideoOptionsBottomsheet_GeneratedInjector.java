/*
 * Declares the single method through which a VideoOptionsBottomsheet receives its injected
 * members.
 */
package com.jalronex.vconsol.ui.meetingv2.sfu;

public interface VideoOptionsBottomsheet_GeneratedInjector {
  void injectVideoOptionsBottomsheet(VideoOptionsBottomsheet videoOptionsBottomsheet);
}
