/*
 * Callback that hands an AuthResultActivity to whoever listens for authentication results.
 */
package au.com.sollatra.authentication.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface AuthResultListener {

    void onAuthResult(AuthResultActivity authResultActivity);
}
