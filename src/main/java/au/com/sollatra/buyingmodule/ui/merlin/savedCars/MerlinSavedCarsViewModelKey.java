/*
 * Exposes the view model's fully qualified class name as a static string key.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinSavedCarsViewModelKey {

  public static String viewModelClassKey = "au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsViewModel";
}
