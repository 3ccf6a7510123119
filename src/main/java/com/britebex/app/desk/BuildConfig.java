package com.britebex.app.desk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.britebex.app.desk";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.2.1";
  public static final String APP_NAME = "Desk";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String SUPPORT_CLIENT_SECRET = "YOUR_SUPPORT_CLIENT_SECRET";
  public static final String APP_ID = "31";
  public static final String DEVICE = "Android";
  public static final String VALUE_API_VERSION = "Desk";
}
