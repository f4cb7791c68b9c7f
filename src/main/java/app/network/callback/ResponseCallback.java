package app.network.callback;

import com.android.volley.Response;

/**
 * Combines Response.Listener<T> and Response.ErrorListener so one object can be passed wherever either is expected.
 */
public interface ResponseCallback<T> extends Response.Listener<T>, Response.ErrorListener {

}
