/*
 * Holds the same UploadMediaViewModel name as UploadMediaClassName, in a separate public static
 * field assigned during class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class UploadMediaClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.UploadMediaViewModel";
        className = name;
    }
}
