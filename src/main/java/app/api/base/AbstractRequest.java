package app.api.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the legacy API clients (BaseApiRequest): the Retrofit instance they create their service from, with the
 * client's own interceptor and Gson; debug mode logs request and response bodies. Answers come on the main thread, as
 * Retrofit's default on Android gives them (the callers set LiveData values there), on any JVM.
 */
public abstract class AbstractRequest {

    protected Retrofit createRetrofit(String baseUrl, Interceptor interceptor, Gson gson, boolean debugMode) {
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(interceptor);
        if (debugMode) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(logging);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
