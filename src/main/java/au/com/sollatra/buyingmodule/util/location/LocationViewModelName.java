/*
 * Same string as LocationViewModelAlias: LocationViewModel's fully qualified class name, in a
 * reassignable public static field.
 */
package au.com.sollatra.buyingmodule.util.location;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LocationViewModelName {


    public static String className = "au.com.sollatra.buyingmodule.util.location.LocationViewModel";

}
