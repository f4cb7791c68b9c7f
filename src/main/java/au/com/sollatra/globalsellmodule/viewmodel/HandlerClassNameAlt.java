/*
 * Holds the same name of class h as HandlerClassName, in a separate public static field set at
 * initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HandlerClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.h";
        className = name;
    }
}
