package com.jalsalin.mobile.shared.ui

import config.AdZone

interface FuseAdViewInstance {

    /**
     * Receives zone load results and failures for this instance.
     */
    interface FuseAdViewListener {
        fun onZoneLoaded(zone: AdZone)
        fun onError(error: Throwable)
    }

    val adCode: String
    val zone: AdZone

    fun destroy()

    fun addListener(listener: FuseAdViewListener)

    fun removeListener(listener: FuseAdViewListener)
}
