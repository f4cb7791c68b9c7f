package au.com.sollatra.globalapp.ui.preferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injection entry point for the app settings (AppSettingsFragment). GlobalRetailScreenContract
 * lists it.
 */
@Instrumented
public interface GlobalPreferencesFragmentInjector {
    void injectAppSettingsFragment(AppSettingsFragment fragment);
}
