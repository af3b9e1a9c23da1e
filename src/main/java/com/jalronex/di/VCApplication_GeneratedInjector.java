/*
 * Declares one method that receives a VCApplication to inject into; it holds no state.
 */
package com.jalronex.di;

public interface VCApplication_GeneratedInjector {
  void injectVCApplication(VCApplication vcApplication);
}
