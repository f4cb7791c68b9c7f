/*
 * Exposes the fully qualified name of PermissionPromptBottomSheetViewModel in this package as a
 * public static string, assigned during class initialisation.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PermissionPromptClassName {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetViewModel";
        className = name;
    }
}
