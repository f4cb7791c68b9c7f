/*
 * Holds the same SellMyVehicleViewModel name as SellMyVehicleClassName, in a separate public
 * static field assigned when the class initialises.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellMyVehicleClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel";
        className = name;
    }
}
