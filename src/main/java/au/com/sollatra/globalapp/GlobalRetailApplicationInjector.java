/*
 * Declares one injection call for GlobalRetailApplication; GlobalRetailServiceBase inherits it
 * among its interfaces.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GlobalRetailApplicationInjector {
    void injectGlobalRetailApplication(GlobalRetailApplication globalRetailApplication);
}
