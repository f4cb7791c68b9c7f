/*
 * Process-wide static slots for the deep-link component and config, which the app sets during
 * setup and reads later. The static fields are the only store. The nested Companion just forwards
 * each getter and setter to the static methods, giving Companion-style access to the same values.
 * Nothing here builds a component or config, so the getters return null until the matching setter
 * has run.
 */
package app.deeplink.di;

import au.com.sollatra.basemodule.UserSession;

import app.deeplink.di.component.DeepLinkComponent;
import deeplink.notification.DeepLinkConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holder class which has entrypoint for application to set up and get deep link related components.
 */
public final class DeepLinkComponentHolder extends UserSession {
    /**
     * A later setComponent call replaces the value that every caller then sees.
     */
    private static DeepLinkComponent component;
    private static DeepLinkConfig config;

    public static DeepLinkConfig getConfig() {
        return config;
    }

    public static DeepLinkComponent getComponent() {
        return component;
    }

    public static void setConfig(DeepLinkConfig config) {
        DeepLinkComponentHolder.config = config;
    }

    public static void setComponent(DeepLinkComponent component) {
        DeepLinkComponentHolder.component = component;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final DeepLinkConfig getConfig() {
            return DeepLinkComponentHolder.getConfig();
        }

        public final DeepLinkComponent getComponent() {
            return DeepLinkComponentHolder.getComponent();
        }

        public final void setConfig(DeepLinkConfig config) {
            DeepLinkComponentHolder.setConfig(config);
        }

        public final void setComponent(DeepLinkComponent component) {
            DeepLinkComponentHolder.setComponent(component);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
