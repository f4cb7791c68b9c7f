/*
 * Adds the session wiring on top of the base module setup: once the base configuration has run,
 * AdVisibilityListener is bound to SessionStateProvider, so its answers follow the user's login
 * state.
 */
package app.session.config;

import android.app.Application;

import androidx.annotation.NonNull;

import au.com.sollatra.basemodule.module.BaseModule;
import app.listing.ads.AdVisibilityListener;
import app.session.impl.SessionStateProvider;

import au.com.sollatra.basemodule.module.ModuleConfig;

/**
 * Configuration for the session feature
 */
public final class SessionModule extends BaseModule {
    public SessionModule(@NonNull Application application) {
        super(application);
    }

    @Override
    public void configure(@NonNull ModuleConfig config) {
        super.configure(config);
        config.bind(AdVisibilityListener.class, SessionStateProvider.class);

    }
}
