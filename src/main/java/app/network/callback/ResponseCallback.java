package app.network.callback;

import com.android.volley.k;

/**
 * Combines k.b_2<T> and k.a so one object can be passed wherever either is expected.
 */
public interface ResponseCallback<T> extends k.b_2<T>, k.a {

}
