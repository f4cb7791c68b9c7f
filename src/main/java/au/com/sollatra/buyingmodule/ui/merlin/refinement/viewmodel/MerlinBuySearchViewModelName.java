/*
 * Holds the same buy search view model class name string as the key holder, as a name.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinBuySearchViewModelName {

  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel";
}
