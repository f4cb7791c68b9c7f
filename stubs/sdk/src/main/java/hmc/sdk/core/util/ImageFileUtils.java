// Stand-in for the help-me-choose SDK's hmc.sdk.core.util.ImageFileUtils (the SDK is served by no registry):
// the scan's picture files in the app's cache folder, and scaling a picture down within limits.
package hmc.sdk.core.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** The full-size crop of the last capture. */
    public static File getTempFile(Context context) {
        return new File(context.getCacheDir(), "hmc_scan_full.jpg");
    }

    /** The scaled copy that is sent for recognition. */
    public static File getOutputFile(Context context) {
        return new File(context.getCacheDir(), "hmc_scan.jpg");
    }

    /** The bitmap scaled to fit maxWidth x maxHeight, keeping its ratio; one that fits already is returned as it is. */
    public static Bitmap scaleDown(Bitmap src, int maxWidth, int maxHeight) {
        if (src == null || (src.getWidth() <= maxWidth && src.getHeight() <= maxHeight)) {
            return src;
        }
        float scale = Math.min((float) maxWidth / src.getWidth(), (float) maxHeight / src.getHeight());
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
