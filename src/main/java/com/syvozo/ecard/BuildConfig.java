package com.syvozo.ecard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syvozo.ecard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guangan";
  public static final String API = "https://api.example/cls-sso/cls-sso-api/";
}
