package app.deeplink.di.component;

import deeplink.notification.DeepLinkRepositoryImpl;

/**
 * Component to provide objects for deep link module
 */
public interface DeepLinkComponent {
    /**
     * The only injection target; the component exposes no getters.
     */
    void inject(DeepLinkRepositoryImpl deepLinkRepository);
}
