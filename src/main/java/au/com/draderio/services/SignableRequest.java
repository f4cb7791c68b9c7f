package au.com.draderio.services;

import com.android.volley.AuthFailureError;

import java.util.Map;

public interface SignableRequest
{
	String getMethodName();
	// Request headers; matches the Volley request's header accessor.
	Map<String, String> getHeaders() throws AuthFailureError;
	// Request URL; matches the Volley request's URL accessor.
	String getUrl();
}
