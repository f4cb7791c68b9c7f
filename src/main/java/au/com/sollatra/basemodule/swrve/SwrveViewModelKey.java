/*
 * Exposes a public static key string with the same value as SwrveViewModelClassName.
 */
package au.com.sollatra.basemodule.swrve;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SwrveViewModelKey {
    public static String key = "au.com.sollatra.basemodule.swrve.SwrveViewModel";
}
