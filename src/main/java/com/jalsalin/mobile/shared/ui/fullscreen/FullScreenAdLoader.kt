/*
 * Suspending contract for getting a full-screen ad instance for a zone through a factory.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config6.AdZone

abstract class FullScreenAdLoader<A> {
    abstract suspend fun loadInstance(
        factory: FullScreenAdFactory<A>,
        zone: AdZone,
        gamParams: GamFullScreenRequestParams,
    ): GamFullScreenAdInstance<A>
}
