package com.garlero.riseliving;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.garlero.roundhouse";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "roundhouse";

  public static final int VERSION_CODE = 600960;

  public static final String VERSION_NAME = "24.10.100";

  public static final String API_BASE_URL = "https://app.propertyapp.example/";

  public static final String LIFE_START_SERVER_URL = "https://api.lifestart.net/";

  public static final String LIFE_START_AUTH = "Basic YOUR_LIFE_START_CREDENTIALS";

  public static final String DATADOG_CLIENT_ID = "YOUR_DATADOG_CLIENT_TOKEN";

  public static final String DATADOG_APP_ID = "YOUR_DATADOG_APP_ID";

  public static final String AUTH0_DOMAIN = "propertyapp.auth0.example";

  public static final int PROD_REFRESH_TOKEN_TIMEOUT = 30;

  public static final int NON_PROD_REFRESH_TOKEN_TIMEOUT = 5;
}
