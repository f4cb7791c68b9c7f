package appconfig

import android.content.Context
import app.config7.AppConfig
import app.info.AppInfoProvider

/**
 * The app's build and brand config (brand, environment, site, country, locale, build type, channel,
 * version) as the ad code reads it: AppInfoProvider, which reads each value from the app's services
 * on every read.
 */
object AppConfigResolver {
    fun resolve(context: Context): AppConfig = AppInfoProvider()

    fun getAppConfig(context: Context): AppConfig? = resolve(context)
}
