/*
 * The provide methods chain through their arguments: the SDK builder feeds the IxbeNia
 * interceptor, which joins the header interceptor in an OkHttp client; a client goes into a
 * Retrofit, and provideSellApi turns one of two Retrofits into the API. The static countryCode is
 * the shared state: provideRetailHttpInterceptor writes it and both Retrofit methods read it as
 * the base URL, so the header interceptor must be provided before any Retrofit is built. None of
 * these methods keeps what it builds.
 */
package app.sell.di.network;

import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.di.ApiComponentsKt;
import app.di.StringIds;
import app.core.feature.sell.integration.entry.config.SellerProfile;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.network.ErrorMapper;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.api.sell.data.net.GsonProvider;
import au.com.sollatra.sellmodule.api.sell.data.net.LanguageInterceptor;
import au.com.sollatra.sellmodule.api.sell.data.net.SellRestApi;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the sell network stack: IxbeNia SDK and interceptor, header interceptor, OkHttp clients,
 * Retrofit and the SellRestApi. Seller settings are read from AppContextHolder each time, so a
 * missing session or config gives null values instead of an exception.
 */
public final class SellNetworkModule {

    public static final NetworkModuleCompanion companion = new NetworkModuleCompanion();
    /**
     * Holds the config's base URL from the latest provideRetailHttpInterceptor call, or empty when
     * none was found; it starts empty and, being static, is shared by every module instance.
     */
    private static String countryCode = "";

    /**
     * The IxbeNia key comes from the seller config, so it is null when there is no session or no
     * config. The session argument is used only as the SDK context.
     */
    public final IxbeNiaSDK.Builder provideIxbeNiaSdk(UserSession application) {
        String clientUrl;
        UserSession sellUserSession = AppContextHolder.getInstance();
        // A null session or null config leaves the key null, and the SDK builder is still created
        // with it.
        SellerProfile config = sellUserSession != null ? ApiComponentsKt.getSellReceivedService(sellUserSession) : null;
        clientUrl = config != null ? config.getIxbeNiaKey() : null;

        String versionName = "1.0";
        IxbeNiaSDK.Builder ixbeNiaSDK = IxbeNiaSDK.with(application, clientUrl, versionName);
        return ixbeNiaSDK;
    }

    public final IxbeNiaInterceptor provideIxbeNiaInterceptor(UserSession application, IxbeNiaSDK.Builder ixbeNiaSDK) {
        return new IxbeNiaInterceptor(application, ixbeNiaSDK);
    }

    /**
     * The header interceptor is passed to the builder first, then the seller's own interceptor
     * (only when the config supplies one), then IxbeNia.
     */
    public final OkHttpClient provideOkHttpClient(
            LanguageInterceptor sellRetailHttpInterceptor,
            IxbeNiaInterceptor ixbeNiaInterceptor
        ) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        boolean isStaging = Intrinsics.areEqual("release", "staging");
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.a(sellRetailHttpInterceptor);
        UserSession sellUserSession = AppContextHolder.getInstance();
        SellerProfile config = sellUserSession != null ? ApiComponentsKt.getSellReceivedService(sellUserSession) : null;
        // With no config, or a config whose getInterceptor returns null, only the header and
        // IxbeNia interceptors are passed before the staging check.
        if (config != null) {
            Interceptor sellLoginServiceInterceptor = config.getInterceptor();
            if (sellLoginServiceInterceptor != null) {
                okHttpBuilder.a(sellLoginServiceInterceptor);
            }
        }

        okHttpBuilder.a(ixbeNiaInterceptor);

        if (isStaging | false) {
            loggingInterceptor.b(HttpLoggingInterceptor.Level.BODY);
            okHttpBuilder.a(loggingInterceptor);
        }
        // The same 120-second value goes to e, M and K; each line is separate, so editing one
        // number leaves the other two unchanged.
        okHttpBuilder.e(120L, TimeUnit.SECONDS);
        okHttpBuilder.M(120L, TimeUnit.SECONDS);
        okHttpBuilder.K(120L, TimeUnit.SECONDS);
        return okHttpBuilder.build();
    }

    /**
     * Follows provideOkHttpClient step for step, except that ixbeNiaInterceptor is never passed to
     * the builder and the staging branch also hands the builder to ErrorMapper.applyDebugConfig.
     */
    public final OkHttpClient provideDebugOkHttpClient(
            LanguageInterceptor sellRetailHttpInterceptor,
            IxbeNiaInterceptor ixbeNiaInterceptor
    ) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        boolean isStaging = Intrinsics.areEqual("release", "staging");
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.a(sellRetailHttpInterceptor);
        UserSession sellUserSession = AppContextHolder.getInstance();
        SellerProfile config = sellUserSession != null ? ApiComponentsKt.getSellReceivedService(sellUserSession) : null;
        if (config != null) {
            Interceptor sellLoginServiceInterceptor = config.getInterceptor();
            if (sellLoginServiceInterceptor != null) {
                okHttpBuilder.a(sellLoginServiceInterceptor);
            }
        }

        if (isStaging | false) {
            loggingInterceptor.b(HttpLoggingInterceptor.Level.BODY);
            okHttpBuilder.a(loggingInterceptor);
            ErrorMapper.applyDebugConfig(okHttpBuilder);
        }
        okHttpBuilder.e(120L, TimeUnit.SECONDS);
        okHttpBuilder.M(120L, TimeUnit.SECONDS);
        okHttpBuilder.K(120L, TimeUnit.SECONDS);
        return okHttpBuilder.build();
    }

    /**
     * Takes the seller config from AppContextHolder, not from the argument, which supplies only
     * string resources and the tablet check; the call also overwrites countryCode as a side
     * effect.
     */
    public final LanguageInterceptor provideRetailHttpInterceptor(UserSession application) {
        SellerProfile sellRetailConfig = null;
        String accountId = null;


        UserSession accountSession = AppContextHolder.getInstance();
        SellerProfile config = accountSession != null ?  ApiComponentsKt.getSellReceivedService(accountSession) : null;
        if (config != null) {
            sellRetailConfig = config;
        }
        if (sellRetailConfig != null) {
            accountId = sellRetailConfig.getAccountId();
        }
        UserSession userSession = AppContextHolder.getInstance();
        String sessionId = null;
        SellerProfile sessionConfig = userSession != null ? ApiComponentsKt.getSellReceivedService(userSession) : null;
        if (sessionConfig != null) {
            sessionId = sessionConfig.getSessionId();
        }
        // Format arguments in order: session id, account id, OS release, then Tablet or Phone;
        // both ids are null when there is no session or config.
        String userAgent = application.getString(
                StringIds.user_agent,
                sessionId,
                accountId,
                Build.VERSION.RELEASE,
                DeviceUtils.isTablet(application) ? "Tablet" : "Phone"
        );
        UserSession userSession2 = AppContextHolder.getInstance();
        // The checks short-circuit: a null session, config or base URL makes the value empty,
        // otherwise it is the base URL. sessionId is reused as the holder only after its first
        // value went into userAgent, so the user agent is unaffected.
        if (userSession2 == null || (sessionConfig = ApiComponentsKt.getSellReceivedService(userSession2)) == null || (config = sessionConfig) == null || (sessionId = config.getBaseUrl()) == null) {
            sessionId = "";
        }
        countryCode = sessionId;
        String string = application.getString(StringIds.accept_language);
        LanguageInterceptor interceptor = new LanguageInterceptor(string, userAgent);
        interceptor.addHeader("user-agent", userAgent);
        UserSession updateSession = AppContextHolder.getInstance();
        // Without a session or advertising id the X-CSN-GAID header is still added, with an empty
        // value.
        String gaid = updateSession != null ? updateSession.getAdvertisingId() : null;
        if (gaid == null) {
            gaid = "";
        }
        interceptor.addHeader("X-CSN-GAID", gaid);
        // The header name is a string resource; the value is the UTC offset computed once here, so
        // a later change of device zone shows only in a newly built interceptor.
        String string2 = application.getString(StringIds.timezone_const);
        interceptor.addHeader(string2, companion.formatTimezoneOffset());

        // Staging builds also send the device type for the simulator
        if (Intrinsics.areEqual("release", "staging") | false) {
            UserSession simulatorSession = AppContextHolder.getInstance();
            if (simulatorSession == null) {
                throw new NullPointerException();
            }

            interceptor.addHeader(
                    "x-csn-simulator-device",
                    DeviceUtils.isTablet(simulatorSession) ? "AndroidTablet" : "AndroidPhone"
            );
        }
        return interceptor;
    }

    /**
     * Reads countryCode at this moment as the base URL, and builds a fresh Gson through createGson
     * on every call.
     */
    public final Retrofit provideRetrofit(
            OkHttpClient okHttpClient
    ) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(countryCode);
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(createGson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.d());
        Retrofit retrofit = builder.build();
        return retrofit;

    }


    public final Retrofit provideDebugRetrofit(
            OkHttpClient okHttpClient
    ) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(countryCode);
        builder.client(okHttpClient);

        builder.addConverterFactory(GsonConverterFactory.create(createGson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.d());
        Retrofit retrofit = builder.build();
        return retrofit;
    }

    /**
     * Both Retrofits must be passed but only one is used: debugRetrofit when the two literals
     * compare equal, otherwise retrofit.
     */
    public final SellRestApi provideSellApi(
            Retrofit retrofit,
            Retrofit debugRetrofit
    ) {
        SellRestApi sellApi;
        if (Intrinsics.areEqual("release", "staging") | false) {
            Object create = debugRetrofit.create(SellRestApi.class);
            sellApi = (SellRestApi)create;
        } else {
            Object create = retrofit.create(SellRestApi.class);
            sellApi = (SellRestApi)create;
        }
        return sellApi;
    }

    /**
     * Adds to GsonProvider's builder: i() is called, a date pattern with milliseconds and a zone
     * offset is set, and LOWER_CASE_WITH_UNDERSCORES goes to h; that policy maps a field accountId
     * to the JSON key account_id.
     */
    private final Gson createGson() {
        GsonBuilder gsonBuilder = GsonProvider.companion.getGson();
        gsonBuilder.i();
        // XXX reads the zone offset, so a trailing Z is read as UTC.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        gsonBuilder.h(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Gson gson = gsonBuilder.create();
        return gson;
    }


    /**
     * The private constructor leaves companion as the only instance; the outer class may still
     * call the private formatTimezoneOffset because Java opens a nested class's private members to
     * its enclosing class.
     */
    public static final class NetworkModuleCompanion {

        private NetworkModuleCompanion() {}

        /**
         * Example: UTC+10 gives 36000000 / 3600000.0 = 10.0, formatted as "10.0"; UTC+5:30 gives "5.5".
         * Formatting uses the default locale, so the decimal separator follows the device.
         */
        private final String formatTimezoneOffset() {
            TimeZone timeZone = TimeZone.getDefault();
            // Offset at the current instant, so daylight saving counts: a UTC+10 zone during a
            // one-hour DST shift gives 39600000.
            int offsetInMilliseconds = timeZone.getOffset(new Date().getTime());
            // Hours with their fraction, so half-hour zones keep their .5
            double offsetToOneDecimalPlace = offsetInMilliseconds / 3600000.0;
            String format = "%.1f";
            Object[] formatArgs = new Object[]{offsetToOneDecimalPlace};
            // %.1f rounds half up: UTC+5:45 gives 5.75, printed as 5.8, so quarter-hour zones lose
            // precision; UTC-3:30 gives -3.5.
            String formattedString = String.format(format, Arrays.copyOf(formatArgs, 1));
            return formattedString;
        }

    }
}
