/*
 * Holds the same home view model class name as HomeViewModelNameCache, in a public, non-final
 * static.
 */
package au.com.sollatra.buyingmodule.ui.home.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HomeViewModelNames {
    public static String className = "au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel";
}
