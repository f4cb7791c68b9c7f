/*
 * Holds the fully qualified class name of MerlinSellViewModel as a public static string field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinSellViewModelNameHolder {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellViewModel";
}
