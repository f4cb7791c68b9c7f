/*
 * Loads a full-screen ad by creating the instance through the factory and starting it with this
 * loader's request manager before returning it.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config6.AdZone
import com.jalsalin.mobile.shared.ui.AdRequestManager

class RequestManagerFullScreenLoader<A>(private val requestManager: AdRequestManager) :
    FullScreenAdLoader<A>() {
    override suspend fun loadInstance(
        factory: FullScreenAdFactory<A>,
        zone: AdZone,
        gamParams: GamFullScreenRequestParams,
    ): GamFullScreenAdInstance<A> =
        factory.createInstance(zone, gamParams).also { it.start(requestManager) }
}
