package com.fenmelio.appconsentv3.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodPremium";
  public static final String FLAVOR_cmp = "premium";
  public static final String FLAVOR_environment = "prod";
  public static final String LIBRARY_PACKAGE_NAME = "com.fenmelio.appconsentv3.ui";
  public static final int VERSION_CODE = 5800;
  public static final String VERSION_NAME = "5.8.0-RC";
}
