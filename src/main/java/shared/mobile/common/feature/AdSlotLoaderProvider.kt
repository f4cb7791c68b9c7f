package shared.mobile.common.feature

import app.ui.common.AdSlotLoader

// Written by buying2 for HomeViewModel (the lead's rule for new classes absent everywhere; only it reads it).
/** Hands out the app's loader of custom-format ad slots (the home loads its slots' ads through it). */
object AdSlotLoaderProvider {
    val adSlotLoader: AdSlotLoader? = AdSlotLoader()
}
