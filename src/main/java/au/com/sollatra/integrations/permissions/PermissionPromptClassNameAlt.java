/*
 * Holds the same PermissionPromptBottomSheetViewModel name as PermissionPromptClassName, in a
 * separate public static field set at class initialisation.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PermissionPromptClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetViewModel";
        className = name;
    }
}
