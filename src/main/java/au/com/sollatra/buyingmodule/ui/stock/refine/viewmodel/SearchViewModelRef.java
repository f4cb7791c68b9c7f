/*
 * Keeps the fully qualified name of SearchViewModel, the same string SearchViewModelName holds, in
 * a mutable static field.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SearchViewModelRef {

    public static String className = "au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel";
}
