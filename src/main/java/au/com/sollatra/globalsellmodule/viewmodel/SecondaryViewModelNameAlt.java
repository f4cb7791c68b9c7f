/*
 * Holds the same g0 class name as SecondaryViewModelName, in a separate public static field set at
 * class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SecondaryViewModelNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.g0";
        className = name;
    }
}
