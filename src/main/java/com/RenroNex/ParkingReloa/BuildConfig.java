package com.RenroNex.ParkingReloa;

public final class BuildConfig {
  // Fields from default config.
  public static final String APPLICATION_ID = "com.xmhl.tccjsmni.vivo";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 10;
}
