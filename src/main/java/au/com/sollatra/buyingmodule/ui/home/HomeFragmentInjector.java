/*
 * Declares the single inject method that Hilt_HomeFragment expects its component to implement.
 */
package au.com.sollatra.buyingmodule.ui.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
