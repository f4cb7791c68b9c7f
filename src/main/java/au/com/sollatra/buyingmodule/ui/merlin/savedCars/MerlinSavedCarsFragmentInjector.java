/*
 * Declares one inject method that takes a MerlinSavedCarsFragment, for an injector to implement.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinSavedCarsFragmentInjector {
    void inject(MerlinSavedCarsFragment fragment);
}
