/*
 * Holds the same ManageAdsViewModel name as ManageAdsClassName, in a separate public static field
 * assigned during class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ManageAdsClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.ManageAdsViewModel";
        className = name;
    }
}
