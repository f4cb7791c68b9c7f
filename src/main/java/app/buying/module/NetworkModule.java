/*
 * Builds the networking stack for the buying module: a Gson for JSON, two OkHttp clients with
 * header interceptors, Retrofit instances over them, and the retail and config API services. Most
 * settings, such as base URLs, app name, version, keys and flavor, are read from the
 * AnalyticsTracker of the application held in AppContextHolder rather than from the arguments, so
 * that holder must be set before these methods run or the values come back null. The retail
 * interceptor goes into both clients, each client goes into a Retrofit, and the Retrofits go into
 * the service creators; the factories in this package call these methods and add null checks.
 */
package app.buying.module;

import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.core.buying.data.remote.retail.api.ConfigApiService;
import app.core.buying.data.remote.retail.api.RetailAPIGSONManager;
import app.core.buying.data.remote.retail.api.RetailApiService;
import app.core.buying.data.remote.retail.api.RetailHttpInterceptor;
import app.core.buying.shared.ApplicationExtensions;
import app.core.buying.shared.R;
import app.core.buying.shared.config.model.AnalyticsTracker;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.util.DeviceUtils;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network module that provides all services through retrofit which is configured to hit the
 * service depending on the build type.
 */
public final class NetworkModule {

  /**
   * Builds a new Gson on each call, starting from the builder that RetailAPIGSONManager creates
   * and adding the settings below.
   */
  private Gson createGson() {
    final GsonBuilder gsonBuilder = RetailAPIGSONManager.INSTANCE.createGsonBuilder();
    // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names, instead of
    // failing the parse.
    gsonBuilder.setLenient();
    // XXX reads the zone offset, so a trailing Z is read as UTC.
    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    // Maps Java field names to JSON keys by lower-casing and inserting underscores, so a field
    // apiBaseUrl is read from and written to the key api_base_url.
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    final Gson gson = gsonBuilder.create();
    return gson;
  }

  /**
   * Creates the Retrofit instance for the main API base URL.
   *
   * @return Retrofit
   */
  public Retrofit createRetrofit(OkHttpClient okHttpClient) {
    final Retrofit.Builder builder = new Retrofit.Builder();
    // The base URL comes from the globally held application's tracker, not from anything passed
    // in; with no application or no tracker the value is null.
    final UserSession session = AppContextHolder.getApplication();
    final AnalyticsTracker tracker;
    final String baseUrl;
    if (session != null && (tracker = ApplicationExtensions.getAnalyticsTracker(session)) != null) {
      baseUrl = tracker.getApiBaseUrl();
    } else {
      baseUrl = null;
    }
    // Null is swapped for an empty string so the builder is never handed null; any base URL given
    // with a path must end in a slash for Retrofit to accept it.
    builder.baseUrl(baseUrl == null ? "" : baseUrl);
    builder.client(okHttpClient);
    // Each Retrofit gets its own Gson from createGson, so both Retrofits parse dates and field
    // names the same way.
    builder.addConverterFactory(GsonConverterFactory.create(createGson()));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    final Retrofit retrofit = builder.build();
    return retrofit;
  }

  public IxbeNiaSDK.Builder createIxbeNiaSdk(UserSession application) {
    // The application argument is only passed to IxbeNiaSDK.with; the key and version are looked
    // up through AppContextHolder and are null when no tracker is set.
    final UserSession session = AppContextHolder.getApplication();
    final AnalyticsTracker tracker;
    final String key = session != null && (tracker = ApplicationExtensions.getAnalyticsTracker(session)) != null ? tracker.getIxbeNiaKey() : null;
    final UserSession session2 = AppContextHolder.getApplication();
    final AnalyticsTracker tracker2;
    final String version = session2 != null && (tracker2 = ApplicationExtensions.getAnalyticsTracker(session2)) != null ? tracker2.getAppVersion() : null;
    final IxbeNiaSDK.Builder ixbeNiaSdk = IxbeNiaSDK.with(application, key, version);
    return ixbeNiaSdk;
  }

  public IxbeNiaInterceptor createIxbeNiaInterceptor(UserSession application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    return new IxbeNiaInterceptor(application, ixbeNiaSDK);
  }

  public okhttp3.OkHttpClient createApiClient(RetailHttpInterceptor retailHttpInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor) {
    // Created before the branch below but attached to the client only when that branch runs.
    final HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Registration order: retail headers, IxbeNia, the tracker's optional interceptor, then
    // session headers.
    builder.addInterceptor(retailHttpInterceptor);
    // OkHttp runs application interceptors in the order added, each passing its changed request to
    // the next, so these interceptors see the request before the session headers that are added
    // last.
    builder.addInterceptor(ixbeNiaInterceptor);

    final UserSession session = AppContextHolder.getApplication();
    final AnalyticsTracker tracker;
    if (session != null && (tracker = ApplicationExtensions.getAnalyticsTracker(session)) != null) {
      okhttp3.Interceptor interceptor = tracker.getInterceptor();
      // A tracker without an interceptor, or no tracker at all, simply leaves this slot out.
      if (interceptor != null) {
        builder.addInterceptor(interceptor);
      }
    }

    final Interceptor.Companion companion = Interceptor.Companion;
    builder.addInterceptor(new SessionHeaderInterceptor());

    // Verbose HTTP logging for staging builds only
    if (Intrinsics.areEqual("release", "staging") | false) {
      httpInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addInterceptor(httpInterceptor);
    }

    // Each of the three timeouts is 120 seconds and applies per connect, per write and per read,
    // not to the call as a whole.
    builder.connectTimeout(120, TimeUnit.SECONDS);
    builder.writeTimeout(120, TimeUnit.SECONDS);
    builder.readTimeout(120, TimeUnit.SECONDS);

    return builder.build();
  }

  /**
   * Same as createApiClient but with no IxbeNia interceptor, and with
   * SessionHeaderInterceptorSecondary in place of SessionHeaderInterceptor.
   */
  public okhttp3.OkHttpClient createConfigClient(RetailHttpInterceptor retailHttpInterceptor) {
    final HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);

    final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    // As in createApiClient, interceptors run in the order added, with the session headers again
    // added last.
    builder.addInterceptor(retailHttpInterceptor);
    final UserSession session = AppContextHolder.getApplication();
    final AnalyticsTracker tracker;
    if (session != null && (tracker = ApplicationExtensions.getAnalyticsTracker(session)) != null) {
      okhttp3.Interceptor interceptor = tracker.getInterceptor();
      if (interceptor != null) {
        builder.addInterceptor(interceptor);
      }
    }

    final Interceptor.Companion companion = Interceptor.Companion;
    builder.addInterceptor(new SessionHeaderInterceptorSecondary());

    // Verbose HTTP logging for staging builds only
    if (Intrinsics.areEqual("release", "staging") | false) {
      httpInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addInterceptor(httpInterceptor);
    }

    builder.connectTimeout(120, TimeUnit.SECONDS);
    builder.writeTimeout(120, TimeUnit.SECONDS);
    builder.readTimeout(120, TimeUnit.SECONDS);

    return builder.build();
  }

  /**
   * Builds the interceptor that adds app-wide headers; every tracker value is fetched through
   * AppContextHolder on its own and may be null, while the application argument supplies the
   * string resource, the tablet check and the advertising id.
   */
  public RetailHttpInterceptor createRetailInterceptor(UserSession application) {
    final UserSession session = AppContextHolder.getApplication();
    final AnalyticsTracker tracker;
    final String version = session != null && (tracker = ApplicationExtensions.getAnalyticsTracker(session)) != null ? tracker.getAppVersion() : null;

    final UserSession session2 = AppContextHolder.getApplication();
    final AnalyticsTracker tracker2;
    final String appName = session2 != null && (tracker2 = ApplicationExtensions.getAnalyticsTracker(session2)) != null ? tracker2.getAppName() : null;
    // The user agent is the user_agent string resource filled in order with app name, app version,
    // the Android release and "Tablet" or "Phone"; a null name or version is passed through to the
    // formatter, which prints it as null.
    final String userAgent = application.getString(R.string.user_agent, appName, version, Build.VERSION.RELEASE
            , DeviceUtils.isTablet(application) ? "Tablet" : "Phone");

    final String gaid = application.getAdvertisingId();
    final UserSession session3 = AppContextHolder.getApplication();
    final AnalyticsTracker tracker3;
    final String flavorName = session3 != null && (tracker3 = ApplicationExtensions.getAnalyticsTracker(session3)) != null ? tracker3.getFlavorName() : null;

    // A missing flavor becomes an empty string, while the header API version and simulator values
    // stay null when absent.
    final String flavor = flavorName == null ? "" : flavorName;

    final UserSession session4 = AppContextHolder.getApplication();
    final AnalyticsTracker tracker4;
    final String buyGetHeaderApiVersion = session4 != null && (tracker4 = ApplicationExtensions.getAnalyticsTracker(session4)) != null ? tracker4.getHeaderApiVersion() : null;

    final UserSession session5 = AppContextHolder.getApplication();
    final AnalyticsTracker tracker5;
    final String simulator = session5 != null && (tracker5 = ApplicationExtensions.getAnalyticsTracker(session5)) != null ? tracker5.getSimulator() : null;

    final RetailHttpInterceptor retailInterceptor = new RetailHttpInterceptor(flavor, userAgent, buyGetHeaderApiVersion, simulator);

    // The user agent goes both to the constructor and into an explicit user-agent header.
    retailInterceptor.addHeader("user-agent", userAgent);
    if (gaid != null) {
      retailInterceptor.addHeader("X-CSN-GAID", gaid);
    }

    final UserSession session6 = AppContextHolder.getApplication();
    final AnalyticsTracker tracker6;
    final String src = session6 != null && (tracker6 = ApplicationExtensions.getAnalyticsTracker(session6)) != null ? tracker6.getApiKey() : null;
    // The key header is sent only when the key is present and non-empty; the key is read a second
    // time for the header itself, and a null second read would send an empty value.
    if (src != null && src.length() != 0) {
      final UserSession session7 = AppContextHolder.getApplication();
      final AnalyticsTracker tracker7;
      final String apiKey = session7 != null && (tracker7 = ApplicationExtensions.getAnalyticsTracker(session7)) != null ? tracker7.getApiKey() : null;
      retailInterceptor.addHeader("X-CSN-APIKEY", apiKey != null ? apiKey : "");
    }

    if (Intrinsics.areEqual("release", "staging") | false) {
      final UserSession session8 = AppContextHolder.getApplication();
      // With no application held, Intrinsics.throwNpe throws a NullPointerException, so the throw
      // null after it is never reached.
      if (session8 == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      retailInterceptor.addHeader("x-csn-simulator-device", DeviceUtils.isTablet(session8) ?
              "AndroidTablet" : "AndroidPhone");
    }

    return retailInterceptor;
  }

  public RetailApiService createRetailApi(Retrofit retrofit, Retrofit configRetrofit) {
    final RetailApiService api;
    // When the literal build type equals "staging", the service is created on the config Retrofit
    // instead of the main one.
    if (Intrinsics.areEqual("release", "staging") | false) {
      api = configRetrofit.create(RetailApiService.class);
    } else {
      api = retrofit.create(RetailApiService.class);
    }
    return api;
  }

  public ConfigApiService createConfigApi(Retrofit retrofit) {
    // Creates the service on whatever Retrofit it is given; which base URL that is depends on how
    // the caller binds it.
    final ConfigApiService api = retrofit.create(ConfigApiService.class);
    return api;
  }

  public Retrofit createConfigRetrofit(okhttp3.OkHttpClient okHttpClient) {
    final Retrofit.Builder builder = new Retrofit.Builder();
    final UserSession session = AppContextHolder.getApplication();
    final AnalyticsTracker configTracker;
    final String baseUrl = session != null && (configTracker = ApplicationExtensions.getAnalyticsTracker(session)) != null ? configTracker.getConfigBaseUrl() :
            null;
    // Unlike createRetrofit, a missing config base URL is not replaced: Intrinsics.throwNpe throws
    // NullPointerException at once, so building the config Retrofit fails when no tracker or URL
    // is available.
    if (baseUrl == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    builder.baseUrl(baseUrl);
    builder.client(okHttpClient);
    builder.addConverterFactory(GsonConverterFactory.create(createGson()));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    final Retrofit retrofit = builder.build();
    return retrofit;
  }

}
