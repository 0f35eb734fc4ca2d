package com.calderia.SpiritBeastRun.egame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gzcy.FightingBeast.qq";
  public static final String BUILD_TYPE = "应用宝";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 147;
  public static final String VERSION_NAME = "1.4.7";
}
