/*
 * Declares the inject method that Hilt_SavedRootFragment needs its component to provide for
 * SavedRootFragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedRootFragmentInjector {
    void inject(SavedRootFragment savedRootFragment);
}
