/*
 * Declares one operation, inject, that each implementer must provide for a
 * PermissionPromptBottomSheetActivity.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface PermissionPromptInjector {
    void inject(PermissionPromptBottomSheetActivity activity);
}
