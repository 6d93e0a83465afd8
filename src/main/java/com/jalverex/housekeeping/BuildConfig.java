package com.jalverex.housekeeping;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.casavio.housekeeping.qa";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "CaSavioQa";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "0.0.31";
  public static final String FLAVOR_application = "CaSavio";
  public static final String FLAVOR_environment = "qa";
  public static final String APP_AUX = "APP_AUX";
  public static final String APP_HK = "APP_HK";
  public static final String APPLICATION = "APP_HK";
  public static final String ENV_PROD = "ENV_PROD";
  public static final String ENV_QA = "ENV_QA";
  public static final String ENV_STG = "ENV_STG";
  public static final String ENVIRONMENT = "ENV_QA";
}
