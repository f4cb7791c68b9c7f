package app.core.features.sell.util.camera;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Where the create-ad media section's camera writes a new photo (SellContentMediaFragment.captureImage): a new file in
 * the app's Pictures folder (its cache when there is no external storage), as a file uri for the grid and as the content
 * uri the camera app writes to, through the app's file provider ("<package>.fileprovider").
 */
public final class CameraUriHelper {

    /** The new photo's file uri (imageUri) and the content uri handed to the camera (outputUri). */
    public static final class CameraResult {
        public final Uri imageUri;
        public final Uri outputUri;

        CameraResult(Uri imageUri, Uri outputUri) {
            this.imageUri = imageUri;
            this.outputUri = outputUri;
        }
    }

    private CameraUriHelper() {
    }

    public static CameraResult createImageUri(Activity activity) throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        Uri outputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        return new CameraResult(Uri.fromFile(file), outputUri);
    }
}
