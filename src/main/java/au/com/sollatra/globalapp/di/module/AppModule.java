package au.com.sollatra.globalapp.di.module;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.app.helper.BaseApplicationHelper;

/** The root application's module. */
public final class AppModule extends BaseApplicationHelper {

    /**
     * @param application the application instance.
     */
    public AppModule(UserSession application) {
        // Passes the session straight to the base helper, and this class adds nothing.
        super(application);
    }
}
