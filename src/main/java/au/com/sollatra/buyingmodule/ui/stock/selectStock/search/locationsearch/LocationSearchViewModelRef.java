/*
 * Keeps the fully qualified name of LocationSearchViewModel, identical to
 * LocationSearchViewModelName's string, in a public static field that is not final.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LocationSearchViewModelRef {

    public static String className = "au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchViewModel";
}
