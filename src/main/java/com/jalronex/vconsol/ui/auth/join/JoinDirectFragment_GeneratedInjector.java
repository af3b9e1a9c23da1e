/*
 * Declares the single method through which a JoinDirectFragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.auth.join;

public interface JoinDirectFragment_GeneratedInjector {
  void injectJoinDirectFragment(JoinDirectFragment joinDirectFragment);
}
