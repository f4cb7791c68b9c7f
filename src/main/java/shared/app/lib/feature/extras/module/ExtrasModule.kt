package shared.app.lib.feature.extras.module

import android.app.Application
import au.com.sollatra.basemodule.module.BaseModule

/**
 * The shared library's extras feature module, as the app's module list (GlobalModuleList) names it. The
 * tree has no code of that library module, so it registers nothing.
 */
class ExtrasModule(application: Application) : BaseModule(application)
