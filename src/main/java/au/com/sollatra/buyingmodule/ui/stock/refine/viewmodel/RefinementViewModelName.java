/*
 * Keeps the fully qualified name of RefinementViewModel in a public static string that any code
 * can reassign.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RefinementViewModelName {

    public static String className = "au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel";
}
