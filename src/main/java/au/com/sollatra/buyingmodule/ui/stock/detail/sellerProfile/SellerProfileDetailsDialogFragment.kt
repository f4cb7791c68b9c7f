/*
 * Builds the dialog entirely from its argument bundle, so it must be made through newInstance.
 * onCreateView inflates the layout and passes each shown string through showText, which hides the
 * view when the string is null or blank. It loads the logo only when an address is given. No state
 * is kept in fields, so a recreated dialog rebuilds the same view from the same arguments.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import au.com.sollatra.R
import au.com.sollatra.basemodule.ImageLoader

/**
 * The seller of a listing, opened from its seller section (ShowSellerProfileActionVD): the seller's
 * logo, name, type and location under the action's title. The listing's network id, silo and query
 * travel along in the arguments for the seller's listings.
 */
class SellerProfileDetailsDialogFragment : DialogFragment() {

    /**
     * requireArguments throws when the fragment has no arguments; newInstance sets them in every
     * case.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_seller_profile_details, container, false)
        val args = requireArguments()
        showText(view.findViewById(R.id.sellerProfileTitle), args.getString(ARG_TITLE))
        showText(view.findViewById(R.id.sellerProfileName), args.getString(ARG_SELLER_NAME))
        showText(view.findViewById(R.id.sellerProfileType), args.getString(ARG_SELLER_TYPE))
        showText(view.findViewById(R.id.sellerProfileLocation), args.getString(ARG_LOCATION))
        val logo = view.findViewById<ImageView>(R.id.sellerProfileLogo)
        val logoUrl = args.getString(ARG_LOGO_URL)
        // A null, empty or whitespace-only address (e.g. "" or " ") removes the logo view rather
        // than leaving an empty frame.
        if (logoUrl.isNullOrBlank()) {
            logo.visibility = View.GONE
        } else {
            ImageLoader.with(requireContext()).load(logoUrl).into(logo)
        }
        return view
    }

    /**
     * The text is assigned even when blank. The view is then hidden for null, empty or
     * whitespace-only text, so a missing seller type drops its row instead of leaving a gap.
     */
    private fun showText(textView: TextView, text: String?) {
        textView.text = text
        textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    companion object {
        const val ARG_NETWORK_ID = "arg_network_id"
        const val ARG_SILO = "arg_silo"
        const val ARG_TITLE = "arg_title"
        const val ARG_API_QUERY = "arg_api_query"
        const val ARG_SELLER_NAME = "arg_seller_name"
        const val ARG_SELLER_TYPE = "arg_seller_type"
        const val ARG_LOGO_URL = "arg_logo_url"
        const val ARG_LOCATION = "arg_location"

        /**
         * Any value may be null. putString stores the null under its key, getString then returns
         * null, and showText hides that row.
         */
        fun newInstance(
            networkId: String?,
            silo: String?,
            title: String?,
            apiQuery: String?,
            sellerName: String?,
            sellerType: String?,
            logoUrl: String?,
            location: String?
        ) = SellerProfileDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_NETWORK_ID, networkId)
                putString(ARG_SILO, silo)
                putString(ARG_TITLE, title)
                putString(ARG_API_QUERY, apiQuery)
                putString(ARG_SELLER_NAME, sellerName)
                putString(ARG_SELLER_TYPE, sellerType)
                putString(ARG_LOGO_URL, logoUrl)
                putString(ARG_LOCATION, location)
            }
        }
    }
}
