/*
 * Builds the Retrofit ApiService on the first getService call and caches it in a static field, so
 * later calls reuse the same client, timeouts and Gson converter.
 */
package api;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ServiceFactory {

    private static ApiService service;

    public static ApiService getService() {
        if (service != null) {
            return service;
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);

        // Connect, read and write each wait up to 120 seconds before the call fails with a
        // timeout.
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.writeTimeout(120, TimeUnit.SECONDS);

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires a base URL; an absolute @Url passed to postForm replaces it, while a
        // relative one is resolved against it.
        builder.baseUrl("https://www.marketplace.example");
        builder.client(httpClient.build());
        // Plain Gson with no version set, so the @Since markers on the model classes exclude
        // nothing.
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));

        Retrofit retrofit = builder.build();

        service = retrofit.create(ApiService.class);

        return service;
    }
}
