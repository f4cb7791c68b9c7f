/*
 * A Dagger factory whose get asks the module for the deep-link config. Unlike the other factories,
 * it does no null check, so a null config goes on to the interceptor and the OkHttp client, and
 * both test for null.
 */
package app.deeplink.di.component;

import dagger.internal.Factory;

import deeplink.notification.DeepLinkConfig;

public final class DeepLinkConfigFactory implements Factory<DeepLinkConfig> {
    private final DeepLinkModule module;

    public DeepLinkConfigFactory(DeepLinkModule module) {
        this.module = module;
    }

    public static DeepLinkConfigFactory create(DeepLinkModule module) {
        return new DeepLinkConfigFactory(module);
    }

    public static DeepLinkConfig provideDeepLinkConfig(DeepLinkModule module) {
        return module.createDeepLinkConfig();
    }

    @Override
    public DeepLinkConfig get() {
        return DeepLinkConfigFactory.provideDeepLinkConfig(this.module);
    }
}
