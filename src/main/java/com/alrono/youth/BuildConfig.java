package com.alrono.youth;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.youth.startup";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 165;
  public static final String VERSION_NAME = "1.6.5";
}
