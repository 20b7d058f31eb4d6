package com.obsavio.forever21;

/**
 * Build constants an Android build generates; written here because this project builds with Maven.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obsavio.forever21";
    public static final String BUILD_TYPE = "release";
    public static final String BRAND_TYPE = "FOREVER21";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
}
