/*
 * Adds nothing to BaseApplicationHelper; the constructor only forwards the session.
 */
package app.sell.di.network;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.di.module.BaseApplicationHelper;

public final class SellApiModuleBase extends BaseApplicationHelper {

    public SellApiModuleBase(UserSession application) {
        super(application);
    }

}
