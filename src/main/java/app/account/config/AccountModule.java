package app.account.config;

import android.app.Application;

import androidx.annotation.NonNull;

import app.main.core.api.account.AccountSource;
import app.account.impl.AccountInfoProvider;

import au.com.sollatra.basemodule.modules.CoreModule;
import au.com.sollatra.basemodule.modules.ModuleConfig;

/**
 * Configuration for the account feature
 */
public final class AccountModule extends CoreModule {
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
        config.bind(AccountSource.class, AccountInfoProvider.class);

    }
}
