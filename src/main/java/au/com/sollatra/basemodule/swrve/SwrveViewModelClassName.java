/*
 * Exposes one public static string holding the fully qualified name of SwrveViewModel.
 */
package au.com.sollatra.basemodule.swrve;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SwrveViewModelClassName {
    public static String className = "au.com.sollatra.basemodule.swrve.SwrveViewModel";
}
