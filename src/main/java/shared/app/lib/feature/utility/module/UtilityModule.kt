package shared.app.lib.feature.utility.module

import android.app.Application
import au.com.sollatra.basemodule.module.BaseModule

/**
 * The shared library's utility feature module, as the app's module list (GlobalModuleList) names it. The
 * tree has no code of that library module, so it registers nothing.
 */
class UtilityModule(application: Application) : BaseModule(application)
