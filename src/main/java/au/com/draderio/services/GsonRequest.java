/*
 * Volley request that sends an optional string body and turns the JSON reply into an instance of
 * responseClass with Gson. When a body is present, the constructor moves Content-Type out of the
 * header map so that Volley reports it through getBodyContentType. parseNetworkResponse decodes
 * the reply and builds the cache entry, and Volley then hands the value to deliverResponse.
 * getMethodName, getHeaders and getUrl let RequestSigner add its headers to the same map this
 * request sends.
 */
package au.com.draderio.services;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import common.core.network.ApiClient;
import common.core.network.AppConstants;
import app.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class GsonRequest<T> extends Request<T> implements SignableRequest {
	private final String body;
	protected final Class<T> responseClass;
	private String contentType;
	private Gson gson;

	private final Response.Listener<T> listener;
	/**
	 * Kept by reference, not copied, so extractContentType and RequestSigner both change the
	 * caller's map.
	 */
	private final Map<String, String> headers;

	public GsonRequest(int method, String url, Class<T> classOfT, Map<String, String> headers,
			String body, Response.Listener<T> responseListener, Response.ErrorListener errorListener,
			RetryPolicy policy)
	{
		super(method, url, errorListener);
		this.body = body;
		responseClass = classOfT;
		this.headers = headers;
		listener = responseListener;

		extractContentType();

		// With a null policy, Volley's default retry policy stays in place.
		if (policy != null)
		{
			Logger.debug("GSONRequest", "Using custom policy");

			setRetryPolicy(policy);
		}
	}

	public GsonRequest(int method, String url, Class<T> classOfT, Map<String, String> headers,
			String body, Response.Listener<T> responseListener, Response.ErrorListener errorListener,
			RetryPolicy policy, Gson gson)
	{
		super(method, url, errorListener);
		this.body = body;
		responseClass = classOfT;
		this.headers = headers;
		listener = responseListener;
		this.gson = gson;

		extractContentType();

		if (policy != null)
		{
			Logger.debug("GSONRequest", "Using custom policy");

			setRetryPolicy(policy);
		}
	}

	// When a body is sent, the Content-Type header is moved out of the headers and reported as the body content type.
	private void extractContentType()
	{
		if (body == null) return;
		if (headers != null && headers.containsKey("Content-Type"))
		{
			contentType = headers.remove("Content-Type");
		}
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError)
	{
		super.parseNetworkError(volleyError);
		return volleyError;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response)
	{
		try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(response.data);
            JsonReader jsonReader = new JsonReader(new InputStreamReader(byteArrayInputStream, ApiClient.parseCharset(response.headers)));

			Gson gsonx;
			// Without an injected Gson, a default instance is built for each response, so custom
			// adapters such as RuntimeTypeAdapterFactory apply only through the second
			// constructor.
			if (gson == null)
				gsonx = new Gson();
			else
				gsonx = gson;

			T value = gsonx.fromJson(jsonReader, responseClass);

			// With no cache handler set, the cache entry comes straight from the response headers;
			// otherwise the handler receives the URL and may replace the entry.
			if (AppConstants.getCacheHandler() == null)
				return Response.success(value, HttpHeaderParser.parseCacheHeaders(response));

			return Response.success(value,
				AppConstants.getCacheHandler().handle(getUrl(), response, HttpHeaderParser.parseCacheHeaders(response)));
		}
		catch (Exception e)
		{
			// Any failure, including malformed JSON, becomes a ParseError, which Volley passes to
			// the error listener.
			return Response.error(new ParseError(e));
		}
	}

	@Override
	public String getMethodName() {
		return ApiClient.methodName(getMethod());
	}

	@Override
	public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError
	{
		return (headers == null) ? super.getHeaders() : headers;
	}

	@Override
	protected void deliverResponse(T response) {
		// With no listener, the parsed value is dropped.
		if (listener != null)
			listener.onResponse(response);
	}

	@Override
	public byte[] getBody() throws com.android.volley.AuthFailureError
	{
		Logger.debug("GSON Request", "Body Length: " + (body != null ? body.length() : 0));

		return body != null ? body.getBytes() : super.getBody();
	}

	@Override
	public String getBodyContentType() {
		if (contentType != null)
			return contentType;

		return super.getBodyContentType();
	}
}
