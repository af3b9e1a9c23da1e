/*
 * Dagger factory for CowatchPdfViewerViewModelV2: get and newInstance call the no-argument
 * constructor, so each call yields a new view model. create returns one shared factory held in a
 * nested class that the JVM initializes lazily and thread-safely on first access.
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
public final class CowatchPdfViewerViewModelV2_Factory implements Factory<CowatchPdfViewerViewModelV2> {
  @Override
  public CowatchPdfViewerViewModelV2 get() {
    return newInstance();
  }

  public static CowatchPdfViewerViewModelV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CowatchPdfViewerViewModelV2 newInstance() {
    return new CowatchPdfViewerViewModelV2();
  }

  private static final class InstanceHolder {
    private static final CowatchPdfViewerViewModelV2_Factory INSTANCE = new CowatchPdfViewerViewModelV2_Factory();
  }
}
