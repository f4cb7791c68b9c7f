/*
 * Builds and shows a two-tab debug dialog for one Prebid request and its optional response.
 * showDialog inflates the layout and writes a column-aligned text summary of chosen request fields
 * into one TextView. It writes a summary of the first seat bid's first bid into a second TextView.
 * DetailTabListener then swaps which of the two views sits in the content frame as tabs change.
 * The Copy button copies the text of the tab selected at that moment, and Close only dismisses.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.R
import prebid.FusePrebidRequest
import prebid.FusePrebidResponse

@Instrumented
class PrebidDetailDialog(
    private val context: Context,
    private val request: FusePrebidRequest,
    private val response: FusePrebidResponse?,
) {
    /**
     * Keeps exactly one child in the content frame: tab position 0 shows the request text, and any
     * other position shows the response text.
     */
    @Instrumented
    private class DetailTabListener(
        private val tabContent: FrameLayout,
        private val requestText: TextView,
        private val responseText: TextView,
    ) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Clearing first is needed because adding a view that still has a parent throws an
            // IllegalStateException, and the shown view is always already in this frame.
            tabContent.removeAllViews()
            if (tab.position == 0) {
                tabContent.addView(requestText)
            } else {
                tabContent.addView(responseText)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Not used
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Not used
        }
    }

    private fun copyToClipboard(
        tabLayout: TabLayout,
        requestText: TextView,
        responseText: TextView,
        di: DialogInterface,
        which: Int,
    ) {
        // With as?, a service that is missing or of another type yields null, and the copy then
        // does nothing.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The copied text follows the tab selected when Copy is tapped, so it matches what the
        // listener is showing.
        val content = if (tabLayout.getSelectedTabPosition() == 0) requestText.text else responseText.text
        clipboard?.setPrimaryClip(ClipData.newPlainText("Prebid", content))
    }

    fun showDialog() {
        val inflater = LayoutInflater.from(context)
        // It is inflated with no parent because AlertDialog attaches it through setView.
        val view = inflater.inflate(R.layout.prebid_detail_dialog, null)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val tabContent = view.findViewById<FrameLayout>(R.id.tab_content)
        // Both TextViews are monospaced so the space-padded labels line up in columns, and
        // selectable so parts can be copied by hand.
        val requestText =
            TextView(context).apply {
                setTextIsSelectable(true)
                setPadding(0, 0, 0, 0)
                textSize = 16f
                typeface = Typeface.MONOSPACE
            }
        val responseText =
            TextView(context).apply {
                setTextIsSelectable(true)
                setPadding(0, 0, 0, 0)
                textSize = 16f
                typeface = Typeface.MONOSPACE
            }
        // Every field falls back to "-" when any link in its nullable chain is null, and only the
        // first imp is read.
        val bannerFormats = request.formatImpIds() ?: "-"
        val reqPbAdSlot = request.imp?.firstOrNull()?.ext?.data?.pbadslot ?: "-"
        // Only 1 reads "True"; any other non-null value, such as 0, reads "Live".
        val testMode =
            when (request.test) {
                null -> "-"
                1 -> "True"
                else -> "Live"
            }
        val impId = request.imp?.firstOrNull()?.id ?: "-"
        val storedRequestId = request.imp?.firstOrNull()?.ext?.prebid?.storedrequest?.id ?: "-"
        // Only 1 reads "Yes"; 0, null and any other value all read "No".
        val gdpr =
            when (request.regs?.ext?.gdpr) {
                1 -> "Yes"
                0 -> "No"
                else -> "No"
            }
        val requestSummary =
            buildString {
                // This row is dropped entirely when formatImpIds returns null, whereas every other
                // row prints "-".
                if (bannerFormats != "-") {
                    appendLine("Banner formats    $bannerFormats")
                }
                appendLine("pbadslot         $reqPbAdSlot")
                appendLine("Test Mode        $testMode")
                appendLine("Imp Id           $impId")
                appendLine("Stored Request Id $storedRequestId")
                appendLine("GDPR             $gdpr")
            }

        // trim removes the trailing newline left by the last appendLine.
        requestText.text = requestSummary.trim()

        // A null response turns every response field into "-", and further seat bids and bids are
        // not shown.
        val seatBid = response?.seatbid?.firstOrNull()
        val bid = seatBid?.bid?.firstOrNull()
        val type = bid?.ext?.prebid?.type ?: "-"
        val bidType = bid?.ext?.bidType?.toString() ?: "-"
        val price = bid?.price?.toString() ?: "-"
        val seat = seatBid?.seat ?: "-"
        // Domains a.com and b.com become [a.com,b.com], while an empty list gives [].
        val adomain = bid?.aDomain?.joinToString(",")?.let { "[$it]" } ?: "-"
        val adapterCode = bid?.ext?.prebid?.meta?.adaptercode ?: "-"
        val mediaType = bid?.ext?.prebid?.meta?.mediaType ?: "-"
        val targeting = bid?.ext?.prebid?.targeting
        val responseSummary =
            buildString {
                appendLine("Type              $type")
                appendLine("Bid Type          $bidType")
                appendLine("Price             $price")
                appendLine("Seat              $seat")
                appendLine("Adomain           $adomain")
                appendLine("Adapter Code      $adapterCode")
                appendLine("Media Type        $mediaType")
                // Entries are sorted by key so the order does not depend on the map's iteration
                // order, and a null or empty map adds no section.
                if (!targeting.isNullOrEmpty()) {
                    appendLine("Targeting:")
                    targeting.entries.sortedWith(compareBy { it.key }).forEach { (k, v) ->
                        appendLine("  $k    $v")
                    }
                }
            }

        responseText.text = responseSummary.trim()

        // Request must be added first, at position 0, because the listener picks the view by
        // position.
        tabLayout.addTab(tabLayout.newTab().setText("Request"))
        tabLayout.addTab(tabLayout.newTab().setText("Response"))
        // Adding the first tab selects it before the listener exists, so the frame is filled with
        // the request text by hand.
        tabContent.removeAllViews()
        tabContent.addView(requestText)
        tabLayout.addOnTabSelectedListener(
            DetailTabListener(tabContent, requestText, responseText),
        )

        AlertDialog
            .Builder(context)
            .setTitle("Detail")
            .setView(view)
            .setPositiveButton("Copy") { di, which ->
                copyToClipboard(tabLayout, requestText, responseText, di, which)
            }.setNegativeButton("Close", null)
            .create()
            .show()
    }
}
