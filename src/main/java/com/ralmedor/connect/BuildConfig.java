package com.ralmedor.connect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralmedor.connect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 318862452;
  public static final String VERSION_NAME = "4.318.0";
  public static final String API_VERSION = "1.318.0";
  public static final String GIT_SHA = "c989b63";
  public static final boolean DISABLE_AUTO_UPDATE = false;
}
