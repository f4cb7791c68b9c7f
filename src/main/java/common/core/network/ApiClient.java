package common.core.network;

import com.android.volley.Request;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * Helpers of the Volley requests: the charset a response is read in and the HTTP name of a
 * request's method, as signed requests need it.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /** The charset of the Content-Type header; UTF-8, JSON's own, when the header names none. */
    public static String parseCharset(Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers, "UTF-8");
    }

    public static String methodName(int method) {
        switch (method) {
            case Request.Method.POST: return "POST";
            case Request.Method.PUT: return "PUT";
            case Request.Method.DELETE: return "DELETE";
            case Request.Method.HEAD: return "HEAD";
            case Request.Method.OPTIONS: return "OPTIONS";
            case Request.Method.TRACE: return "TRACE";
            case Request.Method.PATCH: return "PATCH";
            default: return "GET";
        }
    }
}
