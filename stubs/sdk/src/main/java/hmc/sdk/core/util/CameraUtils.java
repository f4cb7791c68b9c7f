// Stand-in for the help-me-choose SDK's hmc.sdk.core.util.CameraUtils (the SDK is served by no registry):
// the camera helpers the scan screen calls, over android.hardware.Camera.
package hmc.sdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Pair;
import android.view.Surface;

import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraUtils {
    private static final double RATIO_TOLERANCE = 0.2;

    private CameraUtils() {
    }

    public static boolean hasCamera(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** The first back-facing camera with its id, else the first camera, else null when the device has none. */
    public static Pair<Camera.CameraInfo, Integer> findCamera() {
        Pair<Camera.CameraInfo, Integer> first = null;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return Pair.create(info, id);
            }
            if (first == null) {
                first = Pair.create(info, id);
            }
        }
        return first;
    }

    /** The clockwise rotation that shows the camera's picture upright on the activity's display. */
    public static int getDisplayOrientation(Activity activity, Camera.CameraInfo info) {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // the front camera's picture is mirrored
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public static boolean isRotatedSideways(int degrees) {
        return degrees == 90 || degrees == 270;
    }

    /** The largest picture size of the preview's aspect ratio, or null when none is near it. */
    public static Camera.Size choosePictureSize(List<Camera.Size> choices, int previewWidth, int previewHeight) {
        double ratio = (double) previewWidth / previewHeight;
        Camera.Size best = null;
        for (Camera.Size size : choices) {
            if (Math.abs((double) size.width / size.height - ratio) > RATIO_TOLERANCE) {
                continue;
            }
            if (best == null || (long) size.width * size.height > (long) best.width * best.height) {
                best = size;
            }
        }
        return best;
    }
}
