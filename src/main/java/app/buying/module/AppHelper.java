/*
 * Wraps the session object in app-specific helpers on top of BaseApplicationHelper, and is the
 * source of the tablet flag and the preferences object that the Dagger factories in this package
 * hand out.
 */
package app.buying.module;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.app.helper.BaseApplicationHelper;
import au.com.sollatra.buyingmodule.util.preferences.Preferences;

/**
 * AppHelper Host access to the base module application with this App specific
 * helpers
 * */
public final class AppHelper extends BaseApplicationHelper {

    private final UserSession application;

    public AppHelper(UserSession application) {
        super(application);
        this.application = application;
    }

    public boolean isTablet() {
        return DeviceUtils.isTablet(application);
    }

    /**
     * Returns a new Preferences on every call, bound to the same session that was passed to the
     * constructor.
     */
    public Preferences createViewHelper() {
        return new Preferences(application);
    }
}
