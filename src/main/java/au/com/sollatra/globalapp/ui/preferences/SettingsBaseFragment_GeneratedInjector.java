package au.com.sollatra.globalapp.ui.preferences;

/**
 * Injection entry point for the settings screen's frame (SettingsBaseFragment); the application's
 * fragment component implements it.
 */
public interface SettingsBaseFragment_GeneratedInjector {
    void injectSettingsBaseFragment(SettingsBaseFragment fragment);
}
