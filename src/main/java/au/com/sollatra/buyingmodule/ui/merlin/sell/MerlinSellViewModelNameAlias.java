/*
 * Exposes the fully qualified name of MerlinSellViewModel, in this package, as a static string.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinSellViewModelNameAlias {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellViewModel";
}
