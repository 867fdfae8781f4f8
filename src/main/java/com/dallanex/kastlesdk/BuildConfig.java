package com.dallanex.kastlesdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dallanex.kastlesdk";
  public static final String BUILD_TYPE = "release";

  // Field from default config.
  public static final int LOG_LEVEL = 4;
  public static final String VERSION_NAME = "4.1.3";
  public static final int GEO_FENCE_DISTANCE = 800;
  public static final boolean CONSOLE_LOG_ENABLED = false;
  public static final String GL_BASE_URL = "http://172.30.100.84/DallanexSdkServiceIST/api/";
  public static final String GL_DOR_BASE_URL = "http://172.30.100.84/DallanexSdkServiceISTDEV/api/";}
