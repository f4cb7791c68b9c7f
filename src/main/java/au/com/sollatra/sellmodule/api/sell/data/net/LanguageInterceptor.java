/*
 * An OkHttp interceptor that sends each request on through ErrorMapper.proceed with the stored
 * language value, the user agent and the access token from BaseInterceptor. languageAccept must
 * not be null; userAgent may be.
 */
package au.com.sollatra.sellmodule.api.sell.data.net;

import au.com.sollatra.basemodule.network.ErrorMapper;
import au.com.sollatra.basemodule.network.interceptor.BaseInterceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class LanguageInterceptor extends BaseInterceptor {
    private final String language;
    private final String userAgent;

    public LanguageInterceptor(String languageAccept, String userAgent) {
        Intrinsics.checkParameterIsNotNull(languageAccept, "languageAccept");
        this.language = languageAccept;
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        // The token is read again on each request, so a token change takes effect on the next
        // call.
        return ErrorMapper.proceed(chain, null, this.language, null, this.userAgent, getAccessToken());
    }
}
