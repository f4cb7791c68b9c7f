package app.network.callback;

import com.android.volley.h_2;

/**
 * Takes the request URL, the request and a response, and returns a value of the same response
 * type.
 */
public interface ResponseInterceptor {
    com.android.volley.a.a_2 process(String url, h_2 request, com.android.volley.a.a_2 response);
}
