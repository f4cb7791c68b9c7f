/*
 * Holds the fully qualified name of the buy search view model as a string key.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinBuySearchViewModelKey {

  public static String viewModelClassKey = "au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel";
}
