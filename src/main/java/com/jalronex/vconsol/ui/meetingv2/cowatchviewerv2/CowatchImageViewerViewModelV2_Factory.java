/*
 * Dagger factory for CowatchImageViewerViewModelV2: get and newInstance call the no-argument
 * constructor, so every call yields a new view model. create returns one shared factory kept in a
 * nested holder class that the JVM initializes lazily and thread-safely on first use.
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
public final class CowatchImageViewerViewModelV2_Factory implements Factory<CowatchImageViewerViewModelV2> {
  @Override
  public CowatchImageViewerViewModelV2 get() {
    return newInstance();
  }

  public static CowatchImageViewerViewModelV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CowatchImageViewerViewModelV2 newInstance() {
    return new CowatchImageViewerViewModelV2();
  }

  private static final class InstanceHolder {
    private static final CowatchImageViewerViewModelV2_Factory INSTANCE = new CowatchImageViewerViewModelV2_Factory();
  }
}
