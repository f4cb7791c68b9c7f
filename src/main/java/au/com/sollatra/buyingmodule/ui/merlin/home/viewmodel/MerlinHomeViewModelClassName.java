/*
 * Exposes the fully qualified MerlinHomeViewModel name through a public, non-final static string
 * field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinHomeViewModelClassName {

    public static String className = "au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel";
}
