package app.deeplink.di.component;

import au.com.sollatra.basemodule.UserSession;
import deeplink.notification.DeepLinkRepositoryImpl;

/**
 * Component to provide objects for deep link module
 */
public interface DeepLinkComponent {
    /**
     * The only injection target; the component exposes no getters.
     */
    void inject(DeepLinkRepositoryImpl deepLinkRepository);

    /** A new component for the application, as DeepLinkRepositoryImpl builds one for itself. */
    static DeepLinkComponent create(UserSession application) {
        return DaggerDeepLinkComponent.builder().applicationModule(new DeepLinkApplicationModule(application)).build();
    }
}
