// Stand-in for the Zallavan analytics SDK's zallavan.analytics.Zallavan (not served by any registry).
// It keeps the endpoint the app gives it and holds the media records it is handed in memory; nothing is sent.
package zallavan.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Zallavan {
    private static final String TAG = "Zallavan";
    private static final List<Map<String, String>> pending = new ArrayList<>();
    private static String endpoint;

    private Zallavan() {
    }

    public static synchronized void init(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            throw new IllegalArgumentException("Zallavan needs a context and an endpoint");
        }
        endpoint = url;
        Log.d(TAG, "initialised with " + url);
    }

    public static synchronized void switchToNewEndpointWithApiKey(String url, Context context) {
        if (endpoint == null) {
            throw new IllegalStateException("Zallavan.init has not run");
        }
        init(context, url);
    }

    public static synchronized void saveMediaData(Map<String, String> data) {
        pending.add(new HashMap<>(data));
        Log.d(TAG, "media record kept for " + endpoint + ": " + data.get("upload_media_name"));
    }

    public static void saveMediaDataAsync(final Map<String, String> data) {
        new Thread(() -> saveMediaData(data)).start();
    }
}
