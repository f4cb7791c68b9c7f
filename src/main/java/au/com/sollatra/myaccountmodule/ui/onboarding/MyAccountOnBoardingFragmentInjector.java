/*
 * Declares the call the Hilt component uses to inject MyAccountOnBoardingFragment fields.
 */
package au.com.sollatra.myaccountmodule.ui.onboarding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MyAccountOnBoardingFragmentInjector {
    void inject(MyAccountOnBoardingFragment fragment);
}
