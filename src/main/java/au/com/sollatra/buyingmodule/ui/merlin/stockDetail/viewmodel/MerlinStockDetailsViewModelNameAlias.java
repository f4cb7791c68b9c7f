/*
 * Exposes the fully qualified name of MerlinStockDetailsViewModel, in this viewmodel package, as a
 * public static string.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinStockDetailsViewModelNameAlias {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel";
}
