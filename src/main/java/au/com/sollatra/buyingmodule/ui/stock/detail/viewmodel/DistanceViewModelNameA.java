/*
 * Holds a public, static, reassignable String field whose value is a fully qualified name ending
 * in DistanceViewModel.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DistanceViewModelNameA {
    public static String className = "au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.DistanceViewModel";
}
