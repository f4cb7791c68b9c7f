package app.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.network.callback.ResponseCallback;
import app.network.callback.ResponseInterceptor;
import au.com.draderio.services.GsonRequest;

/**
 * Sends the Volley requests of the legacy member service: the body as JSON text, the reply read
 * with Gson (the given one, or a plain one) into the response class and handed to the callback.
 * The "url" entry of the headers only carries the address and is not sent. Each request is tagged
 * with the caller's request id, so that cancelRequests drops every request of that id.
 */
public class ApiClient<T> {

    private final RequestQueue queue;

    public ApiClient(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static RetryPolicy defaultPolicy() {
        return new DefaultRetryPolicy();
    }

    public <R> void sendRequest(int method, String url, Class<R> responseClass, ResponseCallback<R> callback,
                                String body, Map<String, String> params, ResponseInterceptor interceptor,
                                Map<String, String> headers, String tag) {
        sendGsonRequestWithPolicy(method, url, responseClass, callback, body, params, interceptor, headers, null, tag, null);
    }

    public <R> void sendGsonRequest(int method, String url, Class<R> responseClass, ResponseCallback<R> callback,
                                    String body, Map<String, String> params, ResponseInterceptor interceptor,
                                    Map<String, String> headers, Gson gson, String tag) {
        sendGsonRequestWithPolicy(method, url, responseClass, callback, body, params, interceptor, headers, gson, tag, null);
    }

    public <R> void sendRequestWithPolicy(int method, String url, Class<R> responseClass, ResponseCallback<R> callback,
                                          String body, Map<String, String> params, ResponseInterceptor interceptor,
                                          Map<String, String> headers, String tag, RetryPolicy policy) {
        sendGsonRequestWithPolicy(method, url, responseClass, callback, body, params, interceptor, headers, null, tag, policy);
    }

    /**
     * params are added to the address as query parameters; an interceptor may replace the cache
     * entry of a successful reply.
     */
    public <R> void sendGsonRequestWithPolicy(int method, String url, Class<R> responseClass, ResponseCallback<R> callback,
                                              String body, Map<String, String> params, final ResponseInterceptor interceptor,
                                              Map<String, String> headers, Gson gson, String tag, RetryPolicy policy) {
        String address = url;
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            address = builder.build().toString();
        }
        Map<String, String> sent = headers != null ? new HashMap<>(headers) : new HashMap<String, String>();
        sent.remove("url");
        GsonRequest<R> request = new GsonRequest<R>(method, address, responseClass, sent, body, callback, callback, policy, gson) {
            @Override
            protected Response<R> parseNetworkResponse(NetworkResponse response) {
                Response<R> parsed = super.parseNetworkResponse(response);
                if (interceptor == null || !parsed.isSuccess()) {
                    return parsed;
                }
                return Response.success(parsed.result, interceptor.process(getUrl(), this, parsed.cacheEntry));
            }
        };
        request.setTag(tag);
        queue.add(request);
    }

    public void cancelRequests(Object tag) {
        queue.cancelAll(tag);
    }
}
