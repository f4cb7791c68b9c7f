/*
 * Describes an ad view tied to an ad code with an optional zone, whose registered listeners
 * receive either a loaded zone or an error.
 */
package com.jalsalin.mobile.shared.ui

import app.config6.AdZone

interface FuseAdViewInstance {

    interface FuseAdViewListener {
        fun onZoneLoaded(zone: AdZone)
        fun onError(error: Throwable)
    }

    val adCode: String
    fun getZone(): AdZone?

    fun destroy()

    fun addListener(listener: FuseAdViewListener)

    fun removeListener(listener: FuseAdViewListener)
}
