/*
 * Registers the join-center implementations for the sell feature: after the parent SellRouteConfig
 * applies its own configuration, it binds SellerProfile to JoinCenterBridge, SellEntryPoint to
 * SellEntryPointImpl and UserProfile to EnvironmentUserProfile.
 */
package app.joincenter.module;

import android.app.Application;

import au.com.sollatra.basemodule.module.ModuleConfig;

import app.di.SellRouteConfig;
import app.joincenter.bridge.JoinCenterBridge;
import app.joincenter.bridge.EnvironmentUserProfile;
import app.client.core.services.config.UserProfile;

import app.core.feature.sell.integration.entry.SellEntryPoint;
import app.core.feature.sell.integration.entry.SellEntryPointImpl;
import app.core.feature.sell.integration.entry.config.SellerProfile;

import kotlin.jvm.internal.Intrinsics;

public final class JoinCenterModule extends SellRouteConfig {
    public JoinCenterModule(Application application) {
        super(application);
        // Java requires the super call first, so a null application reaches the parent constructor
        // before this check rejects it.
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    @Override
    public void configure(ModuleConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        // Calling the parent first keeps its route configuration in place before the three
        // join-center bindings are added.
        super.configure(config);
        config.bind(SellerProfile.class, JoinCenterBridge.class);
        config.bind(SellEntryPoint.class, SellEntryPointImpl.class);
        config.bind(UserProfile.class, EnvironmentUserProfile.class);
    }
}
