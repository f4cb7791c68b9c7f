package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdLoader

/**
 * Hands the ad view models what loads their instances. V is the banner view type, A the
 * full-screen ad type.
 */
interface AdViewInstanceSupplierFactory<V, A> {
    /** The loader for the next full-screen instance: preloading or straight from the request manager. */
    fun createLoader(): FullScreenAdLoader<A>
}
