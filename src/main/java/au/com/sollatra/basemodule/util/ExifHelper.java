/*
 * Rotates a bitmap upright using the EXIF orientation of its source image. correctOrientation
 * reads the tag from a content uri through readExifInterface, or failing that from a file path. It
 * then rotates by 90, 180 or 270 degrees through rotateBitmap. The context given to the
 * constructor is the one used for the uri lookup.
 */
package au.com.sollatra.basemodule.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public final class ExifHelper {
    private Context context;
    public ExifHelper(Context context) {
        this.context = context;
    }

    public final ExifInterface readExifInterface(Context context, Uri uri) {
        try {
            String uriAsString = uri.toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentResolver contentResolver;
                InputStream inputStream;
                if (context != null && (contentResolver = context.getContentResolver()) != null) {
                    inputStream = contentResolver.openInputStream(uri);
                } else {
                    inputStream = null;
                }
                if (inputStream != null) {
                    try {
                        return new ExifInterface(inputStream);
                    } finally {
                        // ExifInterface has read what it needs by the time the constructor
                        // returns, so the stream is closed in finally, even when parsing throws.
                        inputStream.close();
                    }
                }
                return null;
            }
            if (uriAsString.startsWith("file://") && uri.getPath() != null) {
                return new ExifInterface(uri.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Produces a new bitmap and leaves source untouched; with 90 or 270 degrees the width and
        // height swap, and filtering smooths the resampled pixels.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
        return bitmap;
    }

    public final Bitmap correctOrientation(Bitmap bitmap, String filePath, Uri fileUri) {
        try {
            Integer orientation = null;
            ExifInterface exif;
            // Falls back to the file path when the uri gives no exif data.
            if (fileUri == null || (exif = readExifInterface(this.context, fileUri)) == null) {
                if (filePath != null) {
                    exif = new ExifInterface(filePath);
                } else {
                    exif = null;
                }
            }
            if (exif != null) {
                // A missing tag reads as 0, which matches none of the branches below, so the
                // bitmap is returned as is.
                orientation = exif.getAttributeInt("Orientation", 0);
            }
            // Standard EXIF values: 6 needs a 90 degree turn, 3 a 180 and 8 a 270; mirrored
            // orientations such as 2, 4, 5 and 7 are left unrotated.
            if (orientation != null && orientation == 6) {
                bitmap = this.rotateBitmap(bitmap, 90.0F);
            } else if (orientation != null && orientation == 3) {
                bitmap = this.rotateBitmap(bitmap, 180.0F);
            } else if (orientation != null && orientation == 8) {
                bitmap = this.rotateBitmap(bitmap, 270.0F);
            }
            return bitmap;
        } catch (Throwable throwable) {
            // An IOException from new ExifInterface(filePath) leaves unchanged but unchecked,
            // since this method declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as itself; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
