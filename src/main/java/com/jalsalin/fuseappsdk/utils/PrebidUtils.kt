/*
 * Turns a list of ad sizes into Prebid ad unit info and suspends until Prebid's demand fetch
 * reports back. createPrebidRequest orders sizes by area, largest first, and picks the first named
 * size as the config id. fetchPrebidDemand passes that info to fetchDemand, stores the returned
 * bid info on it and resumes with the same request object.
 */
package com.jalsalin.fuseappsdk.utils

import app.gamrequest.AdSize2 as AdSizeOption
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.prebid.mobile.api.data.BidInfo
import org.prebid.mobile.api.original.OnFetchDemandResult
import org.prebid.mobile.api.original.PrebidAdUnit

/**
 * The arguments are swapped to sort descending, so 300x250 (75000) comes before 320x50 (16000).
 * Because sortedWith is stable, equal areas keep their input order.
 */
private val adSizeComparator =
    Comparator<AdSizeOption> { size1, size2 ->
        compareValues(size2.height * size2.width, size1.height * size1.width) // descending
    }

fun createPrebidRequest(
    adSizes: List<AdSizeOption>,
    gamUnitId: String?,
): PrebidAdUnitInfo? {
    val sortedSizes = adSizes.sortedWith(adSizeComparator)

    return sortedSizes.takeIf { it.isNotEmpty() }
        ?.let { sizes ->
            val primarySize = sizes.find { size -> size.sizeName != null }
                ?: return null // Prebid config id is required

            PrebidAdUnitInfo(
                configId = primarySize.sizeName!!,
                primarySize = primarySize,
                additionalSizes = sortedSizes.filterNot { size -> size == primarySize },
                gamUnitId = gamUnitId
            )
        }
}

suspend fun PrebidAdUnit.fetchPrebidDemand(
    adUnitInfo: PrebidAdUnitInfo?,
    adRequest: AdManagerAdRequest,
    eventProducer: FuseEventProducer,
): AdManagerAdRequest {
    return suspendCancellableCoroutine { continuation ->
        if (continuation.isActive) {
            eventProducer.log(FuseLogLevel.DEBUG) { "Fetching Prebid demand" }
            fetchDemand(adRequest, adUnitInfo?.toPrebidRequest(), object : OnFetchDemandResult {
                override fun onComplete(bidInfo: BidInfo) {
                    // Resuming only while active keeps a cancelled coroutine from being resumed.
                    // The bid info is stored before resuming, so the caller sees it on adUnitInfo.
                    if (continuation.isActive) {
                        val result = bidInfo.resultCode.name
                        eventProducer.log(FuseLogLevel.DEBUG) { "Prebid result: $result" }
                        adUnitInfo?.bidInfo = bidInfo
                        continuation.resume(adRequest)
                    }
                }
            })
        }
    }
}
