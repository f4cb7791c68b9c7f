/*
 * Contract for a banner that can be started and destroyed, and that reports readiness to
 * listeners.
 */
package com.jalsalin.mobile.shared.ui.banner

interface BannerController {
    fun addListener(listener: LifecycleListener)

    fun start()

    fun destroy()

    interface LifecycleListener {
        fun onReady()
    }
}
