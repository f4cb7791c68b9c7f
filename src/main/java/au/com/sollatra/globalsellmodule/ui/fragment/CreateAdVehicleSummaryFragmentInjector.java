/*
 * Declares one inject method taking a CreateAdVehicleSummaryFragment to receive dependencies.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface CreateAdVehicleSummaryFragmentInjector {
    void inject(CreateAdVehicleSummaryFragment createAdVehicleSummaryFragment);
}
