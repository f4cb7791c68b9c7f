/*
 * Holds SelectStockViewModel's fully qualified class name as a string in a public static field
 * that is not final.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SelectStockViewModelAlias {


    public static String className = "au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel";
}
