package au.com.draderio.services;

import java.util.Map;

public interface SignableRequest
{
	String getMethodName();
	// Request headers; matches the Volley request's header accessor.
	Map<String, String> b();
	// Request URL; matches the Volley request's URL accessor.
	String f();
}
