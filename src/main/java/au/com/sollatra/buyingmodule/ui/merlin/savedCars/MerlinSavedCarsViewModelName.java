/*
 * Exposes the view model's fully qualified class name as a static string name.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinSavedCarsViewModelName {

  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsViewModel";
}
