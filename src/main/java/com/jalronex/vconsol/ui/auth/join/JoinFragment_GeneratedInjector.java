/*
 * Declares the single method through which a JoinFragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.auth.join;

public interface JoinFragment_GeneratedInjector {
  void injectJoinFragment(JoinFragment joinFragment);
}
