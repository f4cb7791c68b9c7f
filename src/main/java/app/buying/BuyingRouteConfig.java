package app.buying;

import android.app.Application;

import app.client.features.buying.data.NetworkProvider;
import app.client.features.buying.data.NetworkProviderRegistry;
import au.com.sollatra.basemodule.routing.RouteConfig;
import au.com.sollatra.basemodule.routing.RouteModule;
import au.com.sollatra.buyingmodule.ui.WebViewActivity;
import au.com.sollatra.buyingmodule.ui.home.HomeFragment;

public class BuyingRouteConfig extends RouteModule {
    public BuyingRouteConfig(Application application) {
        super(application);
    }

    /**
     * Registers two route strings and one type pairing with the supplied config. The route strings
     * are passed exactly as written, including their mixed casing.
     */
    @Override
    public void configure(RouteConfig config) {
        config.registerFragment("app://buying/HomeFragment", HomeFragment.class);
        config.registerBinding(NetworkProviderRegistry.class, NetworkProvider.class);
        config.registerActivity("app://buying/webViewActivity", WebViewActivity.class);
    }
}
