package au.com.sollatra.basemodule.app.helper;

import au.com.sollatra.basemodule.UserSession;

/**
 * The base of the modules' application helpers (the app's and each feature module's DI module):
 * it holds the application, as the session the modules share, for the helpers built on it.
 */
public class BaseApplicationHelper {

    private final UserSession application;

    public BaseApplicationHelper(UserSession application) {
        this.application = application;
    }

    /** The application the helper was made for. */
    public UserSession getApplication() {
        return application;
    }
}
