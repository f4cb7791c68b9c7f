package au.com.sollatra.globalapp;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;
import au.com.sollatra.globalapp.config.AppConfig;
import au.com.sollatra.globalapp.session.LogoutHandler;
import au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragment;

import shared.app.lib.feature.config.AppSettings;
import shared.app.lib.feature.config.ConfigStore;
import shared.app.lib.feature.config.DefaultConfigStore;
import app.alvefen.navigation.AlveFenNavigator;

public final class GlobalRouteRegistry extends BaseModule {
    public GlobalRouteRegistry(Application application) {
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        config.bind(AppSettings.class, AppConfig.class);
        config.bind(ConfigStore.class, DefaultConfigStore.class);
        // Each route string is paired with one screen class, and the string is the key it is
        // registered under.
        config.registerActivity("app://globalapp/MainActivity", MainActivity.class);
        config.bind(AlveFenNavigator.class, LogoutHandler.class);
        config.registerFragment("app://globalapp/SettingsFragment", SettingsBaseFragment.class);
    }
}
