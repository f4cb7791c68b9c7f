/*
 * Shows the enquiry and seller-contact part of a stock detail page, filled from a list of section
 * view data that bindSections routes by section type into helpers writing into one inflated
 * binding. The view also acts as the enquiry form's action handler, passing control toggles, field
 * edits, actions and the form adapter into the shared EnquiryFormDialogViewModel, so bindSections
 * must run before any of those callbacks reach its lateinit fields. A phone-number tooltip popup
 * is closed when the view's width changes on layout or when the activity's view state becomes
 * Default. The layout listener and state observer are dropped on detach and the observer is added
 * back on attach. A set of height methods stretch the section 2 view, most of them once per
 * source.
 */
package stockdetail

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.globalsell.callback.ActionHandler
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.ViewState
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivacyProtectSectionVD
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivateSectionVD
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerdealer.ContactSellerDealerSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.sectionview.enquiry.action.EditContactDetailsActionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquirycta.EnquiryCtaViewComponent
import au.com.sollatra.retailbasemodule.sectionview.sellerProfile.SellerProfileSectionViewComponent
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import app.section.BaseSectionView
import databinding.StockDetailEnquiryBinding
import dialogs.EnquiryDialogs
import editdata.EditDataListener
import app.enquiry.form.EnquiryFormAdapter
import enquiryformlist.TextFieldViewHolder
import extensions.hide
import extensions.show
import app.links.HtmlLinkUtils
import spannable.SpannableTextHelper
import tooltip.ToolTipPopup

/**
 * Implements EnquiryFormActionHandler so the embedded form component calls back here, and
 * SellerProfileSectionViewComponent.Listener so the seller profile card's actions come back
 * through handleSectionAction.
 */
class StockDetailEnquirySectionView(
    context: Context, stockDetailAdapterListener: ActionHandler
) : BaseSectionView(context), EnquiryFormActionHandler,
    SellerProfileSectionViewComponent.Listener {
    /**
     * Inflated once in init; every access is null-safe, so the helpers write nothing if it is
     * null.
     */
    private var binding: StockDetailEnquiryBinding? = null
    /**
     * Set by bindSections; handleAction uses it as the navigation host and its
     * parentFragmentManager for dialogs, so an action that arrives before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentFragment: Fragment
    /**
     * Set by bindSections and handed to the enquiry CTA component; the private-seller contact
     * button also reports through it.
     */
    lateinit var buttonListener: EnquiryCtaViewComponent.EnquiryCtaListener

    /**
     * Holds only the most recently built popup, which both dismissal paths close.
     */
    private var contactPopup: ToolTipPopup? = null

    /**
     * Width seen at the last global layout; because it starts at 0, the first layout with a real
     * width counts as a change and runs a dismissal check.
     */
    private var lastWidth: Int = 0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Non-null once observeStockDetailState has registered an observer; invoking it unregisters
     * that observer, and onAttachedToWindow uses its presence to decide whether to observe again.
     */
    private var stateObserverRemoval: (() -> Unit)? = null

    /**
     * Set by bindSections; control toggles, field edits, actions and the form adapter are all
     * stored in or passed to it.
     */
    lateinit var enquiryFormDialogViewModel: EnquiryFormDialogViewModel

    /**
     * Makes the enquiry form show and bind only for the first "enquiryForm" section this view
     * receives, even across later bindSections calls.
     */
    private var enquiryFormShown = false
    /**
     * Nullable copy of the constructor argument, read only by handleSectionAction.
     */
    private val stockDetailAdapterListener: ActionHandler? = stockDetailAdapterListener

    init {
        inflateBinding()
    }

    private fun observeStockDetailState() {
        // Removing the previous observer first keeps at most one registered, since both the dealer
        // section and onAttachedToWindow call this.
        stateObserverRemoval?.invoke()
        // The activity serves both as the holder of the view state LiveData and as the lifecycle
        // owner; with any other context, no new observer is registered.
        val baseActivity = binding?.root?.context as? BaseActivity
        if (baseActivity != null) {
            val stockDetailViewModel = baseActivity.viewState
            val observer = Observer<ViewState> { state ->
                when (state) {
                    ViewState.Default -> {
                        dismissPopupIfShowing()
                    }
                }
            }
            stockDetailViewModel?.observe(baseActivity, observer)
            // The captured observer is kept so that detach, or the next call here, removes exactly
            // this one.
            stateObserverRemoval = { stockDetailViewModel?.removeObserver(observer) }
        }
    }

    private fun dismissPopupIfShowing() {
        // isShowing is read through a nullable popup, so the check is false when no popup has been
        // built.
        if (contactPopup?.isShowing.isNotNullOrFalse()) {
            contactPopup?.dismiss()
        }
    }

    private fun addControlIfAbsent(controlViewData: ControlVD?) {
        // Matching is by id, not by object: with controls holding ids a and b, a new control with
        // id b is skipped and one with id c is appended. A null control is never added.
        var containsId = false
        enquiryFormDialogViewModel.controls.forEach {
            if (it?.id == controlViewData?.id) {
                containsId = true
            }
        }
        if (!containsId && controlViewData != null) {
            enquiryFormDialogViewModel.controls.add(controlViewData)
        }
    }
    private fun inflateBinding() {
        binding = StockDetailEnquiryBinding.inflate(LayoutInflater.from(context), this, false)
        // Hands the inflated root to the base section view; inflating with attachToRoot false
        // leaves the attaching to setRootView.
        setRootView(binding?.root)
    }

    private fun showContactPopup(view: View, phoneNumber: String) {
        val position = Rect()
        view.getGlobalVisibleRect(position)
        // Picks the smaller vertical offset when the anchor's bottom edge lies in the lower half
        // of the screen. On a 2000 px screen, a bottom at 1200 gives 48 and a bottom at 600 gives
        // 80.
        val yOffset = if (position.bottom > getScreenHeightPx() / 2) 48 else 80

        // Each tap builds a new popup anchored to the tapped view and replaces the reference, so
        // later dismissals reach only this latest one.
        contactPopup = ToolTipPopup.Builder(view.context)
            .anchor(view)
            .text(phoneNumber)
            .duration(500F)
            .direction(2)
            .yOffset(yOffset)
            .dismissOnTouch(true)
            .build()

        contactPopup?.show()
    }

    private fun setContactSellerLocation(contactSellerDealerSectionViewData: SellerLocationInfoTypeSectionVD?) {
        // A null section writes null into both texts, which clears them.
        binding?.sellerLocationTitle?.text = contactSellerDealerSectionViewData?.title
        binding?.sellerLocationSubtitle?.text = contactSellerDealerSectionViewData?.subtitle
    }

    private fun setEnquiryContactSellerDealer(contactSellerDealerSectionViewData: ContactSellerDealerSectionVD?) {
        // Only this dealer path starts observing the activity's view state, so the Default-state
        // dismissal applies only after a dealer section has been bound.
        observeStockDetailState()
        binding?.apply {
            this.contactSellerDealerContainer.visibility = View.VISIBLE
            this.containerCarCode.visibility = View.VISIBLE
            this.buttonContactSeller.visibility = View.GONE

            // The subtitle is only ever hidden here, never made visible, so otherwise it keeps
            // whatever visibility the layout or an earlier section gave it.
            if (contactSellerDealerSectionViewData?.subTitle.isNullOrEmpty()) {
                textSubtitle.visibility = View.GONE
            }
            if (contactSellerDealerSectionViewData?.description.isNullOrEmpty()) {
                footerText.visibility = View.GONE
            } else {
                // The description is rendered as HTML markup into the footer.
                footerText.text = Html.fromHtml(contactSellerDealerSectionViewData?.description)
            }


            textTitle.text = contactSellerDealerSectionViewData?.title
            textDescription.text = contactSellerDealerSectionViewData?.address
            textButtonTitle.text = contactSellerDealerSectionViewData?.buttonText
            textButtonSubtitle.text = contactSellerDealerSectionViewData?.buttonSubtext

            infoCallToolTip.setOnClickListener {
                showContactPopup(it, contactSellerDealerSectionViewData?.phoneNumber ?: "")
            }
        }
    }

    private fun setEnquiryContactSellerPrivacyProtect(contactSellerPrivacyProtectSectionViewData: ContactSellerPrivacyProtectSectionVD?) {
        binding?.apply {
            this.contactSellerDealerContainer.visibility = View.VISIBLE
            this.privacyProtectContainer.visibility = View.VISIBLE
            // The dealer, privacy-protect and private paths share the same title, description and
            // footer views, so whichever of these sections is bound last decides their text.
            this.buttonContactSeller.hide()

            textTitle.text = contactSellerPrivacyProtectSectionViewData?.title
            textDescription.text = contactSellerPrivacyProtectSectionViewData?.description
            footerText.text = Html.fromHtml(contactSellerPrivacyProtectSectionViewData?.footerHtml)
            // After the HTML text is set, links parsed from the same footer markup are applied
            // over it; a null footer is parsed as an empty string.
            SpannableTextHelper.applyLinks(
                footerText,
                HtmlLinkUtils.buildResultItems(
                    HtmlLinkUtils.parseLinks(contactSellerPrivacyProtectSectionViewData?.footerHtml.orEmpty()),
                    context
                )
            )

            infoCallToolTip.setOnClickListener {
                showContactPopup(it, contactSellerPrivacyProtectSectionViewData?.phoneNumber ?: "")
            }
        }
    }

    private fun setEnquiryContactSellerPrivate(contactSellerPrivateSectionViewData: ContactSellerPrivateSectionVD?) {
        binding?.apply {
            // With a contact button, the number display and tooltip are hidden and the button
            // takes their place. Without one, the number display and tooltip are shown and the
            // description fills the text.
            contactSellerPrivateSectionViewData?.contactButton?.let {
                infoCallToolTip.hide()
                containerNumberDisplay.hide()
                buttonContactSeller.show()
                buttonContactSeller.text = it.label
                buttonContactSeller.setOnClickListener {
                    // Reads the button again from the section data, because inside this click
                    // listener it refers to the clicked view.
                    buttonListener.onContactSellerRequested(contactSellerPrivateSectionViewData?.contactButton)
                }
            } ?: run {
                this.buttonContactSeller.hide()
                infoCallToolTip.show()
                containerNumberDisplay.show()
                textDescription.text =
                    contactSellerPrivateSectionViewData?.description
            }
            this.contactSellerDealerContainer.show()
            // Unlike the dealer path, the car code and footer are hidden for private sellers.
            this.containerCarCode.hide()
            containerFooter.hide()
            textTitle.text = contactSellerPrivateSectionViewData?.title
            textSubtitle.text = contactSellerPrivateSectionViewData?.subTitle
        }
    }

    fun bindSections(
        parentFragment: Fragment,
        enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
        stockDetailDataShareViewModel: EnquiryDomesticViewModel,
        sections2: List<SectionViewData>?,
        listener: EnquiryCtaViewComponent.EnquiryCtaListener,
        isGTS: Boolean,
    ) {
        buttonListener = listener
        this.parentFragment = parentFragment
        this.enquiryFormDialogViewModel = enquiryFormDialogViewModel
        // Removing the earlier listener before adding a new one keeps a single width watcher,
        // however often this is called.
        globalLayoutListener?.let { viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Only a width change closes the popup, so relayouts at the same width leave an open
            // tooltip in place.
            if (lastWidth != width) {
                lastWidth = width
                dismissPopupIfShowing()
            }
        }
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        // Sections are applied in list order, and several write into the same views, so a later
        // contact section overwrites an earlier one. Unknown section types are ignored, and a null
        // list binds nothing beyond the listener setup above.
        sections2?.forEach {
            when (it.sectionType) {
                "sellerLocationInfo" -> {
                    val contactSellerLocation = it as? SellerLocationInfoTypeSectionVD

                    setContactSellerLocation(contactSellerLocation)
                }

                "contactSellerPrivate" -> {
                    val contactSellerPrivateSection = it as? ContactSellerPrivateSectionVD

                    setEnquiryContactSellerPrivate(contactSellerPrivateSection)
                }

                "sellerProfileHeaderSection" -> {
                    binding?.sellerProfileCard?.show()
                    // Hard cast: a section of this type that is not SellerProfileSectionViewData
                    // throws ClassCastException, while the as? casts in other branches pass null
                    // on to their helpers. This view is passed as the profile listener.
                    val sellerProfileViewData = it as SellerProfileSectionViewData

                    binding?.sellerProfileSectionViewComponent?.bind(sellerProfileViewData, this)
                }

                "enquiryCta" -> {
                    binding?.enquiryCtaCard?.show()
                    // Hard cast, so a mismatched type throws here as well.
                    val enquiryCtaViewData = it as EnquiryCtaVD
                    binding?.enquiryCtaViewComponent?.bind(
                        enquiryCtaViewData, buttonListener
                    )
                }

                "contactSellerPrivacyProtect" -> {
                    val contactSellerPrivacyProtectSection =
                        it as? ContactSellerPrivacyProtectSectionVD
                    setEnquiryContactSellerPrivacyProtect(contactSellerPrivacyProtectSection)
                }

                "contactSellerDealer" -> {
                    val contactSellerDealerSection = it as? ContactSellerDealerSectionVD
                    setEnquiryContactSellerDealer(contactSellerDealerSection)
                }

                "dealerCellEnquire" -> {
                    binding?.dealerCellCard?.show()
                    val dealerCellViewData = it as DealerCellSectionVD
                    // The dealer cell takes the enquiry id, seller id and dealer cell details from
                    // the shared view model, so that model must already hold them when this
                    // section is bound.
                    binding?.dealerCellViewComponent?.bindSection(
                        dealerCellViewData,
                        enquiryFormDialogViewModel.enquiryFormParams()?.id,
                        enquiryFormDialogViewModel.enquiryFormSellerId(),
                        enquiryFormDialogViewModel.dealerCellDetails(),
                        reinitDetailsEnabled = false,
                        isFromGTS = true
                    )
                }

                "enquiryForm" -> {
                    if (!enquiryFormShown) {
                        enquiryFormShown = true
                        binding?.enquiryFormViewComponent?.apply {
                            show()
                            bindForm(
                                parentFragment = parentFragment,
                                enquiryFormDialogViewModel = enquiryFormDialogViewModel,
                                stockDetailDataShareViewModel = stockDetailDataShareViewModel,
                                actionHandler = this@StockDetailEnquirySectionView,
                                viewData = (it as? EnquiryFormViewData),
                                feContainsDMX = isGTS
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
        // Finds the first control equal to the item and updates only that one; an item not in the
        // list is ignored.
        enquiryFormDialogViewModel.controls.find { it == item }?.setChecked(isChecked)
    }

    override fun onEditField(
        controlVD: ControlVD?,
        textFieldVH: TextFieldViewHolder?,
        editDataListener: EditDataListener?
    ) {
        // Runs against the view model. It records the control if its id is new, appends the text
        // field holder, replaces the edit listener only when one is given, and then asks for the
        // enquiry form to be shown.
        enquiryFormDialogViewModel.run {
            addControlIfAbsent(controlVD)
            textFieldVH?.let { textFields.add(it) }
            editDataListener?.let { this.editDataListener = it }
            setShowEnquiryForm(true)
        }
    }


    /**
     * Removes the layout listener (bindSections keeps only one) and the state observer, which
     * onAttachedToWindow adds back.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver?.let { viewTreeObserver ->
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        // The removal lambda is invoked but kept, so onAttachedToWindow still sees it and
        // registers the observer again.
        stateObserverRemoval?.invoke()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a view that was observing before detach starts observing again; one never bound to
        // a dealer section stays without an observer.
        if (stateObserverRemoval != null) {
            observeStockDetailState()
        }
    }

    override fun handleAction(action: ActionViewData?) {
        // Enquiry-now is tracked first and then passed to the view model with the current seller
        // id. Edit-contact goes to the view model. Any other action, including null, is turned
        // into navigation from the parent fragment, and dialog destinations are shown through its
        // parent fragment manager.
        if (action is EnquiryNowActionVD) {
            enquiryFormDialogViewModel.tracker.track(action.trackingViewData)
            enquiryFormDialogViewModel.onEnquiryNowAction(
                action,
                enquiryFormDialogViewModel.enquiryFormSellerId()
            )
        } else if (action is EditContactDetailsActionVD) {
            enquiryFormDialogViewModel.onEditContactDetails()
        } else {
            action.managerDestinationWithBundle(
                onDialog = { dialogFragment -> EnquiryDialogs.show(dialogFragment, parentFragment.parentFragmentManager) },
                fragment = parentFragment
            )
        }
    }

    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        // The adapter is stored in the shared view model, not in this view.
        enquiryFormDialogViewModel.setAdapter(adapter)
    }

    // Each of the following grows the section 2 view once by the given height plus padding.
    private var commentHeightSet = false
    /**
     * The growth starts from the view's current measured height, so a call before layout starts
     * from 0. A measured 300 and a height of 120 give 300 + 120 + 50 = 470. After that, later
     * calls for the same source do nothing, while each other source still adds its own share once.
     */
    fun setHeightCommentForSection2(height: Int) {
        if (!commentHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0

            )
            binding?.viewSection2?.layoutParams = layoutParams
            commentHeightSet = true
        }
    }

    /**
     * Unlike the other methods, this sets an absolute height with no once-only flag. A height of
     * 200 gives 300, and each call replaces the previous value.
     */
    fun setHeightForSection2(height: Int) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, height + 100
        )
        binding?.viewSection2?.layoutParams = layoutParams

    }

    private var inHouseHeightSet = false

    /**
     * Same once-only growth, tracked by its own flag, so it adds on top of whatever the other
     * sources have already added.
     */
    fun setHeightInHouseForSection2(height: Int) {
        if (!inHouseHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            inHouseHeightSet = true
        }
    }

    private var redBookHeightSet = false

    fun setHeightRedBookForSection2(height: Int) {
        if (!redBookHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            redBookHeightSet = true
        }
    }

    private var relatedEditorialHeightSet = false

    fun setHeightRelatedEditorialForSection2(height: Int) {
        if (!relatedEditorialHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            relatedEditorialHeightSet = true
        }
    }

    private var relatedStockHeightSet = false

    /**
     * A measured 470 and a height of 80 give 470 + 80 + 50 = 600, provided this source has not
     * already run.
     */
    fun setHeightRelatedStockForSection2(height: Int) {
        if (!relatedStockHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            relatedStockHeightSet = true
        }
    }

    private var repaymentHeightSet = false
    fun setHeightRepaymentForSection2(height: Int) {
        if (!repaymentHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            repaymentHeightSet = true
        }
    }

    private var repaymentV2HeightSet = false
    /**
     * Uses a flag separate from the first repayment method, so both repayment sources can each add
     * their height once.
     */
    fun setHeightRepaymentV2ForSection2(height: Int) {
        if (!repaymentV2HeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            repaymentV2HeightSet = true
        }
    }

    private var reportAdHeightSet = false
    fun setHeightReportAdForSection2(height: Int) {
        if (!reportAdHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            reportAdHeightSet = true
        }
    }

    private var sellerBadgesHeightSet = false
    fun setHeightSellerBadgesForSection2(height: Int) {
        if (!sellerBadgesHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            sellerBadgesHeightSet = true
        }
    }

    private var sellerLocationHeightSet = false
    /**
     * Like every flagged method here, it keeps its flag for the life of the view, so a later call
     * with a new height is ignored.
     */
    fun setHeightSellerLocationForSection2(height: Int) {
        if (!sellerLocationHeightSet) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, binding?.viewSection2?.height?.plus(height + 50) ?: 0
            )
            binding?.viewSection2?.layoutParams = layoutParams
            sellerLocationHeightSet = true
        }
    }

    /**
     * Wraps the action in a SectionAction and forwards it to the listener given at construction;
     * seller profile card actions arrive here because this view is registered as that card's
     * listener.
     */
    override fun handleSectionAction(action: ActionViewData?) {
        stockDetailAdapterListener?.setSectionViewActions(
            SectionAction.create(
                action
            )
        )
    }

}
