/*
 * Declares one injection call taking a DeeplinkActivity; GlobalRetailUiContract lists it among its
 * interfaces.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DeeplinkActivityInjector {
    void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
