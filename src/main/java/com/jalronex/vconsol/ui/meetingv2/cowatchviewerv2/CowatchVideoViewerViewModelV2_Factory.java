/*
 * Dagger factory for CowatchVideoViewerViewModelV2: get and newInstance call the no-argument
 * constructor, so every call yields a new view model. create returns a single shared factory kept
 * in a nested holder class that the JVM initializes lazily and thread-safely on first use.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CowatchVideoViewerViewModelV2_Factory implements Factory<CowatchVideoViewerViewModelV2> {
  @Override
  public CowatchVideoViewerViewModelV2 get() {
    return newInstance();
  }

  public static CowatchVideoViewerViewModelV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CowatchVideoViewerViewModelV2 newInstance() {
    return new CowatchVideoViewerViewModelV2();
  }

  private static final class InstanceHolder {
    private static final CowatchVideoViewerViewModelV2_Factory INSTANCE = new CowatchVideoViewerViewModelV2_Factory();
  }
}
