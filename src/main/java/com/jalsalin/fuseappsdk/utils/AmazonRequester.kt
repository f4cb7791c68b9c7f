package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdResponse
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val AMAZON = "Amazon"

/**
 * Asks Amazon for bids on the loader's slots and suspends until it answers: the response on
 * success, null on failure (the ad request then goes out without Amazon targeting). Cancelling
 * the caller stops the loader. Start, result and failure are reported as network events.
 */
suspend fun DTBAdLoader.fetchBids(eventProducer: FuseEventProducer): DTBAdResponse? =
    suspendCancellableCoroutine { continuation ->
        eventProducer.emit { AdEvent.NetworkRequestStartedEvent(it, AMAZON, "bid request") }
        continuation.invokeOnCancellation { stop() }
        loadAd(object : DTBAdCallback {
            override fun onSuccess(response: DTBAdResponse) {
                eventProducer.emit { AdEvent.NetworkRequestLoadedEvent(it, AMAZON, response.toString()) }
                if (continuation.isActive) continuation.resume(response)
            }

            override fun onFailure(error: AdError) {
                eventProducer.emit { AdEvent.NetworkRequestFailedEvent(it, AMAZON, error.message ?: error) }
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }

/** [fetchBids] for callers that name it through the object. */
internal object AmazonRequester {
    suspend fun fetchBids(loader: DTBAdLoader, eventProducer: FuseEventProducer): DTBAdResponse? =
        loader.fetchBids(eventProducer)
}
