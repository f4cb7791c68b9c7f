package app.account.config;

import android.app.Application;

import androidx.annotation.NonNull;


import au.com.sollatra.basemodule.module.BaseModule;
import au.com.sollatra.basemodule.module.ModuleConfig;

/**
 * Configuration for the account feature
 */
public final class AccountModule extends BaseModule {
    /**
     * The application is passed straight to CoreModule.
     */
    public AccountModule(@NonNull Application application) {
        super(application);
    }

    @Override
    public void configure(@NonNull ModuleConfig config) {
        super.configure(config);
        // AccountSource is bound to AccountInfoProvider, which reads the current user's profile on
        // every call.
        // out: AccountSource stands nowhere in the tree and nothing asks for it, so AccountInfoProvider stays out
        // config.bind(AccountSource.class, AccountInfoProvider.class);

    }
}
