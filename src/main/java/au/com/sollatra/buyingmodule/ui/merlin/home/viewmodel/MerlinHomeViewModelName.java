/*
 * Keeps the fully qualified MerlinHomeViewModel name in a public static string that callers can
 * reassign.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinHomeViewModelName {

    public static String className = "au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel";
}
