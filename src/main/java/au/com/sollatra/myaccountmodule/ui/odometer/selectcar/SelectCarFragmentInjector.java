/*
 * Declares the call the Hilt component uses to inject SelectCarFragment fields.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.selectcar;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SelectCarFragmentInjector {
    void inject(SelectCarFragment fragment);
}
