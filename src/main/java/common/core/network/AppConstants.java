package common.core.network;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

/**
 * Network settings of the Volley requests. A cache handler, when one is installed, decides the
 * cache entry of each parsed response; with none, the response's own cache headers are used.
 */
public final class AppConstants {

    public interface CacheHandler {
        Cache.Entry handle(String url, NetworkResponse response, Cache.Entry entry);
    }

    private static CacheHandler cacheHandler;

    private AppConstants() {
    }

    public static CacheHandler getCacheHandler() {
        return cacheHandler;
    }
}
