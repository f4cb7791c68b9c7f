/*
 * Fills one inflated contact-seller layout from a list of section view data, choosing what to show
 * by each section's type string. setup must run first. It stores the button listener and dialog
 * view model, installs a layout listener that closes the tooltip when the width changes, and then
 * dispatches the sections in list order. Tooltip state lives in one shared field; it is closed on
 * sign-in, width change and detach. Actions raised by the embedded enquiry form return through
 * onAction and go to the adapter listener.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.AuthRequest
import au.com.sollatra.authentication.model.AuthState
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.extensions.collapse
import extensions.hide
import au.com.sollatra.basemodule.util.DeviceUtils
import app.links.HtmlLinkUtils
import com.klinker.android.link_builder.applyLinks
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.basemodule.model.section.item.link.SectionLinkViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents.EnquiryEventListener
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.formId
import app.buying.binding.ContactSellerSectionBinding
import app.shared.core.retail.common.viewdata.contact.seller.PrivacyProtectSectionData
import app.shared.core.retail.common.viewdata.contact.seller.PrivateSellerSectionData
import app.shared.core.retail.common.viewdata.contact.seller.SellerContactData
import app.shared.core.retail.common.viewdata.contact.dealer.DealerSectionData
import app.common.base.retail.detail.enquiry.form.content.EnquiryFormContent as EnquiryFormSectionViewData
import app.shared.core.retail.common.viewdata.action.dealer.DealerActionViewData
import app.sectionview.SectionViewActionHelper
import app.sectionview.SectionAdapterListener
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData
import app.shared.core.retail.common.viewdata.stock.info.location.SellerLocationSectionData
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class EnquiryFormSectionView(context: Context, stockDetailAdapterListener: SectionAdapterListener) :
        LifecycleAwareView(context), EnquiryEventListener {

    /**
     * Lateinit and assigned only in setup; only the private-seller button click reads it.
     */
    lateinit var buttonListener: ButtonListener
    /**
     * Assigned in setup before the section loop, because the dealer setter and the
     * dealerCellEnquire branch both use it during that loop.
     */
    lateinit var enquiryFormDialogViewModel: EnquiryFormDialogViewModel
    /**
     * Holds only the most recently built tooltip; showTooltip overwrites it, so dismissTooltip
     * reaches just that one.
     */
    private var toolTip : SimpleTooltip? = null
    private var binding: ContactSellerSectionBinding? = null
    private val sectionAdapterListener : SectionAdapterListener? = stockDetailAdapterListener
    /**
     * Starts at 0, so the first layout pass with a non-zero width updates it and calls
     * dismissTooltip, which does nothing when no tooltip is showing.
     */
    private var lastWidth = 0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Keeps the enquiry form from being set up more than once for this view instance, even across
     * repeated setup calls.
     */
    private var enquiryFormShown: Boolean = false

    init {
        initBinding()
    }

    /**
     * With null section data both texts are set to null.
     */
    private fun setContactSellerLocation(sectionData: SellerLocationSectionData?) {
        binding?.apply {
            sellerLocationInfoTitle?.text = sectionData?.infoTitle
            sellerLocationSubtitle?.text = sectionData?.subtitle
        }
    }

    /**
     * Subtitle and footer are only ever hidden here, never made visible again; the footer string
     * is rendered as HTML.
     */
    private fun setEnquiryContactSellerDealer(sectionData: DealerSectionData?) {
        observeEnquiryState()
        binding?.apply {
            contactSellerDealerContainer.visibility = View.VISIBLE
            containerCarCode.visibility = View.VISIBLE
            buttonContactSeller.visibility = View.GONE

            if (sectionData?.subtitle.isNullOrEmpty())
                subtitleContactSeller.visibility = View.GONE

            if (sectionData?.footer.isNullOrEmpty())
                footerText.visibility = View.GONE
            else footerText.text = Html.fromHtml(sectionData?.footer)

            titleContactSeller.text = sectionData?.title
            numberForDisplay.text = sectionData?.number
            // The dealerCellEnquire branch reads this back through getDealerPhone, so it gets this
            // number only when contactSellerDealer comes earlier in the list.
            enquiryFormDialogViewModel.setDealerPhone(sectionData?.number)
            callConnectText.text = sectionData?.callConnectText
            callConnectCode.text = sectionData?.callConnectCode

            // A missing tooltip text becomes an empty string rather than null.
            infoCallToolTip.setOnClickListener { showTooltip(it, sectionData?.tooltipText.orEmpty()) }
        }
    }

    private fun setEnquiryContactSellerPrivacyProtect(sectionData: PrivacyProtectSectionData?) {
        binding?.apply {
            contactSellerDealerContainer.visibility = View.VISIBLE
            contactSellerImage.visibility = View.VISIBLE
            buttonContactSeller.hide()

            titleContactSeller.text = sectionData?.title
            numberForDisplay.text = sectionData?.number
            footerText.text = Html.fromHtml(sectionData?.footer)

            // Links are parsed from the raw footer markup and applied after the HTML text is set,
            // so they sit on top of the rendered footer.
            val textLinks = HtmlLinkUtils.parseLinks(sectionData?.footer.orEmpty())
            footerText.applyLinks(HtmlLinkUtils.buildResultItems(textLinks, context!!))
            infoCallToolTip.setOnClickListener { showTooltip(it, sectionData?.tooltipText.orEmpty()) }
        }
    }

    /**
     * Hides the number, car code and footer containers; the button passes its buttonData, possibly
     * null, to buttonListener.
     */
    private fun setEnquiryContactSellerPrivate(sectionData: PrivateSellerSectionData?) {
        binding?.apply {
            contactSellerDealerContainer.visibility = View.VISIBLE
            infoCallToolTip.visibility = View.INVISIBLE
            containerNumberDisplay.visibility = View.GONE
            containerCarCode.visibility = View.GONE
            containerFooter.visibility = View.GONE

            titleContactSeller.text = sectionData?.title
            subtitleContactSeller.text = sectionData?.subtitle
            numberForDisplay.text = sectionData?.number
            buttonContactSeller.text = sectionData?.buttonData?.buttonText

            buttonContactSeller.setOnClickListener { buttonListener.onButtonClick(sectionData?.buttonData) }
        }
    }

    /**
     * Works only when the root's context is an AuthRequest, which also serves as the lifecycle
     * owner; each call to the dealer setter registers one more observer.
     */
    private fun observeEnquiryState() {
        (binding?.root?.context as? AuthRequest)?.let {
            it.authState?.observe(it, Observer {
                if (it == AuthState.SignedIn) {
                    dismissTooltip()
                }
            })
        }
    }

    private fun dismissTooltip() {
        // isShowing is null when no tooltip exists, and isTrue turns that nullable result into a
        // plain check.
        if (ValueUtils.isTrue(toolTip?.isShowing())) {
            toolTip?.dismiss()
        }
    }

    private fun initBinding() {
        // Inflated with attachToRoot false; setBaseView then hands the root to LifecycleAwareView.
        binding = ContactSellerSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setBaseView(binding?.root)
    }

    /**
     * Places the tooltip below anchors in the upper half of the screen and above the rest. For
     * example, with a screen height of 2000 the half is 1000: an anchor bottom of 600 picks
     * Gravity.BOTTOM, and a bottom of 1400 keeps 48, which is Gravity.TOP.
     */
    private fun showTooltip(it: View, tooltipText: String) {
        val r = Rect()
        it.getGlobalVisibleRect(r)

        val half = DeviceUtils.getScreenHeight() / 2
        var showTop = 48
        if (r.bottom <= half) {
            showTop = Gravity.BOTTOM
        }
        // we setup the tooltip
        val builder = SimpleTooltip.Builder(it.context)


        builder.anchorView(it)
        builder.text(tooltipText)
        builder.maxWidth(500f)
        builder.arrowDirection(2)
        builder.gravity(showTop)
        builder.animated(true)

        // we get a tooltip
        toolTip = builder.build()

        // and show it
        toolTip?.show()
    }

    /**
     * Closes any open tooltip so it does not outlive the view, then removes the layout listener
     * that setup added.
     */
    override fun onDetachedFromWindow() {
        dismissTooltip()
        super.onDetachedFromWindow()
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Only dealer and section-link actions are mapped and forwarded; any other action, or null, is
     * ignored.
     */
    override fun onAction(action: ActionViewData?) {
        when(action) {
            is DealerActionViewData -> sectionAdapterListener?.setSectionViewActions(SectionViewActionHelper.mapAction(action))
            is SectionLinkViewData -> sectionAdapterListener?.setSectionViewActions(SectionViewActionHelper.mapAction(action))
        }
    }

    /**
     * Can be called again. The layout listener is replaced rather than stacked, but the setters
     * run again on the same binding.
     */
    public fun setup(parentFragment: Fragment,
                     enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
                     stockDetailDataShareViewModel: EnquiryDomesticViewModel,
                     sections: List<SectionViewData>?,
                     listener: ButtonListener,
                     sellerDisclaimerEnabled: Boolean) {

        this.buttonListener = listener
        this.enquiryFormDialogViewModel = enquiryFormDialogViewModel

        // Removing the previous listener first means repeated setup calls never leave more than
        // one width watcher attached.
        globalLayoutListener?.let { viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Compares against the last seen width, so height-only layout changes keep the
                // tooltip open.
                if (lastWidth != width) {
                    lastWidth = width
                    dismissTooltip()
                }
            }
        }

        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        // A null list does nothing, and unknown section types are skipped.
        sections?.forEach {
            when(it.sectionType) {
                "sellerLocationInfo" -> setContactSellerLocation(it as? SellerLocationSectionData)
                "contactSellerPrivate" -> setEnquiryContactSellerPrivate(it as? PrivateSellerSectionData)
                "contactSellerPrivacyProtect" -> setEnquiryContactSellerPrivacyProtect(it as? PrivacyProtectSectionData)
                "contactSellerDealer" -> setEnquiryContactSellerDealer(it as? DealerSectionData)
                "dealerCellEnquire" -> {
                    // Collapses the container, then binds with a non-nullable cast, so a section
                    // of this type must be a DealerCellSectionViewData.
                    binding?.dealerCellEnquireContainer?.collapse()
                    binding?.dealerCellEnquire?.bind(it as DealerCellSectionViewData,
                            enquiryFormDialogViewModel.getEnquiryFormDetails()?.formId,
                            enquiryFormDialogViewModel.getDealerName(),
                            enquiryFormDialogViewModel.getDealerPhone(),
                            false,
                            true)
                }
                "enquiryForm" -> {
                    // Later enquiryForm sections, in this list or in later setup calls, are
                    // ignored once the flag is set.
                    if (!enquiryFormShown) {
                        enquiryFormShown = true
                        binding?.enquiryFormViewComponent?.setup(
                            parentFragment,
                            enquiryFormDialogViewModel,
                            stockDetailDataShareViewModel,
                            this,
                            it as? EnquiryFormSectionViewData,
                            sellerDisclaimerEnabled
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the private seller's button data when its contact button is tapped.
     */
    interface ButtonListener {
        fun onButtonClick(sellerContactData: SellerContactData?)
    }
}
