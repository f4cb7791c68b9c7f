package app.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import au.com.sollatra.basemodule.api.HeadersStore;
import au.com.sollatra.basemodule.api.HeadersType;

/**
 * The app's shared request headers (HeadersStore, without the Merlin-only ones) by header name, for
 * the Volley APIs that build their own header maps. The caller's client value (a device token or
 * the client info) is not sent as a header.
 */
public final class RequestHeaders {

    private RequestHeaders() {
    }

    public static Map<String, String> build(Context context, String clientValue) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<HeadersType, String> header : new HeadersStore().getHeaders(false).entrySet()) {
            headers.put(header.getKey().getId(), header.getValue());
        }
        return headers;
    }
}
