/*
 * Builds a full-screen ad instance for a zone from its request parameters.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config6.AdZone

abstract class FullScreenAdFactory<A> {
    abstract fun createInstance(zone: AdZone, gamParams: GamFullScreenRequestParams):
        GamFullScreenAdInstance<A>
}
