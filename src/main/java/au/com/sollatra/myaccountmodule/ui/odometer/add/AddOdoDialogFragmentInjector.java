/*
 * Declares the call the Hilt component uses to inject AddOdoDialogFragment fields.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface AddOdoDialogFragmentInjector {
    void inject(AddOdoDialogFragment fragment);
}
