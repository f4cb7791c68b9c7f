/*
 * Passes its UserSession straight to BaseApplicationHelper and adds nothing of its own.
 */
package au.com.sollatra.inboxmodule.di;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.di.helper.BaseApplicationHelper;

public final class InboxApplicationModule extends BaseApplicationHelper {

  public InboxApplicationModule(UserSession application) {
    super(application);
  }
}
