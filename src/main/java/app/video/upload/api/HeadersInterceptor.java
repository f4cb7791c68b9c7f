package app.video.upload.api;

import au.com.sollatra.basemodule.error.ErrorMapper;
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 *
 * Interceptor that adds the user agent and device headers to the OkHttp request.
 */
public final class HeadersInterceptor extends HeaderInterceptor {

    /**
     * Values are fixed at construction, so a changed access token needs a new interceptor
     * instance.
     */
    private final String acceptLanguage;
    private final String userAgent;
    private final String accessToken;
    private final String deviceId;

    /**
     * @param languageAccept The accept-language value to use.
     * @param userAgent the user agent string to use.
     * @param accessToken The access token of the logged in user.
     * @param deviceId The device id associated to the user.
     */
    public HeadersInterceptor(String languageAccept, String userAgent, String accessToken, String deviceId) {
        acceptLanguage = languageAccept;
        this.userAgent = userAgent;
        this.accessToken = accessToken;
        this.deviceId = deviceId;
    }

    /**
     * ErrorMapper.addHeaders takes the values in a different order than the constructor, and adds
     * getExtraHeaders() from the base class.
     */
    @Override public Response intercept(Interceptor.Chain chain) {
        return ErrorMapper.addHeaders(chain, deviceId,
                acceptLanguage,accessToken, userAgent,getHeaders());
    }

}
