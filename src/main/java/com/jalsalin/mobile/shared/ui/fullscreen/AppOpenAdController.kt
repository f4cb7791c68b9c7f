/*
 * Reacts to config updates and app foregrounding to drive app-open ads: onConfigChanged picks the
 * enabled zone and starts or cancels the ad, while onAppForegrounded asks the subclass to show it
 * with the configured timeout.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config6.AdZone
import app.config6.FuseAutoAppOpenConfig
import app.config6.FuseConfig
import logging.Logger
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.AppForegroundObserver.AppForegroundListener

abstract class AppOpenAdController : ConfigListener, AppForegroundListener {
    private var zone: AdZone? = null
    private var currentAppOpenConfig: FuseAutoAppOpenConfig? = null

    override fun onConfigChanged(config: FuseConfig) {
        val appOpenConfig = config.autoAppOpen
        // Equal configs are ignored so repeated updates do nothing; the new config is stored
        // before the zone lookup, so foregrounding still uses its timeout even when no enabled
        // zone matches.
        if (currentAppOpenConfig == appOpenConfig) return
        currentAppOpenConfig = appOpenConfig

        if (appOpenConfig != null) {
            val newZone = config.findZone(appOpenConfig.code)?.takeIf(AdZone::isAppOpenEnabled)
            if (newZone == null) {
                Logger.warn("Cannot find app-open zone for code [${appOpenConfig.code}]")
                return
            }

            // Only a change of zone calls showAd, so a new config naming the same zone keeps the
            // current ad.
            if (zone != newZone) {
                zone = newZone
                showAd(newZone.name)
                Logger.info("App-open auto display was enabled for [${newZone.name}] zone")
            }
        } else {
            Logger.info("App-open auto display was disabled")
            zone = null
            cancelAd()
        }
    }

    override fun onAppForegrounded() {
        currentAppOpenConfig?.let { appOpenConfig ->
            val timeout = appOpenConfig.timeout
            Logger.info("App was foregrounded. Showing app-open ad with timeout [$timeout ms]")
            showWithTimeout(timeout)
        }
    }

    protected abstract fun showAd(code: String)

    protected abstract fun showWithTimeout(timeoutMillis: Long)

    protected abstract fun cancelAd()
}
