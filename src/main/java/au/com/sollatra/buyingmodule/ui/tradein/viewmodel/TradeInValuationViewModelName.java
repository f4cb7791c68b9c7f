/*
 * Same string as TradeInValuationViewModelAlias: TradeInValuationViewModel's fully qualified class
 * name, in a reassignable public static field.
 */
package au.com.sollatra.buyingmodule.ui.tradein.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TradeInValuationViewModelName {


    public static String className = "au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel";

}
