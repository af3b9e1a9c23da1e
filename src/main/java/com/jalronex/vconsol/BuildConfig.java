package com.jalronex.vconsol;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalronex.vconsol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vconsol";
  public static final int VERSION_CODE = 24297770;
  public static final String VERSION_NAME = "v.23.0913.0548";
}
