/*
 * Fills the base class's module list with one new instance of each feature module, each built on
 * the same Application, with the app's own route registry added first.
 */
package au.com.sollatra.globalapp;

import android.app.Application;

import au.com.sollatra.basemodule.module.BaseModuleList;
import au.com.sollatra.notificationsmodule.NotificationsModule;

import app.account.config.AccountModule;
import app.cache.config.ConfigModule;
import app.cache.auth.service.AuthModule;
import shared.app.lib.feature.common.module.CommonModule;
import shared.app.lib.feature.core.CoreModule;
import shared.app.lib.feature.extras.module.ExtrasModule;
import app.cache.inbox.module.InboxModule;
import app.joincenter.module.JoinCenterModule;
import app.session.config.SessionModule;
import shared.app.lib.feature.support.module.SupportModule;
import shared.app.lib.feature.utility.module.UtilityModule;

/**
 * Lists the modules that the global app registers.
 */
public final class GlobalModuleList extends BaseModuleList {
  public GlobalModuleList(Application application) {
    // The base constructor runs before any add and must leave getModules() ready to take them.
    super(application);
        // Modules are appended in call order, so moving or removing a line changes both the list's
        // contents and its order.
        getModules().add(new GlobalRouteRegistry(application));
        getModules().add(new CommonModule(application));
        getModules().add(new CoreModule(application));
        getModules().add(new JoinCenterModule(application));
        getModules().add(new InboxModule(application));
        getModules().add(new ConfigModule(application));
        getModules().add(new ExtrasModule(application));
        getModules().add(new AuthModule(application));
        getModules().add(new SupportModule(application));
        getModules().add(new NotificationsModule(application));
        getModules().add(new UtilityModule(application));
        getModules().add(new AccountModule(application));
        getModules().add(new SessionModule(application));
  }
}
