/*
 * Hilt entry point declaring the method that a component implements to inject the fields of
 * CowatchShareBaseFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CowatchShareBaseFragmentV2.class
)
public interface CowatchShareBaseFragmentV2_GeneratedInjector {
  void injectCowatchShareBaseFragmentV2(CowatchShareBaseFragmentV2 fragment);
}
