/*
 * Passes the application object to the base helper, and the component reads it back from there
 * through getApplication.
 */
package app.deeplink.di.component;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.app.helper.BaseApplicationHelper;

/**
 * Module to provide application instance
 */
public final class DeepLinkApplicationModule extends BaseApplicationHelper {

    public DeepLinkApplicationModule(UserSession application) {
        super(application);
    }
}
