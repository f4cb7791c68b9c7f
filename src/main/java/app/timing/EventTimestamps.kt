package app.timing

import com.adobe.marketing.mobile.EventHistoryRequest

/**
 * Returns the request's start timestamp, raised to the latest known event occurrence
 * when one is given.
 */
internal fun EventHistoryRequest.resolveLatestOccurrence(latestEventOccurrence: Long?): Long {
    // For example, with fromDate 100, a latest occurrence of 250 gives 250, 50 gives 100, and null
    // gives 100.
    return latestEventOccurrence?.let { maxOf(it, fromDate) } ?: fromDate
}

/**
 * Returns the request's end timestamp, or the current time when it is unset.
 */
internal fun EventHistoryRequest.resolveTimestamp(): Long = adjustedToDate()

/**
 * A toDate of 0 counts as unset.
 */
private fun EventHistoryRequest.adjustedToDate(): Long = toDate.takeIf { it != 0L } ?: System.currentTimeMillis()
