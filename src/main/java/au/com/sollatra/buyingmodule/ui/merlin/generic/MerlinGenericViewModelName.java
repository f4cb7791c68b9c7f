/*
 * Stores the fully qualified MerlinGenericViewModel name as a public, reassignable static string.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericViewModelName {

    public static String className = "au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericViewModel";
}
