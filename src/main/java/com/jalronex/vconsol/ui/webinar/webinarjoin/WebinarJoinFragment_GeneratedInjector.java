/*
 * Declares the method used to inject members into a WebinarJoinFragment.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

public interface WebinarJoinFragment_GeneratedInjector {
  void injectWebinarJoinFragment(WebinarJoinFragment webinarJoinFragment);
}
