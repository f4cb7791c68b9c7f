/*
 * Shows the content that follows an enquiry, built from sections returned by the shared enquiry
 * view model. onCreate reads the source id, dealer flag, launch flag and URL parameters from the
 * arguments or from saved state, and onSaveInstanceState writes the same keys back. onViewCreated
 * observes the header and form results, then asks the view model to load the enquiry. Each result
 * clears one container and adds one view per recognised section type. Clicks in those views are
 * posted as events on the activity view model.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.livedata.LiveDataObserver
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import app.buying.ConfigProvider
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.Urls
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData as DealerCellSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.header.EnquiryHeaderViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DealerCellEnquiryResult
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData
import au.com.sollatra.retailbasemodule.data.remote.api.enquiry.request.model.EnquiryRequest
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent
import inhouse.ads.model.InHouseAdsModel as InHouseAdsSectionVD
import inhouse.ads.view.InHouseAdsView
import app.relatedstock.view.RelatedStockSectionView
import au.com.sollatra.retailbasemodule.sectionview.thankyou.ThankYouView
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

class EnquiryThankYouFragment : BaseEnquiryFragment() {

    /**
     * Required: onCreate throws if the bundle has no source id, and onViewCreated only builds a
     * request when it is not blank.
     */
    private var sourceId: String? = null
    private var isDealer = false
    /**
     * Holds either a query string or a URL. onViewCreated may replace a relative URL with an
     * absolute one, and onSaveInstanceState then saves the rewritten value.
     */
    private var urlParameters: String = ""

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    /**
     * Each access looks the view up again through requireView(), so these getters throw if used
     * before onCreateView or after onDestroyView.
     */
    private val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    private val enquiry_form_container: LinearLayout get() = requireView().findViewById(R.id.enquiry_form_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is preferred because it holds the values last written by
        // onSaveInstanceState. If both bundles are null, the method returns early and every field
        // keeps its default.
        val args = if (savedInstanceState == null) {
            arguments
        } else {
            savedInstanceState
        } ?: return

        // Source Id
        sourceId = args.getString(BaseEnquiryFragment.ARG_SOURCE_ID) ?: throw NullPointerException()
        viewModel?.sourceId = sourceId

        // Is dealer
        val dealerCellAvailbleArg = args.getBoolean(ARG_IS_DEALER)
        isDealer = dealerCellAvailbleArg

        // Normal launch flag
        isNormalLaunch = args.getBoolean(ARG_IS_NORMAL_LAUNCH, true)

        // Url / Url Parameter
        urlParameters = args.getString(ARG_URL_PARAMETERS, "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Source Id
        outState.putString(BaseEnquiryFragment.ARG_SOURCE_ID, sourceId)
        // Is dealer
        outState.putBoolean(ARG_IS_DEALER, isDealer)
        // Normal launch flag
        outState.putBoolean(ARG_IS_NORMAL_LAUNCH, isNormalLaunch)
        // Url / Url Parameter
        outState.putString(ARG_URL_PARAMETERS, urlParameters)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.native_enquiry_and_thank_you_fragment, null)
    }

    /**
     * Observers are registered before loadEnquiry is called and are tied to viewLifecycleOwner, so
     * they are removed with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EnquiryHeader
        viewModel?.headerResult?.let { data ->
            LiveDataObserver.observe(data, viewLifecycleOwner) { renderHeaderResult(it) }
        }
        // Enquiry form
        viewModel?.formResult?.let { data ->
            LiveDataObserver.observe(data, viewLifecycleOwner) { renderFormResult(it) }
        }

        val localSourceId = sourceId
        if (!localSourceId.isNullOrBlank()) {
            // Falls back to the "sollatra" brand when no analytics tracker is configured.
            val brand = ConfigProvider.getAnalyticsTracker(requireContext())?.brand ?: "sollatra"
            val request = EnquiryRequest(brand, "v1", localSourceId)
            // Only a string containing both "?" and "=" counts as a URL. For example,
            // "/enquiry?id=5" is treated as a URL, while "id=5&x=1" is passed through unchanged as
            // URL parameters.
            val isTestUrl = isUrlWithQuery(urlParameters)

            if (isTestUrl) {
                // Relative URLs get the configured base URL prepended
                if (!urlParameters.startsWith("http")) {
                    urlParameters = context?.let { ConfigProvider.getAnalyticsTracker(it) }?.baseUrl?.plus(urlParameters) ?: ""
                }
                request.url = Urls.UrlHelper.parse(urlParameters)
            } else {
                request.urlParameters = urlParameters
            }

            viewModel?.loadEnquiry(request)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showLoading() {}

    private fun hideLoading() {}

    private fun showError(message: String?) {}

    /**
     * A null result has a null status, so it falls to the else branch and only hides loading.
     */
    private fun renderFormResult(result: Resource<DealerCellEnquiryResult?>?) {
        val data = result?.data
        when (result?.status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                showFormSections(data)
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                showError(result.message)
            }
            ResourceStatus.LOADING -> showLoading()
            else -> hideLoading()
        }
    }

    private fun renderHeaderResult(result: Resource<EnquiryHeaderViewData?>?) {
        val data = result?.data
        when (result?.status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                showHeader(data)
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                showError(result.message)
            }
            ResourceStatus.LOADING -> showLoading()
            else -> hideLoading()
        }
    }

    /**
     * The header and form results both render into the same container.
     */
    fun showFormSections(viewData: DealerCellEnquiryResult?) {
        val sections = viewData?.sections
        renderSections(sections)
    }

    fun showHeader(viewData: EnquiryHeaderViewData?) {
        // A null header or title leaves the toolbar with an empty title.
        toolbar.title = viewData?.title ?: ""
        val sections = viewData?.sections

        renderSections(sections)
    }

    /**
     * The container is cleared on every call. Whichever of the header or form results arrives last
     * replaces the sections shown by the other. A null list leaves the container empty.
     */
    private fun renderSections(sections: List<SectionViewData?>?) {
        enquiry_form_container.removeAllViews()

        sections?.forEach { addSectionView(it) }
    }

    /**
     * Section types not listed here, or a null section, add nothing. The casts assume the
     * sectionType matches the concrete class and throw ClassCastException otherwise.
     */
    private fun addSectionView(it: SectionViewData?) {
        when (it?.sectionType) {
            "selvoZo" -> addRelatedStockView(it as RelatedStockSectionViewData)
            "inHouseAds" -> addInHouseAdsView(it as InHouseAdsSectionVD)
            "dealerCellQuote" -> addDealerCellView(it as DealerCellSectionVD)
            "thankYou" -> addThankYouView(it as ThankYouSectionVD)
        }
    }

    private fun addInHouseAdsView(it: InHouseAdsSectionVD) {
        val adsView = InHouseAdsView(requireContext())
        // Every action click from the ads view is posted as an Event on the activity view model,
        // which is where navigation is handled outside this fragment.
        adsView.bind(it, false, object : InHouseAdsView.Listener {
            override fun onActionClick(viewData: ActionViewData) {
                activityViewModel().eventLiveData.value = Event(viewData)
            }
        }, true, false)

        enquiry_form_container.addView(adsView)
    }

    private fun addRelatedStockView(it: RelatedStockSectionViewData) {
        val stocksView = RelatedStockSectionView(requireContext())
        // Unlike the ads listener, this one and the dealer cell listener drop null actions instead
        // of posting them.
        stocksView.setupSection(it, false, object : RelatedStockSectionView.RelatedStockSectionListener {
            override fun onAccountClick(viewData: ActionViewData?) {
                viewData?.let {
                    activityViewModel().eventLiveData.value = Event(viewData)
                }
            }
        }, true)

        enquiry_form_container.addView(stocksView)
    }

    private fun addDealerCellView(it: DealerCellSectionVD) {
        val dealerCellView = DealerCellViewComponent(requireContext())
        val listener = object : DealerCellViewComponent.EnquireListener {
            override fun onEnquire(viewData: ActionViewData?) {
                viewData?.let { action ->
                    activityViewModel().eventLiveData.value = Event(action)
                }
            }
        }

        dealerCellView.bind(it, listener = listener)

        enquiry_form_container.addView(dealerCellView)
    }

    private fun addThankYouView(it: ThankYouSectionVD) {
        val thankYouView = ThankYouView(requireContext())
        // The background colour is resolved here from the fragment's context and passed into the
        // bind call.
        thankYouView.bind(it, ContextCompat.getColor(requireContext(), R.color.greyf7))

        enquiry_form_container.addView(thankYouView)
    }

    // A query URL contains both "?" and "="
    private fun isUrlWithQuery(queryString: String): Boolean {
        return queryString.contains("?") && queryString.contains("=")
    }

    companion object {

        private const val FRAGMENT_TAG = "EnquiryThankyouFragment"

        private const val ARG_IS_DEALER = "arg_is_dealer"

        private const val ARG_URL_PARAMETERS = "url_parameters"

        private const val ARG_IS_NORMAL_LAUNCH = "is_normal_launch"

        /**
         * The normal-launch flag is not written here, so onCreate falls back to true. isDealerTest
         * is stored under the dealer key that onCreate reads into isDealer.
         */
        fun newInstance(sourceId: String?, isDealerTest: Boolean, urlParameters: String?): EnquiryThankYouFragment {
            val fragment = EnquiryThankYouFragment()

            val args = Bundle()

            args.putString(BaseEnquiryFragment.ARG_SOURCE_ID, sourceId)
            args.putString(ARG_URL_PARAMETERS, urlParameters)
            args.putBoolean(ARG_IS_DEALER, isDealerTest)

            fragment.arguments = args

            return fragment
        }
    }
}
