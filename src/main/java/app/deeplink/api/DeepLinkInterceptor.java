package app.deeplink.api;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Response;

import au.com.sollatra.basemodule.core.ErrorMapper;
import au.com.sollatra.basemodule.core.interceptor.BaseInterceptor;

/**
 * Header values are fixed at construction; later changes to the session or config are not seen by
 * this interceptor.
 */
public final class DeepLinkInterceptor extends BaseInterceptor {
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
        // Every request goes through ErrorMapper with these captured values and the headers added
        // to this interceptor.
        return ErrorMapper.mapResponse(chain, source, acceptLanguage, apiKey, userAgent, getBaseHeaders());
    }
}
