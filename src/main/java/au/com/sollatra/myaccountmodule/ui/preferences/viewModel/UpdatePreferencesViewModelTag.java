/*
 * Holds the same UpdatePreferencesViewModel qualified name as UpdatePreferencesViewModelClassName,
 * exposed through a static string for use as a tag.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class UpdatePreferencesViewModelTag {

    public static String className = "au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel";
}
