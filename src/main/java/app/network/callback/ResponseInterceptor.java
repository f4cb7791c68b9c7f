/*
 * Takes a request's cache entry and returns the entry to use.
 */
package app.network.callback;

import com.android.volley.Cache;
import com.android.volley.Request;

public interface ResponseInterceptor {
    Cache.Entry process(String url, Request<?> request, Cache.Entry response);
}
