/*
 * Declares the inject method Hilt_SavedCarEntryFragment casts its component to before injecting a
 * SavedCarEntryFragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedCarEntryFragmentInjector {
    void inject(SavedCarEntryFragment savedCarEntryFragment);
}
