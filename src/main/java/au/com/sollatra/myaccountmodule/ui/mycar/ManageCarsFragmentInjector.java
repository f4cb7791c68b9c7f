/*
 * Declares the call the Hilt component uses to inject ManageCarsFragment.
 */
package au.com.sollatra.myaccountmodule.ui.mycar;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ManageCarsFragmentInjector {
    void inject(ManageCarsFragment fragment);
}
