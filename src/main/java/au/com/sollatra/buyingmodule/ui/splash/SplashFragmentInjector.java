/*
 * Implemented by the fragment component so that Hilt_SplashFragment can cast to it and inject a
 * SplashFragment.
 */
package au.com.sollatra.buyingmodule.ui.splash;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SplashFragmentInjector {

    void injectFragment(SplashFragment splashFragment);


}
