/*
 * Hosts a web enquiry form in a dialog and hands the contact details the form returns to a shared
 * view model. newInstance builds the form URL with session and device query parameters, then
 * stores it in arguments with the button, silo, dealer and tracking data. onCreate picks the
 * dialog style, reads those arguments back, then registers a URL listener for each of three paths.
 * When a listener receives a non-empty URL, it tracks the enquiry, takes the contact fields from
 * the URL's query or builds a fallback URL, dismisses the dialog and posts a RequestCallbackData
 * event. Cancelling the dialog tracks a dismissal for email buttons.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import resources.StringResources
import module.StyleResources
import session.SessionProvider
import app.events2.Event
import com.sollatra.torq_android_shared.utils.emptyString
import au.com.sollatra.basemodule.requireInstanceOrNull
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.getDeviceType
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.ValueUtils.orDefault
import com.sollatra.torq_android_shared.utils.isDarkMode
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class WebEnquiryFragment : HiltWebEnquiryFragmentBase() {

    /**
     * Read from arguments in onCreate. Its event trackings drive both the enquiry tracking when a
     * URL loads and the dismissal tracking on cancel.
     */
    var initiatorButtonData: ButtonViewData? = null
        private set
    var silo: String? = null
        private set

    val viewModel: EnquiryViewModelDomestic by viewModels()
    lateinit var mStockDetailDataShareViewModel: EnquiryDomesticViewModel

    companion object {

        /**
         * With queryString "abc", the result is the given URL followed by appversion, devicetype,
         * membertrackingid, isGuestMember, externalClientId, deviceId and then q=abc, in that
         * order; with a null queryString, q is left out. externalClientId is read once, so the
         * same value feeds both its own parameter and the hashed deviceId.
         */
        private fun buildEnquiryUrl(enquiryUrl: String, queryString: String?): String {
            var enquiryUrl = enquiryUrl
            val externalClientId = requireInstanceOrNull()?.let { SessionProvider.getSession(it) }?.clientId
            val builder = Uri.parse(enquiryUrl)
                .buildUpon()
                .appendQueryParameter(
                    "appversion",
                    requireInstanceOrNull()?.let { SessionProvider.getSession(it) }?.appVersion
                )
                .appendQueryParameter(
                    "devicetype",
                    requireInstanceOrNull()?.let { getDeviceType(it) }
                )
                .appendQueryParameter(
                    "membertrackingid",
                    requireInstanceOrNull()?.let { SessionProvider.getSession(it) }?.deviceId ?: ""
                )
                .appendQueryParameter(
                    "isGuestMember",
                    ""
                )
                .appendQueryParameter(
                    "externalClientId",
                    externalClientId
                )
                .appendQueryParameter(
                    "deviceId",
                    md5(externalClientId)
                )
            if (queryString != null) {
                builder.appendQueryParameter("q", queryString)
            }
            enquiryUrl = builder.toString()
            return enquiryUrl
        }

        /**
         * Returns String.emptyString() for null input or when the MD5 algorithm is unavailable.
         * The exception is only printed, not rethrown.
         */
        private fun md5(input: String?): String {
            if (input == null) return String.emptyString()
            try {
                // BigInteger(1, ...) reads the digest as a positive number, and %032x left-pads
                // with zeros. So a digest whose first byte is 0x0f still gives 32 hex characters,
                // starting with "0f".
                return String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(input.toByteArray())))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            return String.emptyString()
        }

        fun newInstance(
            networkId: String,
            url: String,
            queryString: String?,
            silo: String?,
            idDealer: Boolean,
            initiatorButtonViewData: ButtonViewData?,
            subPageTrackingViewData: TrackingViewData?
        ): WebEnquiryFragment {
            val instance = WebEnquiryFragment()
            val args = Bundle().apply {
                // The URL is built here, when the fragment is created, so it carries the session
                // values current at that moment.
                putString(
                    "url",
                    buildEnquiryUrl(url, queryString)
                )
                putString(
                    "title",
                    "Send an Enquiry"
                )
                putBoolean("showBottomToolbar", false)
                putSerializable("arg_initiator_button_data", initiatorButtonViewData)
                putString("arg_id", networkId)
                putString("arg_silo", silo)
                putBoolean("arg_is_dealer", idDealer)
                subPageTrackingViewData?.let { putSerializable("arg_page_tracking_data", it) }
            }
            instance.arguments = args
            return instance
        }
    }

    private fun loadEnquiryUrl(path: String) {
        fetchUrl(path, object : EnquiryWebFragment.OnUrlLoadedListener {
            override fun onUrlLoaded(url: String?) {
                // A null or empty URL is ignored entirely: no path is recorded, nothing is tracked
                // and the dialog stays open.
                if (url.isNullOrEmpty()) return

                recordLoadedPath(path)

                var email: String? = String.emptyString()
                var phone: String? = String.emptyString()
                var notes: String? = String.emptyString()
                var postcode: String? = String.emptyString()
                var urlPath = url
                val index = url.indexOf('?')

                viewModel.tracker.track(initiatorButtonData?.eventTrackings?.enquiryTracking)

                if (index > -1) {
                    // Contact details come back in the query of the loaded URL
                    urlPath = url.substring(index)
                    val uri = Uri.parse(urlPath)
                    email = uri.getQueryParameter("Email")
                    phone = uri.getQueryParameter("Phone")
                    notes = uri.getQueryParameter("Name")
                    postcode = uri.getQueryParameter("Postcode")
                } else {
                    // Without a query, the URL is wrapped with the session's config and login URLs
                    // and the network id. The contact fields keep their initial
                    // String.emptyString() values.
                    urlPath = getString(
                        StringResources.enquiryUrlFormat,
                        context?.let { SessionProvider.getSession(it) }?.configURL,
                        context?.let { SessionProvider.getSession(it) }?.loginUrl,
                        viewModel.networkId,
                        url
                    )
                }

                // dismissAllowingStateLoss lets this run even if the callback arrives after the
                // fragment's state has been saved. The result is posted after dismissal, and a
                // null isDealer is sent as false.
                dismissAllowingStateLoss()
                mStockDetailDataShareViewModel.callbackResult.value =
                    Event(
                        EnquiryDialogState.RequestCallbackData(
                            urlPath,
                            viewModel.networkId,
                            notes,
                            email,
                            phone,
                            postcode,
                            silo,
                            isDealer.isNotNullOrFalse()
                        )
                    )
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissal tracking fires only when orDefault of the type check and the title check is
        // true. A null initiator button makes both checks null.
        if (orDefault(
                initiatorButtonData?.type?.equals("email", ignoreCase = true),
                initiatorButtonData?.title?.equals("Email", ignoreCase = true)
            ).isTrue()
        ) {
            viewModel.tracker.track(initiatorButtonData?.eventTrackings?.dismissTracking)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets always get the tablet style, whatever the dark mode. On other devices a null
        // context falls back to the light style.
        if (requireContext().isTablet())
            setStyle(STYLE_NO_TITLE, StyleResources.tabletStyle)
        else
            setStyle(
                STYLE_NO_TITLE,
                when (context?.isDarkMode().isNotNullOrFalse()) {
                    true -> StyleResources.darkStyle
                    else -> StyleResources.lightStyle
                }
            )
        val bundle = arguments
        viewModel.networkId = bundle?.getString("arg_id")
        initiatorButtonData =
            bundle?.getSerializable("arg_initiator_button_data") as ButtonViewData?
        isDealer = bundle?.getBoolean("arg_is_dealer")
        silo = bundle?.getString("arg_silo")

        // Each call registers its own listener, so any of these paths that reports a non-empty URL
        // can dismiss the dialog and post the result.
        loadEnquiryUrl("api/bikesales/v1/stock")
        loadEnquiryUrl("mobiapi/bikesales/v1/stock")
        loadEnquiryUrl("thankyou")
    }

    /**
     * Declared after onCreate but assigned there from arguments; it holds false until then.
     */
    var isDealer: Boolean? = false
        private set
}
