/*
 * Builds the deep-link network stack: a Gson with the project-retail action deserializer, an
 * OkHttp client with header, config and optional logging interceptors, a Retrofit over that
 * client, and the API service from Retrofit. The only state is baseUrl. createDeepLinkInterceptor
 * writes it and createRetrofit reads it, so the interceptor must be created before Retrofit; the
 * component's provider chain keeps that order. Header values come from two config sources: the
 * config resolved by DeepLinkRouter, and the config attached to the current user session.
 */
package app.deeplink.di.component;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.api.HeadersStore;
import au.com.sollatra.basemodule.api.HeadersType;
import au.com.sollatra.basemodule.api.data.commons.BaseActionData;
import au.com.sollatra.basemodule.api.data.projectretail.deserializer.ProjectRetailBaseActionDeserializer;
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.enviroment.TypeModule;
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager;

import app.deeplink.api.DeepLinkApiService;
import app.deeplink.api.DeepLinkInterceptor;
import app.features.links.deeplink.di.DeepLinkExtensions;
import deeplink.DeepLinkRouter;
import deeplink.notification.DeepLinkConfig;

import res.deeplink.values.R;

public final class DeepLinkModule {
    /**
     * Written by createDeepLinkInterceptor from the session config or the environment.
     * createRetrofit uses whatever value is here when it runs.
     */
    private String baseUrl = "";

    /**
     * The response's action is read by the project-retail action deserializer, as the app's other
     * project-retail responses are, so it arrives as the subclass of its actionType.
     */
    private final Gson createGson() {
        Gson gson = new GsonBuilder().registerTypeAdapter(BaseActionData.class, new ProjectRetailBaseActionDeserializer()).create();
        return gson;
    }

    public final DeepLinkApiService createDeepLinkApiService(Retrofit retrofit) {
        Object service = retrofit.create(DeepLinkApiService.class);
        return (DeepLinkApiService) service;
    }

    public final DeepLinkConfig createDeepLinkConfig() {
        // Both consumers of this value in this module check it for null before using it.
        return DeepLinkRouter.INSTANCE.resolve(DeepLinkConfig.class);
    }

    public final Retrofit createRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Reads the field that createDeepLinkInterceptor sets, so this must run after that method
        // or Retrofit gets the initial value.
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(createGson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        return retrofit;
    }

    public final OkHttpClient createOkHttpClient(HeaderInterceptor deepLinkHttpInterceptor, DeepLinkConfig config) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they were added, so the header
        // interceptor runs ahead of the config's own interceptor.
        builder.addInterceptor(deepLinkHttpInterceptor);
        if (config != null) {
            Interceptor configInterceptor = config.getInterceptor();
            if (configInterceptor != null) {
                builder.addInterceptor(configInterceptor);
            }
        }
        // Body logging is only added for the staging build type.
        if ("release".equals("staging")) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        // Connect, write and read each get their own 120-second limit, so one request can wait
        // that long in each phase before the Single fails.
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        builder.writeTimeout(120L, TimeUnit.SECONDS);
        builder.readTimeout(120L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Gathers the user agent, language, API key and client id, sets baseUrl as a side effect, then
     * adds extra headers to the built interceptor. Checked failures, such as a package name that
     * PackageManager cannot find, are rethrown unchecked by sneakyThrow.
     */
    public final HeaderInterceptor createDeepLinkInterceptor(UserSession application, DeepLinkConfig config) {
        try {
            String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            String appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
            // The user_agent resource is formatted with four arguments in this order: app label,
            // version name, Android release, then Tablet or Phone as DeviceUtils decides.
            String userAgent = application.getString(R.string.user_agent, appName, versionName, Build.VERSION.RELEASE,
                    DeviceUtils.isTablet(application) ? "Tablet" : "Phone");
            UserSession userSession = AppContextHolder.getUserSession();
            DeepLinkConfig sessionConfig;
            String configuredBaseUrl;
            // A missing session and a session without a config both give null here, which selects
            // the environment URL below.
            if (userSession != null && (sessionConfig = DeepLinkExtensions.getConfig(userSession)) != null) {
                configuredBaseUrl = sessionConfig.getBaseUrl();
            } else {
                configuredBaseUrl = null;
            }
            // A null value falls back to the environment's deep-link API, the URL the app's config gives.
            this.baseUrl = configuredBaseUrl == null ? new EnvironmentManager().getUrl(TypeModule.DEEPLINK_API) : configuredBaseUrl;
            String acceptLanguage = application.getString(R.string.accept_language);
            UserSession apiKeySession = AppContextHolder.getUserSession();
            DeepLinkConfig apiKeyConfig;
            String apiKey;
            // Each of the three lookups fetches the session again and repeats the null checks.
            // apiKey and clientId stay null when the session or its config is missing, and the
            // interceptor then sends them as empty strings.
            if (apiKeySession != null && (apiKeyConfig = DeepLinkExtensions.getConfig(apiKeySession)) != null) {
                apiKey = apiKeyConfig.getApiKey();
            } else {
                apiKey = null;
            }
            UserSession clientIdSession = AppContextHolder.getUserSession();
            DeepLinkConfig clientIdConfig;
            String clientId;
            if (clientIdSession != null && (clientIdConfig = DeepLinkExtensions.getConfig(clientIdSession)) != null) {
                clientId = clientIdConfig.getClientId();
            } else {
                clientId = null;
            }
            HeaderInterceptor interceptor = new DeepLinkInterceptor(application, userAgent, acceptLanguage, apiKey, clientId);
            // This key comes from the router-resolved config, separate from the session config's
            // key passed to the constructor. The header is skipped when either the config or its
            // key is null.
            if (config != null) {
                String apiKeyHeader = config.getApiKey();
                if (apiKeyHeader != null) {
                    interceptor.addHeader("X-CSN-APIKEY", apiKeyHeader);
                }
            }
            // This header is added on every interceptor regardless of config: the advertising id the
            // app's shared headers hold (empty while none is stored).
            String gaid = new HeadersStore().getHeader(HeadersType.X_CSN_GAID);
            interceptor.addHeader("X-CSN-GAID", gaid != null ? gaid : "");
            // The simulator header is only sent for the staging build type.
            if ("release".equals("staging")) {
                UserSession simulatorSession = AppContextHolder.getUserSession();
                if (simulatorSession == null) {
                    throw new NullPointerException();
                }
                interceptor.addHeader("x-csn-simulator-device", DeviceUtils.isTablet(simulatorSession) ? "AndroidTablet" : "AndroidPhone");
            }
            return interceptor;
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this statement only ends the method on this path. The
            // original exception, checked or not, reaches the caller without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
