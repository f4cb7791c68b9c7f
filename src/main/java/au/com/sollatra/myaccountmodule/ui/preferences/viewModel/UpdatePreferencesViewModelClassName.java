/*
 * Holds UpdatePreferencesViewModel's fully qualified class name in a public static string, for
 * code that refers to it by name.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class UpdatePreferencesViewModelClassName {

    public static String className = "au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel";
}
