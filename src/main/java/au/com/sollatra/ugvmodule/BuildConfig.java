package au.com.sollatra.ugvmodule;

/**
 * The build constants of the ugv module, as the Android build generates them for a library module.
 * This build is the release build, so the staging-only logging stays off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "au.com.sollatra.ugvmodule";
    public static final String BUILD_TYPE = "release";
}
