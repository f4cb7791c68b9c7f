/*
 * Declares the call the Hilt component uses to inject MyAccountFragment.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MyAccountFragmentInjector {
    void inject(MyAccountFragment fragment);
}
