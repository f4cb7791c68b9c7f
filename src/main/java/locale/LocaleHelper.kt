package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The locale the app's resources are shown in.
 */
object LocaleHelper {

    /** The device's current default locale. */
    fun getLocale(): Locale = Locale.getDefault()

    /**
     * base with its resources configured for locale (and that locale made the default), for
     * attachBaseContext.
     */
    fun wrap(base: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return base.createConfigurationContext(configuration)
    }
}
