package com.zenrador.peakstreamzplayeriptv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenrador.peakstreamzplayeriptv";
  public static final String BUILD_TYPE = "release";
  // Field from the product flavor: withExtensions
  public static final String FLAVOR = "withExtensions";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.4";
}
