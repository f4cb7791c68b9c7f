/*
 * Holds the fully qualified name of MerlinGenericViewModel in a public, non-final static string
 * field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericViewModelClassName {

    public static String className = "au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericViewModel";
}
