/*
 * When configure runs, it registers SellLandingFragment under one route string and binds
 * SellEntryPoint and AccountService to their sell implementations, passing classes rather than
 * instances. The Application given to the constructor goes only to BaseModule.
 */
package app.di;

import account.AccountService;
import au.com.sollatra.globalsellmodule.service.SellAccountServiceImpl;
import android.app.Application;

import app.core.feature.sell.integration.entry.SellEntryPoint;
import app.core.feature.sell.integration.entry.SellEntryPointImpl;
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment;
import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;

public class SellRouteConfig extends BaseModule {

    public SellRouteConfig(Application application){
        super(application);
    }

    @Override
    public void configure(ModuleConfig config) {
        config.registerFragment("app://sell/sellLandingFragment", SellLandingFragment.class);
        // out: sellmodule.payment.ui.PaymentFragment stands nowhere in the tree
        // config.registerFragment("app://payment/PaymentFragment",PaymentFragment.class);
        config.bind(SellEntryPoint.class, SellEntryPointImpl.class);
        config.bind(AccountService.class, SellAccountServiceImpl.class);
    }

}
