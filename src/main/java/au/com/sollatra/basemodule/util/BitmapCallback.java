/*
 * Callback pair reporting a bitmap result or a failure; both receive a Bitmap.
 */
package au.com.sollatra.basemodule.util;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap b);

    void onBitmapError(Bitmap b);
}
