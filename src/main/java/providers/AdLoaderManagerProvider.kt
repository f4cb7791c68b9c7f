package providers

import au.com.sollatra.retailbasemodule.utils.AdLoaderManager

/** The app's one ad loader: the ad views it has loaded are kept across screens. */
private val adLoaderManager = AdLoaderManager()

fun getAdLoaderManager(): AdLoaderManager? = adLoaderManager
