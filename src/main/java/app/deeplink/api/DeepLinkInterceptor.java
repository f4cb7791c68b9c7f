/*
 * An OkHttp interceptor that adds fixed client headers to every outgoing deep-link request. The
 * module builds it once with the user agent, language, API key and client id, then adds more
 * headers through the base class before the client uses it.
 */
package app.deeplink.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

import au.com.sollatra.basemodule.api.RequestHeadersKt;
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;

public final class DeepLinkInterceptor extends HeaderInterceptor {
    private final String userAgent;
    private final String acceptLanguage;
    private final String apiKey;
    private final String source;

    public DeepLinkInterceptor(Context context, String userAgent, String acceptLanguage, String apiKey, String source) {
        this.userAgent = userAgent;
        this.acceptLanguage = acceptLanguage;
        this.apiKey = apiKey;
        this.source = source;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // Every request carries the API key and client id (source), these captured values and the
        // headers added to this interceptor.
        Map<String, String> headers = new HashMap<>(getHeaders());
        headers.put("User-Agent", userAgent);
        headers.put("Accept-Language", acceptLanguage);
        // A null key or client id is passed on as an empty string, so the shared helper always
        // receives non-null values.
        return RequestHeadersKt.proceedWithAuthHeaders(chain, apiKey != null ? apiKey : "", source != null ? source : "", headers);
    }
}
