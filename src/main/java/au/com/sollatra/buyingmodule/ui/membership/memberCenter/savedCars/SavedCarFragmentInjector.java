/*
 * Declares the inject method that Hilt_SavedCarFragment requires of its component for a
 * SavedCarFragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedCarFragmentInjector {
    void inject(SavedCarFragment savedCarFragment);
}
