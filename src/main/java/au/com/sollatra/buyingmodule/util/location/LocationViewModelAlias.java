/*
 * Holds LocationViewModel's fully qualified class name as a string in a public static field that
 * is not final.
 */
package au.com.sollatra.buyingmodule.util.location;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LocationViewModelAlias {


    public static String className = "au.com.sollatra.buyingmodule.util.location.LocationViewModel";
}
