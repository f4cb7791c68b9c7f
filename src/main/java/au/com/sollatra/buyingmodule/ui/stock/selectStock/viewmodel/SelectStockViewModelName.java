/*
 * Same string as SelectStockViewModelAlias: SelectStockViewModel's fully qualified class name,
 * kept in a reassignable public static field.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SelectStockViewModelName {


    public static String className = "au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel";

}
