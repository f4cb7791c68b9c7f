/*
 * Declares the method Hilt_UpdatePreferencesFragment calls on its component to inject an
 * UpdatePreferencesFragment.
 */
package au.com.sollatra.myaccountmodule.ui.preferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface UpdatePreferencesFragmentInjector {

    void injectUpdatePreferencesFragment(UpdatePreferencesFragment updatePreferencesFragment);
}
