package au.com.sollatra.bellobasemodule.tracking.bi

import au.com.sollatra.basemodule.tracking.model.bi.BiViewData
import au.com.sollatra.bellobasemodule.tracking.url.UrlTracker

/** Sends the BI events of a tracking view data: each is a URL to call. */
class BiTracker(private val urlTracker: UrlTracker) {
    fun track(biViewData: BiViewData?) {
        urlTracker.trackUrls(biViewData?.list)
    }
}
