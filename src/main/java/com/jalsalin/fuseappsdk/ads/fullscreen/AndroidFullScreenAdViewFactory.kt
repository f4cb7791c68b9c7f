/*
 * Creates an AndroidFuseFullScreenAdViewInstance for a zone and its request parameters, using the
 * context given at construction.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import app.config6.AdZone

class AndroidFullScreenAdViewFactory(private val context: Context) :
    FullScreenAdFactory<FullScreenAdInstance<*>>() {
    override fun createInstance(
        zone: AdZone,
        gamParams: GamFullScreenRequestParams
    ): AndroidFuseFullScreenAdViewInstance {
        // The same context is reused for every instance this factory creates.
        return AndroidFuseFullScreenAdViewInstance(
            context, zone, gamParams
        )
    }
}
