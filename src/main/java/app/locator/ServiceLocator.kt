/*
 * Holds the process-wide AppConfig that getCache fills on first use.
 */
package app.locator

import app.config4.AppConfig
import au.com.sollatra.basemodule.AppContext

class ServiceLocator : AppContext() {
    companion object {
        var cache: AppConfig? = null
    }
}
