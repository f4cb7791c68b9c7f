package shared.mobile.common.feature

import app.ui.common.AdSlotLoader

// Only HomeViewModel reads it.
/** Hands out the app's loader of custom-format ad slots (the home loads its slots' ads through it). */
object AdSlotLoaderProvider {
    val adSlotLoader: AdSlotLoader? = AdSlotLoader()
}
