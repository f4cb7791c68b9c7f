/*
 * Holds the Android manifest permission names for camera, storage read and write, and fine and
 * coarse location. Each is exposed through a static getter and through matching getters on the
 * shared COMPANION instance, which forward to the static ones. The strings are the platform's
 * permission identifiers, ready for a permission request list such as checkPermissionsFor takes.
 */
package au.com.sollatra.basemodule.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Permissions {

    public static final String getCoarseLocationPermission() {
        return COARSE_LOCATION_PERMISSION;
    }

    public static final String getFineLocationPermission() {
        return FINE_LOCATION_PERMISSION;
    }

    public static final String getCameraPermission() {
        return CAMERA_PERMISSION;
    }

    public static final String getReadStoragePermission() {
        return READ_STORAGE_PERMISSION;
    }

    public static final String getWriteStoragePermission() {
        return WRITE_STORAGE_PERMISSION;
    }

    /**
     * These are compile-time constants, so the static getters declared above them see their values
     * with no ordering concern.
     */
    private static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    private static final String READ_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE_LOCATION_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * The single shared Companion; the null marker only selects the public constructor.
     */
    public static final Permissions.Companion COMPANION = new Permissions.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public final String getCoarseLocationPermission() {
            return Permissions.getCoarseLocationPermission();
        }

        public final String getFineLocationPermission() {
            return Permissions.getFineLocationPermission();
        }

        public final String getCameraPermission() {
            return Permissions.getCameraPermission();
        }

        public final String getReadStoragePermission() {
            return Permissions.getReadStoragePermission();
        }

        public final String getWriteStoragePermission() {
            return Permissions.getWriteStoragePermission();
        }

        /**
         * Private, so instances come only through the marker constructor, which chains here.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
