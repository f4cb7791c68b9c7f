package au.com.sollatra.globalapp;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;
import au.com.sollatra.globalapp.session.LogoutHandler;
import au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragment;

import app.config.AppConfig;
import app.config.AppConfigImpl;
import app.joincenter.navigation.JoinCenterNavigator;

public final class GlobalRouteRegistry extends BaseModule {
    public GlobalRouteRegistry(Application application) {
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        config.bind(AppConfig.class, AppConfigImpl.class);
        // out: no ConfigStore stands in the tree and nothing reads one
        // config.bind(ConfigStore.class, DefaultConfigStore.class);
        // Each route string is paired with one screen class, and the string is the key it is
        // registered under.
        config.registerActivity("app://globalapp/MainActivity", MainActivity.class);
        config.bind(JoinCenterNavigator.class, LogoutHandler.class);
        config.registerFragment("app://globalapp/SettingsFragment", SettingsBaseFragment.class);
    }
}
