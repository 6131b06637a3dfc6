package com.syvozo.takeout;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syvozo.takeout";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guangan";
  public static final String API = "https://sso-api.example/sso/sso-api/";
}
