package app.core.sell.module.navigation.args

import android.os.Bundle
import au.com.sollatra.basemodule.util.BundleUtils

/** Keeps a sell page's arguments for the page it opens next (read back through BundleUtils.getBundleLocal). */
object ArgsHelper {
    @JvmStatic
    fun save(arguments: Bundle) = BundleUtils.saveBundleLocal(arguments)
}
