/*
 * Maps a string to a rendering type by comparing it with values read from the app configuration.
 * Each non-default constant is paired with one config field; for example, HOME_HERO is paired with
 * the brand name. A string that matches none of them maps to DEFAULT.
 */
package au.com.sollatra.retailbasemodule.utils

import appconfig.AppConfigResolver
import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CustomRenderingType {
    /**
     * This is the result for any string that matches no configured value.
     */
    DEFAULT,
    HOME_HERO,
    UNMISSABLE,
    BODY_DRIVER_AD,
    CAR_OF_WEEK,
    GUARANTEED_CONSIDERATION,
    CONTENT_CARD_CAROUSEL,
    SOLLATRA_CARD,
    STICKY_FOOTER;

    companion object {

        /**
         * Each value is resolved once, when the companion object first initialises. If
         * GlobalHolder yields no instance at that moment, the value stays null for the life of the
         * process.
         */
        private val homeHeroValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.brandName
        }

        private val unmissableValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.environmentName
        }
        private val contentCardCarouselValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.userAgent
        }
        private val guaranteedConsiderationValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.siteId
        }
        private val sollatraCardValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.countryCode
        }
        private val carOfWeekValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.locale
        }
        private val stickyFooterValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.buildType
        }
        private val bodyDriverAdValue = GlobalHolder.getInstanceOrNull()?.let { AppConfigResolver.resolve(it) }?.let { appConfig ->
            appConfig.channel
        }

        /**
         * Branches are checked top to bottom, so if two config fields hold the same string, the
         * earlier branch wins. A null config value never equals the non-null argument, so its
         * constant cannot be returned.
         */
        fun findByValue(findValue: String): CustomRenderingType {
            return when (findValue) {
                homeHeroValue -> HOME_HERO
                unmissableValue -> UNMISSABLE
                contentCardCarouselValue -> CONTENT_CARD_CAROUSEL
                guaranteedConsiderationValue -> GUARANTEED_CONSIDERATION
                sollatraCardValue -> SOLLATRA_CARD
                carOfWeekValue -> CAR_OF_WEEK
                stickyFooterValue -> STICKY_FOOTER
                bodyDriverAdValue -> BODY_DRIVER_AD
                else -> DEFAULT
            }
        }
    }
}
