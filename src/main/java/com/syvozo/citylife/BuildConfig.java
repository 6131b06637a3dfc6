package com.syvozo.citylife;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvozo.citylife";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guangan";
  public static final int VERSION_CODE = 10004;
  public static final String VERSION_NAME = "1.0.4";
}
