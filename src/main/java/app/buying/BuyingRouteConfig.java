/*
 * Registers one fragment and one activity under route strings and binds NetworkProviderRegistry to
 * NetworkProvider on the ModuleConfig that configure receives.
 */
package app.buying;

import android.app.Application;

import app.client.features.buying.data.NetworkProvider;
import app.client.core.buying.service.NetworkProviderRegistry;
import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;
import au.com.sollatra.buyingmodule.ui.WebViewActivity;
import au.com.sollatra.buyingmodule.ui.home.HomeFragment;

public class BuyingRouteConfig extends BaseModule {
    /**
     * The Application is only handed to BaseModule; this class keeps no reference of its own.
     */
    public BuyingRouteConfig(Application application) {
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        config.registerFragment("app://buying/HomeFragment", HomeFragment.class);
        config.bind(NetworkProviderRegistry.class, NetworkProvider.class);
        config.registerActivity("app://buying/webViewActivity", WebViewActivity.class);
    }
}
