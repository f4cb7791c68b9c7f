/*
 * Shows a dialog for one stock item. When its view is created it sends an EnquiryRequest through a
 * view model shared with the parent fragment. It then renders the enquiry result or the thank-you
 * result as a vertical list of section views. The id, URL parameters and launch flags come from
 * the arguments written by newInstance or from saved state. Both results share one loader and one
 * container, and an error closes the dialog. Section taps go to sectionActions or to
 * viewModel.actionResult, and EnquiryFormActionHandler callbacks go to sectionActions.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import appconfig.ColorRes
import session.SessionProvider
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.events2.Event
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.hide
import extensions.observeLiveData
import extensions.show
import colors.getThemeColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.util.resource.ResourceStatus as ResourceState
import au.com.sollatra.basemodule.util.dpToPxInt
import app.extensions.isNotNullOrEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.showApiErrorDialog
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData as DealerCellSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou.ThankYouVD
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.complextext.ComplexTextSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent
import au.com.sollatra.retailbasemodule.sectionview.financeadv2.viewdata.FinanceAdV2SectionVD
import inhouse.ads.model.InHouseAdsModel as InHouseAdsSectionVD
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import databinding.EnquiryDomesticBinding
import accordionwrapper.AccordionWrapperView
import enquiry.viewmodel.AdTypeSource
import au.com.sollatra.retailbasemodule.data.remote.api.enquiry.request.model.EnquiryRequest
import financead.FinanceAdView
import inhouse.ads.view.InHouseAdsView as InHouseAdsViewComponent
import app.relatedstock.view.RelatedStockSectionView as RelatedStockViewComponent
import au.com.sollatra.basemodule.util.resource.Resource
import detail.sections.SectionAdapter.ActionListener
import sectioncontainer.SectionContainerView
import au.com.sollatra.retailbasemodule.sectionview.thankyou.ThankYouView as ThankYouCardView
import urlutils.UrlUtils
import doubleclickad.DoubleClickAdViewHolder
import androidx.lifecycle.ViewModelProvider
import app.enquiry.form.EnquiryFormAdapter
import app.enquiry.form.TextFieldViewHolder
import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.Urls
import editdata.EditDataListener

class DomesticEnquiryFragment :
    HiltDomesticEnquiryFragmentBase(),
    EnquiryFormActionHandler {

    lateinit var binding: EnquiryDomesticBinding
    /**
     * Stock id read from the "arg_id" key. onViewCreated sends a request only when it is non-null
     * and non-empty, and sectionContainer sections receive it as networkId.
     */
    private var argId: String? = null
    private var isDealer: Boolean = false
    /**
     * Holds either a URL that UrlUtils accepts, relative or absolute, or raw parameters that are
     * passed through unchanged on the request. A relative URL is replaced in place by its resolved
     * form.
     */
    private var urlParameters: String = String.emptyString()
    /**
     * Set only from a successful thank-you result's tracking attributes, and posted to
     * AdTypeSource when the dialog is dismissed. It stays null until a thank-you result with
     * tracking arrives.
     */
    private var adType: String? = null

    /**
     * Receives actions from text, accordion and section-container sections, plus every form
     * callback. Nothing in this class assigns it, so while it is null those events are dropped.
     */
    var sectionActions: ActionListener? = null

    /**
     * Target of dealer-cell, finance, related-stock and in-house-ad actions, each wrapped in
     * Event. It is separate from the parent-scoped view model returned by getEnquiryViewModel, and
     * while it is unassigned those taps do nothing.
     */
    var viewModel: EnquiryDomesticViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The run block executes only when orDefault yields a bundle, so with neither saved state
        // nor arguments every field keeps its default. getEnquiryViewModel needs a parent
        // fragment, and the stock id reaches it here, before onViewCreated sends the request.
        savedInstanceState.orDefault(arguments)?.run {
            argId = getString("arg_id")
            getEnquiryViewModel().setStockId(argId)
            isDealer = getBoolean("arg_is_dealer")
            // newInstance never writes this key, so a fresh launch gets true. Only a value saved
            // by onSaveInstanceState can make it false.
            setNormalLaunch(getBoolean("is_normal_launch", true))
            urlParameters = getString("url_parameters", String.emptyString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EnquiryDomesticBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressWarnings("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLoader()

        // Both results live in the parent-scoped view model, and LiveData delivers its latest
        // value to a new observer. A result already held there is therefore rendered again when
        // this view is recreated.
        observeLiveData(getEnquiryViewModel().getThankYouResult(), this) {
            handleThankYouResource(it)
        }

        observeLiveData(getEnquiryViewModel().getEnquiryResult(), this) {
            handleEnquiryResource(it)
        }

        // This runs on every view creation, so a recreated view sends the request again with the
        // restored values.
        val stockObjectId = argId
        if (stockObjectId != null && stockObjectId.isNotEmpty()) {
            // Without a context or session the request falls back to the "sollatra" tenant and no
            // server base URL.
            val session = context?.let { SessionProvider.getSession(it) }
            // The tenant comes from SessionAuth rather than from the session object, and it is
            // read only when a session exists.
            val tenant = session?.let { SessionAuth.account().tenant }
            val serverBaseUrl = session?.baseAPIHost
            val request = EnquiryRequest(
                tenant.orDefault("sollatra"),
                "v1",
                stockObjectId
            )

            // A value UrlUtils accepts becomes the parsed request.url. Anything else goes
            // unchanged into request.urlParameters.
            if (UrlUtils.isValid(urlParameters)) {
                // Relative parameters are resolved against the configured server URL
                if (!urlParameters.startsWith("http")) {
                    // If there is no session or config URL, the parameters become an empty string.
                    // The resolved value is stored back into the field and saved in
                    // onSaveInstanceState, so after recreation it already starts with "http" and
                    // is not prefixed a second time.
                    urlParameters = serverBaseUrl?.plus(urlParameters).orEmpty()
                }

                // The base and the parameters were joined by plain string concatenation, with no
                // separator inserted. normalize and then parse turn that text into the request's
                // Urls value.
                request.url = Urls.UrlHelper.parse(UrlUtils.normalize(urlParameters))
            } else {
                request.urlParameters = urlParameters
            }
            getEnquiryViewModel().sendEnquiry(request)
        }
    }

    /**
     * Writes every key onCreate reads, including the launch flag that newInstance omits. A
     * restored fragment therefore takes all its values from this bundle rather than from the
     * original arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("arg_id", argId)
        outState.putString("url_parameters", urlParameters)
        outState.putBoolean("arg_is_dealer", isDealer)
        outState.putBoolean("is_normal_launch", isNormalLaunch())
    }

    private fun setupLoader() {
        binding.thankYouPageLoader.apply {
            // One theme color is used for both the normal and the active dots.
            val primaryColor = getThemeColor(requireContext(), ColorRes.loaderColor)
            setDotColor(primaryColor)
            setActiveDotColor(primaryColor)
        }
    }

    /**
     * Shares the loader with handleThankYouResource: LOADING shows it, and every other status
     * hides it, including a null resource. Success replaces the container's content with the
     * enquiry sections, while an error closes this dialog.
     */
    private fun handleEnquiryResource(resource: Resource<EnquiryRespVD>?) {
        val data = resource?.data
        when (resource?.status) {
            ResourceState.SUCCESS -> {
                hideLoader()
                showEnquiryResponse(data)
            }

            ResourceState.ERROR -> {
                hideLoader()
                showApiError(resource?.errorViewData)
            }

            ResourceState.LOADING -> {
                showLoader()
            }

            else -> {
                hideLoader()
            }
        }
    }

    /**
     * Handles states the same way as the enquiry result. On success it also sets the toolbar
     * title, captures adType and wires the close button.
     */
    private fun handleThankYouResource(resource: Resource<ThankYouVD>?) {
        val data = resource?.data
        when (resource?.status) {
            ResourceState.SUCCESS -> {
                hideLoader()
                showThankYou(data)
            }

            ResourceState.ERROR -> {
                hideLoader()
                showApiError(resource?.errorViewData)
            }

            ResourceState.LOADING -> {
                showLoader()
            }

            else -> {
                hideLoader()
            }
        }
    }

    /**
     * Posting here covers every way the dialog closes, including the toolbar button, because a
     * cancelled dialog is also dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        adType?.let { AdTypeSource.postAdType(it) }
    }

    private fun closeDialog(view: View) {
        // cancel() runs the dialog's cancel path and then dismisses it, which reaches onDismiss.
        dialog?.cancel()
    }

    private fun showEnquiryResponse(enquiryResponse: EnquiryRespVD?) {
        addSections(enquiryResponse?.sections)
    }

    private fun showThankYou(data: ThankYouVD?) {
        binding.toolbar.title = data?.title ?: ""
        // If tracking exists but has no "adType" attribute, adType becomes null and any earlier
        // value is cleared. A result without tracking leaves adType unchanged.
        if (data?.tracking != null) {
            adType = data.tracking?.attributes?.get("adType")
        }
        // Only the thank-you result wires the close button in this class; the enquiry response
        // does not.
        binding.toolbar.setNavigationOnClickListener { closeDialog(it) }
        addSections(data?.sections)
    }

    private fun showLoader() {
        binding.thankYouPageLoader.show()
    }

    private fun hideLoader() {
        binding.thankYouPageLoader.hide()
    }

    private fun showApiError(errorViewData: APIErrorViewData?) {
        // An error from either result closes this dialog. The error dialog is then shown through
        // parentFragmentManager, the manager that hosts this fragment.
        dismiss()
        parentFragmentManager.showApiErrorDialog(errorViewData)
    }

    private fun addSections(sectionList: List<SectionViewData>?) {
        // Clearing first means each result fully replaces the previous content, so whichever of
        // the two results arrives last is what stays on screen.
        binding.sectionsContainer.removeAllViews()
        sectionList?.filterNotNull()?.forEachIndexed { index, sectionViewData ->
            addSection(sectionViewData)
            // Dividers go between entries, not after the last one: with 3 sections the range is
            // 0..<2, so dividers follow indices 0 and 1. The bound uses the list size before
            // filterNotNull, and a divider is added even when addSection adds no view for that
            // entry.
            if (index in (0..<(sectionList.size - 1))) {
                addDivider()
            }
        }
    }

    private fun addDivider() {
        val view = View(requireContext())
        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dpToPxInt())
        // The horizontal margins are 16dp converted to pixels, but the 6 for top and bottom is
        // passed as raw pixels.
        params.setMargins(16.dpToPxInt(), 6, 16.dpToPxInt(), 6)

        view.layoutParams = params
        view.setBackgroundColor(getThemeColor(requireContext(), ColorRes.dividerColor))
        binding.sectionsContainer.addView(view)
    }

    @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
    private fun addSection(section: SectionViewData?) {
        // Dispatches on sectionType and casts the section to the matching class, so a type string
        // paired with a different class throws ClassCastException. A null section or an unknown
        // type adds nothing. The context?.let branches skip silently when the fragment is
        // detached, while the add* helpers use requireContext and throw instead.
        when (section?.sectionType) {
            "dalsaVo" -> {
                context?.let {
                    val complexTextView = ComplexTextSectionViewComponent(it)
                    complexTextView.bind(
                        data = section as ComplexTextSectionViewData,
                        actionsListener = { action ->
                            sectionActions?.onAction(action)
                        },
                    )
                    binding.sectionsContainer.addView(complexTextView)
                }
            }

            "doubleClickAd" -> {
                context?.let {
                    val complexTextView = AdSectionViewComponent(it)
                    // The holder is used only to bind the component with viewLifecycleOwner and
                    // collapsing enabled. It is not kept; the component itself goes into the
                    // container.
                    DoubleClickAdViewHolder(complexTextView).bind(
                        adSection = section as AdSectionViewData,
                        lifecycleOwner = this.viewLifecycleOwner,
                        isCollapsible = true
                    )
                    binding.sectionsContainer.addView(complexTextView)
                }
            }

            "dealerCellQuote" -> {
                addDealerCellSection(section as DealerCellSectionVD)
            }

            "thankYou" -> {
                addThankYouSection(section as ThankYouSectionVD)
            }

            "inHouseAds" -> {
                addInHouseAdsSection(section as InHouseAdsSectionVD)
            }

            "selvoZo" -> {
                addRelatedStockSection(section as RelatedStockSectionViewData)
            }

            "financeAdV2" -> {
                addFinanceSection(section as FinanceAdV2SectionVD)
            }

            "accordionWrapper" -> {
                context?.let {
                    val accordionView = AccordionWrapperView(it)
                    // Passing the fragment as formButtonListener sends form callbacks from inside
                    // the accordion to the EnquiryFormActionHandler overrides below, and from
                    // there to sectionActions. requireParentFragment throws if this fragment has
                    // no parent.
                    accordionView.bind(
                        sectionViewData = section as AccordionWrapperSectionViewData,
                        fragmentManager = childFragmentManager,
                        lifecycleOwner = this@DomesticEnquiryFragment.viewLifecycleOwner,
                        buyOnlineStaticViewComponentListener = object : SectionContainerView.Listener {
                            override fun onActionTriggered(action: ActionViewData?) {
                                this@DomesticEnquiryFragment.sectionActions?.onAction(action)
                            }
                        },
                        formButtonListener = this@DomesticEnquiryFragment,
                        parentFragment = this@DomesticEnquiryFragment.requireParentFragment()
                    )
                    binding.sectionsContainer.addView(accordionView)
                }
            }

            "sectionContainer" -> {
                val sectionContainerViewData = section as SectionContainerViewData
                context?.let {
                    val sectionContainer = SectionContainerView(context = it)
                    // argId goes in as networkId, and the container's actions are forwarded to
                    // sectionActions.
                    sectionContainer.bind(
                        networkId = argId,
                        sectionViewData = sectionContainerViewData,
                        fragmentManager = childFragmentManager,
                        lifeCycle = viewLifecycleOwner,
                        buyOnlineStaticViewComponentListener = (object : SectionContainerView.Listener {
                            override fun onActionTriggered(action: ActionViewData?) {
                                sectionActions?.onAction(action)
                            }
                        }),
                        parentFragment = requireParentFragment()
                    )
                    binding.sectionsContainer.addView(sectionContainer)
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * isPrivate is stored under the "arg_is_dealer" key, and onCreate reads it back into
         * isDealer.
         */
        fun newInstance(
            networkId: String?,
            isPrivate: Boolean,
            urlParameters: String
        ) = DomesticEnquiryFragment().apply {
            val args = Bundle()
            args.putString("arg_id", networkId)
            args.putString("url_parameters", urlParameters)
            args.putBoolean("arg_is_dealer", isPrivate)
            arguments = args
        }
    }

    private fun addDealerCellSection(sectionVD: DealerCellSectionVD?) {
        val dealerCellView = DealerCellViewComponent(requireContext())
        // The elvis return skips adding a view for a null section, even though the component has
        // already been created.
        dealerCellView.bind(
            data = sectionVD ?: return,
            listener = object : DealerCellViewComponent.EnquireListener {
                override fun onEnquire(actionViewData: ActionViewData?) {
                    actionViewData?.let { data ->
                        viewModel?.actionResult?.value = Event(data)
                    }
                }
            }
        )

        binding.sectionsContainer.addView(dealerCellView)
    }

    private fun addThankYouSection(sectionVD: ThankYouSectionVD?) {
        val makeEnquiryThankYouCardView = ThankYouCardView(
            context = requireContext()
        )
            .apply {
                // The section data may be null and is passed through as is. The background uses
                // the theme's thankYouBackground color.
                bind(
                    data = sectionVD,
                    backgroundColor = getThemeColor(requireContext(), ColorRes.thankYouBackground)
                )
            }

        binding.sectionsContainer.addView(makeEnquiryThankYouCardView)
    }

    private fun addFinanceSection(sectionVD: FinanceAdV2SectionVD?) {
        val financeCard = FinanceAdView(requireContext()).apply {
            bind(
                data = sectionVD,
                backgroundColor = getThemeColor(requireContext(), ColorRes.financeBackground),
                listener = object : FinanceAdView.Listener {
                    // Primary and secondary actions take the same path: each non-null action is
                    // posted to viewModel.actionResult.
                    override fun onPrimaryAction(action: ActionViewData?) {
                        action?.let {
                            viewModel?.actionResult?.value = Event(it)
                        }
                    }

                    override fun onSecondaryAction(action: ActionViewData?) {
                        action?.let {
                            viewModel?.actionResult?.value = Event(it)
                        }
                    }
                }
            )
        }
        binding.sectionsContainer.addView(financeCard)
    }

    private fun addRelatedStockSection(sectionVD: RelatedStockSectionViewData?) {
        val cardStack = RelatedStockViewComponent(this@DomesticEnquiryFragment.requireContext())
        // Only account clicks are forwarded, and only when the action is non-null. The positional
        // flags are passed through as they stand.
        cardStack.setupSection(
            sectionVD,
            false,
            object : RelatedStockViewComponent.RelatedStockSectionListener {
                override fun onAccountClick(action: ActionViewData?) {
                    action?.let { viewData ->
                        viewModel?.actionResult?.value = Event(viewData)
                    }
                }
            },
            true
        )

        binding.sectionsContainer.addView(cardStack)
    }

    override fun handleAction(action: ActionViewData?) {
        sectionActions?.onAction(action)
    }

    override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
        sectionActions?.onControlChecked(item, isChecked)
    }

    /**
     * updateChecked and openEditData just delegate to onControlChanged and onEditField, so both
     * handler entry points share one route to sectionActions.
     */
    override fun updateChecked(item: ControlVD, isChecked: Boolean) = onControlChanged(item, isChecked)

    override fun onEditField(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) {
        sectionActions?.onControlEdit(controlVD, textFieldVH, editDataListener)
    }

    override fun openEditData(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) =
        onEditField(controlVD, textFieldVH, editDataListener)

    /**
     * Hands the form adapter to sectionActions. While that listener is null, the adapter is not
     * kept anywhere in this class.
     */
    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        sectionActions?.setEnquiryFormAdapter(adapter)
    }

    // The thank-you page's sections send no enquiry; the enquiry form screens handle the send tap.
    override fun sendEnquiry(controlId: String?) {}

    /** The dialog's loader: the thank-you page loader the screen it opens over keeps. */
    private fun getEnquiryViewModel(): EnquiryThankYouViewModel =
        ViewModelProvider(requireParentFragment())[EnquiryThankYouViewModel::class.java]

    private fun addInHouseAdsSection(inHouseAdsSectionVD: InHouseAdsSectionVD?) {
        val inhouseAdsView = InHouseAdsViewComponent(this@DomesticEnquiryFragment.requireContext())
        // Unlike the other listeners, this callback receives a non-null ActionViewData, so every
        // tap is posted to viewModel.actionResult without a null check.
        inhouseAdsView.bind(
            inHouseAdsSectionVD,
            false,
            object : InHouseAdsViewComponent.Listener {
                override fun onActionClick(actionViewData: ActionViewData) {
                    viewModel?.actionResult?.value = Event(actionViewData)
                }
            },
            true,
            false
        )

        binding.sectionsContainer.addView(inhouseAdsView)
    }
}
