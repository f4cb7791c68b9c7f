/*
 * Gives the settings needed to set up HTTP access: an OkHttp interceptor, plus strings for the API
 * key, client id, user agent and base URL.
 */
package deeplink.notification;

import okhttp3.Interceptor;

public interface DeepLinkConfig {

    Interceptor getInterceptor();

    String getApiKey();

    String getClientId();

    String getUserAgent();

    String getBaseUrl();
}
