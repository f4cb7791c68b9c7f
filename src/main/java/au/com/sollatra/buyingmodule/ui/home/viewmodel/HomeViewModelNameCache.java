/*
 * Holds the fully qualified home view model class name as a public, non-final static string.
 */
package au.com.sollatra.buyingmodule.ui.home.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HomeViewModelNameCache {
    public static String className = "au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel";
}
