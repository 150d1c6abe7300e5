package com.talnenex.formula1data.model;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talnenex.formula1data.model";
  public static final String BUILD_TYPE = "release";
  public static final String FORMULA_ZONE_ENDPOINT = "https://data.example/";
  public static final String FIREBASE_API_VERSION = "v1";
}
