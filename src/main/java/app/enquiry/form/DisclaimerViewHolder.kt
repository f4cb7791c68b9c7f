/*
 * Renders a section's HTML disclaimer inside a WebView and reports its ad impressions. bind wraps
 * the server HTML in a page whose head links a web font and a local stylesheet picked by device
 * size. It loads that page against the asset folder and routes every link the user follows to the
 * listener instead of the WebView.
 */
package app.enquiry.form

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import app.extensions.utf8Name
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.DisclaimerBinding

@Instrumented
class DisclaimerViewHolder constructor(
    private val binding: DisclaimerBinding,
    private val listener: EnquiryFormActionsListener?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(disclaimerViewData: FormSectionVD?) {
        disclaimerViewData?.html?.let { html ->
            var script: String
            val cssAsset =
                if (isTablet(binding.root.context))
                    "disclaimer_section_tablet_lightestgrey.css"
                else "disclaimer_section_lightestgrey.css"
            // The single %s slot takes the chosen CSS asset name.
            val s = String.format(
                "<HTML><HEAD><link " +
                        "href='http://fonts.googleapis.com/css?family=Open+Sans' " +
                        "rel='stylesheet' " +
                        "type='text/css'><link href=\"file:///android_asset/%s\" " +
                        "rel=\"stylesheet\" " +
                        "type=\"text/css\"/></HEAD><body>", cssAsset,
            )
            script = s
            script += html
            script += "</body></HTML>"

            // Colour 0 is fully transparent, letting the row behind show through the page.
            binding.webView.setBackgroundColor(0)
            // The asset base URL lets the page load the local stylesheet named in its head.
            binding.webView.loadDataWithBaseURL(
                "file:///android_asset/", script, "text/html", String.utf8Name(), null,
            )
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    val vd = WebLinkActionVD(
                        id = "webLink",
                        url = request?.url.toString()
                    )
                    listener?.onWebLinkClick(vd)
                    // Returning true stops the WebView from loading the URL itself; the listener
                    // decides what opens it.
                    return true
                }
            }
        }

        // Called whether or not HTML was present; a null section passes null trackings.
        AdHelper().trackImpressions(binding.root, disclaimerViewData?.impressionTrackings)
    }
}
