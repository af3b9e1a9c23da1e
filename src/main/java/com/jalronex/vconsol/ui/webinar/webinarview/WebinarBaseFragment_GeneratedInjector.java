/*
 * Entry point interface that Hilt's component implements so it can inject the fields of a
 * WebinarBaseFragment instance.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarBaseFragment.class
)
@GeneratedEntryPoint
public interface WebinarBaseFragment_GeneratedInjector {
  void injectWebinarBaseFragment(WebinarBaseFragment webinarBaseFragment);
}
