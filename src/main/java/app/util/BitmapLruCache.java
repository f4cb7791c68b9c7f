/*
 * In-memory Volley ImageCache that keys bitmaps by URL in an LruCache with a byte limit. Once the
 * total passes that limit, the least recently used bitmap is evicted.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache implements ImageLoader.ImageCache {

    private LruCache<String, Bitmap> cache;

    public BitmapLruCache(Context context) {
        ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
        // Cache size is an eighth of the app's memory class, in bytes
        int memoryClass = am.getMemoryClass();
        // memoryClass is in megabytes, so a class of 64 gives 1024 * 1024 * 64 / 8 = 8388608
        // bytes.
        int MAX = 1024 * 1024 * memoryClass / 8;
        Logger.debug("LRUCACHE", "MAX: " + MAX);
        cache = new LruCache<String, Bitmap>(MAX) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizes each entry in bytes, so the limit above is a byte budget rather than an
                // entry count.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
