/*
 * Adds request headers to each outgoing OkHttp call. The auth token, language, API key and user
 * agent given at construction are passed, with the base class's default headers, to
 * ErrorMapper.proceedWithHeaders, and its result is returned as the response.
 */
package au.com.sollatra.notificationsmodule.network;

import au.com.sollatra.basemodule.network.ErrorMapper;
import au.com.sollatra.basemodule.network.interceptor.BaseInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor extends BaseInterceptor {

  private final String acceptLanguage;
  private final String userAgent;
      private final String apiKey;
      private final String authToken;

      public HeaderInterceptor(String languageAccept, String userAgent, String apiKey, String authToken) {
        this.acceptLanguage = languageAccept;
        this.userAgent = userAgent;
        this.apiKey = apiKey;
        this.authToken = authToken;
      }

      @Override
      public Response intercept(Interceptor.Chain chain) {
        // The argument order differs from the constructor's: the token comes first, then language,
        // key and agent.
        return ErrorMapper.proceedWithHeaders(chain, this.authToken, this.acceptLanguage, this.apiKey, this.userAgent, getDefaultHeaders());
      }
    }
