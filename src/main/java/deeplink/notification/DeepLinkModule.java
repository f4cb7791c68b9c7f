/*
 * Module that, once configured with the application, binds DeepLinkRepository to
 * DeepLinkRepositoryImpl. Anything that asks the module for a DeepLinkRepository then receives
 * that implementation.
 */
package deeplink.notification;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;

public class DeepLinkModule extends BaseModule {

    public DeepLinkModule(Application application) {
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        config.bind(DeepLinkRepository.class, DeepLinkRepositoryImpl.class);
    }
}
