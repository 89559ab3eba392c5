/**
 * Written by hand in the form the Android build generates; this build has no Android Gradle plugin.
 */
package com.melvero.flavormakers;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.melvero.flavormakers";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "4.16.0.1";
  // Backend settings: the base URLs point at this machine (the backend stand-in); the system
  // properties "flavormakers.api.url" and "flavormakers.whisk.url" override them when a client is built.
  public static final String MCCORMICK_API_URL = "http://localhost:8080/api/";
  public static final String WHISK_API_URL = "http://localhost:8080/whisk/";
  public static final String MCCORMICK_API_KEY = "local";
  public static final String WHISK_API_KEY = "local";
}
