/*
 * Shows a list dialog of captured Prebid requests paired with their optional responses, one
 * four-line row per pair, and opens PrebidDetailDialog for the tapped row. An empty list shows a
 * plain message dialog instead.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import prebid.FusePrebidRequest
import prebid.FusePrebidResponse

@Instrumented
class PrebidRequestListDialog(
    private val context: Context,
    private val items: List<Pair<FusePrebidRequest, FusePrebidResponse?>>,
) {
    private fun openRequestDetail(di: DialogInterface, which: Int) {
        // which is the tapped row's index, and rows are built from items in the same order, so it
        // indexes items directly.
        val (request, response) = items[which]
        PrebidDetailDialog(context, request, response).showDialog()
    }

    fun showRequestList() {
        if (items.isEmpty()) {
            AlertDialog
                .Builder(context)
                .setTitle("Prebid Requests")
                .setMessage("No Prebid requests found.")
                .setPositiveButton("OK", null)
                .show()
            return
        }
        // Uses the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val displayItems: Array<CharSequence> = items
            .map { (request, response) ->
                val rawReqPbAdSlot = request.imp?.firstOrNull()?.ext?.data?.pbadslot
                val rawSeat = response?.seatbid?.firstOrNull()?.seat
                // The value is treated as epoch milliseconds by Date; null, zero or negative
                // values show "-".
                val rawAuctionTimestamp = response?.ext?.prebid?.auctiontimestamp
                val reqPbAdSlot = rawReqPbAdSlot ?: "-"
                val seat = rawSeat ?: "-"
                val auctionTime =
                    if (rawAuctionTimestamp != null && rawAuctionTimestamp > 0) {
                        dateFormat.format(Date(rawAuctionTimestamp))
                    } else {
                        "-"
                    }
                // Each row ends up as four lines: Req ID, pbAdSlot, Seat and Auction Time.
                val reqId = request.id
                "Req ID: $reqId\npbAdSlot: $reqPbAdSlot\nSeat: $seat\nAuction Time: $auctionTime"
            }.toTypedArray()

        AlertDialog
            .Builder(context)
            .setTitle("Prebid Requests")
            .setItems(displayItems) { di, which -> openRequestDetail(di, which) }
            .setNegativeButton("Close", null)
            .show()
    }
}
