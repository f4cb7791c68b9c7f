/*
 * Holds the same GenericRequestViewModel name string as GenericRequestClassName, in its own public
 * static field set at class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class GenericRequestClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel";
        className = name;
    }
}
