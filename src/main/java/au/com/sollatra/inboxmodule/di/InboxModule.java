/*
 * Builds the inbox network stack for dependency injection: an IxbeNia builder and interceptor, a
 * header interceptor, two OkHttp clients, two Retrofit instances and the API service made from
 * them. Data flows one way: the header interceptor feeds both clients, each client feeds a
 * Retrofit, and the Retrofit instances feed the API service. The builder, both client providers
 * and the header-interceptor provider fetch the current session through AppContextHolder, then its
 * InboxService, on every call, and treat a missing session or service as absent values. The static
 * baseUrl is the only shared state, and each new header interceptor overwrites it, so the latest
 * one wins.
 */
package au.com.sollatra.inboxmodule.di;

import android.os.Build;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.network.ErrorMapper;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.inboxmodule.InboxComponents;
import au.com.sollatra.inboxmodule.R;
import au.com.sollatra.inboxmodule.service.InboxService;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import core.inbox.data.network.rest.api.InboxApiService;
import core.inbox.data.network.rest.api.InboxHttpInterceptor;
import core.inbox.data.network.rest.api.InboxRestAPIGsonManager;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the inbox network stack: the IxbeNia builder and interceptor, two OkHttp clients, the
 * header interceptor, two Retrofit instances and the API service. The Retrofit providers depend on
 * the static baseUrl set by provideInboxHttpInterceptor.
 */
public final class InboxModule {
  // Set when the inbox HTTP interceptor is provided, read when building Retrofit.
  private static String baseUrl = "";

  /**
   * Each call builds a new Gson. The zone offset is parsed, so a trailing Z is read as UTC.
   * Example: "2020-01-31T09:15:00.123Z".
   */
  private Gson createGson() {
    GsonBuilder builder = InboxRestAPIGsonManager.Builder.create();
    builder.i();
    builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    Gson gson = builder.create();
    return gson;
  }

  /**
   * The user id stays null when there is no session, no inbox service, or the service returns
   * null. IxbeNia is then built with a null id.
   */
  public final IxbeNiaSDK.Builder provideIxbeNiaBuilder(UserSession application) {
    String userId = null;
    UserSession userSession = AppContextHolder.getUserSession();
    InboxService inboxService;
    if (userSession != null) {
      inboxService = InboxComponents.getInboxService(userSession);
      if (inboxService != null) {
        userId = inboxService.getIxbeNiaUserId();
      }
    }
    // The application argument comes from the caller, while userId comes from the session held by
    // AppContextHolder; the two are obtained separately.
    IxbeNiaSDK.Builder ixbeNiaSdk =
        IxbeNiaSDK.with(application, userId, "1.0.0");

    return ixbeNiaSdk;
  }

  public final IxbeNiaInterceptor provideIxbeNiaInterceptor(UserSession application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    return new IxbeNiaInterceptor(application, ixbeNiaSDK);
  }

  /**
   * Every call builds a fresh client; builder.a receives the header interceptor, then the IxbeNia
   * interceptor, then the service's own interceptor, in that order, and the last only when the
   * session, its InboxService and that interceptor all exist.
   */
  public final OkHttpClient provideOkHttpClient(InboxHttpInterceptor inboxHttpInterceptor,
      IxbeNiaInterceptor ixbeNiaInterceptor) {
    HttpLoggingInterceptor loggingInterceptor =
        new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.a(inboxHttpInterceptor);
    builder.a(ixbeNiaInterceptor);

    UserSession userSession = AppContextHolder.getUserSession();
    if (userSession != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession);
      if (inboxService != null) {
        Interceptor interceptor = inboxService.getInterceptor();
        if (interceptor != null) {
          builder.a(interceptor);
        }
      }
    }

    // Build type check: only true for staging builds.
    if ("release".equals("staging") | false) {
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.a(loggingInterceptor);
    }

    builder.e(120L, TimeUnit.SECONDS);
    builder.M(120L, TimeUnit.SECONDS);
    builder.K(120L, TimeUnit.SECONDS);
    return builder.build();
  }

  /**
   * Same as provideOkHttpClient, except the IxbeNia interceptor is never given to this builder.
   */
  public final OkHttpClient provideBasicOkHttpClient(InboxHttpInterceptor inboxHttpInterceptor) {
    HttpLoggingInterceptor loggingInterceptor =
        new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.a(inboxHttpInterceptor);

    UserSession userSession = AppContextHolder.getUserSession();
    if (userSession != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession);
      if (inboxService != null) {
        Interceptor interceptor = inboxService.getInterceptor();
        if (interceptor != null) {
          builder.a(interceptor);
        }
      }
    }

    if ("release".equals("staging") | false) {
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.a(loggingInterceptor);
      ErrorMapper.applyErrorMapper(builder);
    }

    builder.e(120L, TimeUnit.SECONDS);
    builder.M(120L, TimeUnit.SECONDS);
    builder.K(120L, TimeUnit.SECONDS);
    return builder.build();
  }

  /**
   * Both Retrofit instances arrive already built; the same string comparison used in the client
   * providers picks which one creates the InboxApiService.
   */
  public final InboxApiService provideInboxApiService(Retrofit retrofit,
      Retrofit debugRetrofit) {
    InboxApiService inboxApiService;
    if ("release".equals("staging") | false) {
      inboxApiService = debugRetrofit.create(InboxApiService.class);
    } else {
      inboxApiService = retrofit.create(InboxApiService.class);
    }

    return inboxApiService;
  }

  /**
   * Builds the interceptor that carries the inbox request headers and, as a side effect, stores
   * the chosen endpoint in baseUrl. The session is fetched anew from AppContextHolder before each
   * group of lookups, while application supplies the string resources and the tablet check.
   */
  public final InboxHttpInterceptor provideInboxHttpInterceptor(
      UserSession application) {
    UserSession userSession = AppContextHolder.getUserSession();
    String appName = null;
    if (userSession != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession);
      if (inboxService != null) {
        appName = inboxService.getAppName();
      }
    }
    UserSession userSession1 = AppContextHolder.getUserSession();
    String appVersion = null;
    if (userSession1 != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession1);
      if (inboxService != null) {
        appVersion = inboxService.getAppVersion();
      }
    }
    // The user_agent resource is formatted with version, name, OS release and device kind in that
    // order; without a session or service, appVersion and appName stay null and String.format
    // writes each as the text null.
    String userAgent = application.getString(R.string.user_agent, appVersion, appName,
        Build.VERSION.RELEASE, DeviceUtils.isTablet(application) ? "Tablet" : "Phone");

    // refresh() runs before getEndpointUrl() below, so the endpoint is read after the refresh, not
    // before it.
    UserSession userSession2 = AppContextHolder.getUserSession();
    if (userSession2 != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession2);
      if (inboxService != null) {
        inboxService.refresh();
      }
    }
    UserSession userSession3 = AppContextHolder.getUserSession();
    String endpointUrl = null;
    if (userSession3 != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession3);
      if (inboxService != null) {
        endpointUrl = inboxService.getEndpointUrl();
      }
    }
    // Only null falls back to the endpoint_url resource; a blank URL returned by the service is
    // kept and stored in baseUrl.
    if (endpointUrl == null) {
      endpointUrl = application.getString(R.string.endpoint_url);
    }
    // Overwrites the URL stored by any earlier call; Retrofit instances already built keep the
    // string they were given.
    baseUrl = endpointUrl;
    String acceptLanguage = application.getString(R.string.accept_language);
    String sollatraApiKey = application.getString(R.string.sollatra_api_key);
    String sollatraApiSecret = application.getString(R.string.sollatra_api_secret);
    // The user agent goes both into the constructor and, just below, into an explicit user-agent
    // header.
    InboxHttpInterceptor inboxHttpInterceptor =
        new InboxHttpInterceptor(acceptLanguage, userAgent, sollatraApiKey,
            sollatraApiSecret);
    inboxHttpInterceptor.addHeader("user-agent", userAgent);
    inboxHttpInterceptor.addHeader("accept", "application/json");
    // The density and GAID headers are added only when a session exists; without one, neither
    // header is set.
    UserSession userSession4 = AppContextHolder.getUserSession();
    if (userSession4 != null) {
      inboxHttpInterceptor.addHeader("X-CSN-DEVICE-DENSITY",
          String.valueOf(DisplayUtils.getDensity(userSession4)));
      inboxHttpInterceptor.addHeader("X-CSN-GAID", userSession4.getGaid());
    }
    UserSession userSession5 = AppContextHolder.getUserSession();
    if (userSession5 != null) {
      InboxService inboxService = InboxComponents.getInboxService(userSession5);
      if (inboxService != null) {
        String apiKey = inboxService.getApiKey();
        // The key header is skipped for null or blank keys; isBlank treats a whitespace-only key
        // such as "  " as blank.
        if (!(apiKey == null || StringsKt.isBlank(apiKey))) {
          inboxHttpInterceptor.addHeader("X-CSN-APIKEY", apiKey);
        }
      }
    }
    if ("release".equals("staging") | false) {
      UserSession userSession6 = AppContextHolder.getUserSession();
      if (userSession6 == null) {
        throw new NullPointerException();
      }
      inboxHttpInterceptor.addHeader( "x-csn-simulator-device",
          DeviceUtils.isTablet(userSession6) ? "AndroidTablet" : "AndroidPhone");
    }

    return inboxHttpInterceptor;
  }

  /**
   * Dagger resolves the client's InboxHttpInterceptor before the client itself, and creating that
   * interceptor through provideInboxHttpInterceptor is what fills baseUrl before it is read here.
   */
  public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    builder.client(okHttpClient);
    // Each Retrofit gets its own Gson from createGson(), so the two instances share no converter
    // object.
    builder.addConverterFactory(GsonConverterFactory.create(createGson()));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.d());
    Retrofit retrofit = builder.build();

    return retrofit;
  }

  /**
   * Configured exactly like provideRetrofit; the only difference is whichever client is passed in.
   */
  public final Retrofit provideDebugRetrofit(OkHttpClient okHttpClient) {
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    builder.client(okHttpClient);
    builder.addConverterFactory(GsonConverterFactory.create(createGson()));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.d());
    Retrofit retrofit = builder.build();

    return retrofit;
  }
}
