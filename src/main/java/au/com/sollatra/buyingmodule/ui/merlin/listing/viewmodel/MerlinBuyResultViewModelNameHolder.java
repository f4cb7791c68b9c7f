/*
 * Holds the same fully qualified MerlinBuyResultViewModel class name as the lookup class, in a
 * mutable static field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinBuyResultViewModelNameHolder {
  public static String name = "au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel";
}
