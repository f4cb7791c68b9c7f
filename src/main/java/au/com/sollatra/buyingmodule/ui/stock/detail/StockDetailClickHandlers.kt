/*
 * Turns taps on a stock detail screen into an enquiry, a phone enquiry or a dealer call through
 * three click handlers, each a (View) -> Unit object built around a StockDetailFragment and the
 * tapped action. They hold no state of their own: each reads dealer details or a phone number off
 * the action, picks a path, and calls back into the fragment (sendEnquiry, sendPhoneEnquiry,
 * openDealerCallAction) or its view models, then records the click through stockDetailViewModel's
 * tracker. Where a dealer is known, the enquiry and phone handlers go through a
 * finance-confirmation dialog whose two callbacks decide what is sent. The call handler shows a
 * bottom sheet on tablets and a plain dialog elsewhere. Dialogs reached through
 * fragment.context?.let are skipped when the context is null.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.EventObserver
import extensions.empty
import extensions.gone
import extensions.invisible
import au.com.sollatra.basemodule.extensions.isDarkMode
import au.com.sollatra.basemodule.extensions.isLandscape
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.basemodule.extensions.observeData
import extensions.preventDoubleClick
import au.com.sollatra.basemodule.extensions.setNavigationIconColor
import au.com.sollatra.basemodule.extensions.setSafeOnClickListener
import au.com.sollatra.basemodule.extensions.setupWithActivity
import au.com.sollatra.basemodule.extensions.showMessage
import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.basemodule.extensions.toast
import extensions.visible
import au.com.sollatra.basemodule.model.viewdata.action.enquiry.EnquiryActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.util.selectionlist.SelectionItem
import au.com.sollatra.basemodule.util.dialog.SelectionListener
import au.com.sollatra.basemodule.util.selectionlist.SelectionType
import extensions.showSafely
import au.com.sollatra.basemodule.util.dialog.showSelectionDialog
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.orFalse
import resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.showErrorDialog
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import au.com.sollatra.basemodule.widget.grid.SpanSizeLookupCompat
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.action.handleAction
import au.com.sollatra.buyingmodule.action.launchIntent
import app.buying.binding.StockDetailBaseBinding
import app.buying.ConfigProvider
import au.com.sollatra.buyingmodule.getBuyingModuleConfig
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.DeletedCarResult
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.BuyingSavedCarType as SavedCarAction
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.SavedCarResult
import au.com.sollatra.buyingmodule.ui.stock.detail.adapter.StockDetailAdapter
import au.com.sollatra.buyingmodule.ui.stock.detail.adapter.StockDetailItemDecoration
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.contact.LatamEnquiryViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.call.PrivacyProtectCallSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.call.RequestCallbackSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.CallEnquiryState
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryThankYouFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.ContactSellerFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.RequestCallbackDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.call.CallOptionsHelper
import dialogs.ReportAdDialog
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.form.EnquiryFormConfig
import au.com.sollatra.buyingmodule.ui.stock.detail.event.StockDetailEvent
import au.com.sollatra.buyingmodule.ui.stock.detail.menu.StockDetailMenuHelper
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.buyingmodule.util.GridLayoutManagerCustomExtraSpace
import au.com.sollatra.buyingmodule.util.addEnquiryButton
import au.com.sollatra.buyingmodule.util.callPhoneNumber
import au.com.sollatra.buyingmodule.util.createEnquiryFormDialog
import au.com.sollatra.buyingmodule.util.navigateTo
import au.com.sollatra.buyingmodule.util.showDialogFragment
import au.com.sollatra.buyingmodule.util.tracking.TrackingUtils
import au.com.sollatra.coremodule.media.StockMediaCache
import genericresponse.GenericResponseData as ReportAdResult
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailFragment
import au.com.sollatra.retailbasemodule.common.viewdata.action.callbackrequest.CallbackRequestActionVD
import au.com.sollatra.basemodule.common.viewdata.action.dealercall.DealerCallActionVD
import au.com.sollatra.basemodule.common.viewdata.action.dealersms.DealerSMSActionVD
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEnquiryActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.login.LoginActionVD
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD
import au.com.sollatra.basemodule.common.viewdata.action.privacyprotectcall.PrivacyProtectCallActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.privatesellercall.PrivateSellerCallActionVD
import au.com.sollatra.basemodule.common.viewdata.action.privatesellersms.PrivateSellerSMSActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative.ShowReportAdActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowPrivateSellerNumberActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.whatsapp.WhatsappEnquiryActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData as ButtonVD
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData as ButtonTrackingVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquirybuttons.EnquiryButtonsVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.privateseller.PrivateSellerNumberVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.stock.StockDetailVD
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ButtonContactSellerVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivateSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.tabs.TabVD
import au.com.sollatra.retailbasemodule.common.viewdata.tabs.TabbedSectionListVD
import app.buying.shared.data.enquiry.remote.model.request.body.form.EnquiryRequest
import calllog.CallLogResponse
import au.com.sollatra.retailbasemodule.data.api.model.callback.latam.response.RequestCallbackResponse
import au.com.sollatra.retailbasemodule.data.api.model.privateseller.number.request.PrivateSellerNumberRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons as ReportReason
import au.com.sollatra.retailbasemodule.data.api.model.section.thankyou.response.ThankYouSection
import au.com.sollatra.retailbasemodule.sectionview.SectionAdapter
import au.com.sollatra.retailbasemodule.sectionview.SectionViewActions
import au.com.sollatra.retailbasemodule.sectionview.SectionViewActionsListener
import au.com.sollatra.retailbasemodule.sectionview.viewmodel.action.SectionActionViewModel
import au.com.sollatra.retailbasemodule.utils.isVisibleOnScreen
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import app.buying.core.data.stock.detail.action.listing.PrivateListing
import app.buying.core.data.stock.detail.action.listing.dealer.DealerDetails
import app.buying.core.data.stock.detail.action.vehicle.VehicleItem
import app.buying.core.data.stock.detail.content.ContentItem
import au.com.sollatra.basemodule.extensions.isConnected
import au.com.sollatra.basemodule.extensions.shortToast
import au.com.sollatra.basemodule.util.dialog.DialogCallbacks
import au.com.sollatra.basemodule.util.dialog.showDialog
import au.com.sollatra.basemodule.util.showBottomSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.call.DealerCallSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.DomesticEnquiry
import au.com.sollatra.buyingmodule.util.showEnquiryFinanceConfirmationDialog

/*
 * StockDetailFragment's click handlers of another version (listing items as VehicleItem, PrivateListing,
 * DealerDetails and ContentItem, which stand nowhere); nothing creates them, and this file is not built
 * (see build/sources/buying-stock.txt).
 */
    class EnquiryClickHandler(
        val fragment: StockDetailFragment,
        val action: ActionViewData,
        val item: ContentItem
    ) : (View) -> Unit {
        /**
         * Online, it sends the enquiry, through the finance dialog when the listing has dealer
         * details; offline, it opens the DomesticEnquiry dialog; either way it then tracks the
         * click by the action's id.
         */
        override fun invoke(view: View) {
            // action is typed ActionViewData but must be a VehicleItem here, since a plain as cast
            // throws ClassCastException for any other type; a null dealerDetails is what routes to
            // the direct send below.
            val dealerDetails: DealerDetails? = (action as VehicleItem).dealerDetails()

            // The connectivity check goes through fragment.context, so its result depends on the
            // fragment being attached when the tap arrives.
            if (fragment.context?.isConnected().isTrue()) {
                if (dealerDetails != null) {
                    fragment.context?.let {
                        // The dialog is given the contact name, the branch name and the lender
                        // company, and either of the last two may be null.
                        it.showEnquiryFinanceConfirmationDialog(
                            dealerDetails.contactName(),
                            dealerDetails.branch()?.branchName(),
                            dealerDetails.lender()?.companyName(),
                            {
                                // Both callbacks send the same action and item; this one passes
                                // true and the next passes false, so the answer changes only that
                                // flag.
                                fragment.sendEnquiry(action, item, true)
                            },
                            {
                                fragment.sendEnquiry(action, item, false)
                            }
                        )
                    }
                } else {
                    // Without dealer details there is no lender to show, so the enquiry goes out
                    // at once through the call that takes no flag.
                    fragment.sendEnquiry(action, item)
                }
            } else {
                // Offline path: networkId is asserted non-null, so a fragment without one throws
                // here, and the analytics event may be null when enquiryAnalytics() returns null.
                // The dialog goes on the child fragment manager, which ties it to this fragment's
                // lifecycle.
                DomesticEnquiry.create(
                    fragment.networkId!!,
                    item,
                    fragment.stockDetailViewModel.enquiryAnalytics()?.analyticsEvent()
                ).show(fragment.childFragmentManager, "")
            }
            // Runs after whichever branch was taken, so each tap is tracked once by the action's
            // id, online or offline.
            fragment.stockDetailViewModel.tracker()
                .trackClick(action.id())
        }
    }

    /**
     * Phone tap: with no dealer it calls the listing's own number straight away; with a dealer it
     * shows the finance dialog, and the callback picks the number, the dealer's on the first and
     * the listing's on the second. action must be a PrivateListing on every path, since each cast
     * is a plain as.
     */
    class PhoneClickHandler(
        private val fragment: StockDetailFragment,
        private val dealer: DealerDetails?,
        private val action: ActionViewData,
        private val item: ContentItem
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            // dealer is fixed when the handler is built, so the path is chosen by whoever
            // constructs it, not read from the action at tap time as EnquiryClickHandler does.
            if (dealer == null) {
                // The cast in the first argument smart-casts action for the rest of the list, so
                // action.phoneNumber() resolves on PrivateListing and dials the listing's own
                // number.
                fragment.sendPhoneEnquiry(action as PrivateListing, item, action.phoneNumber())
            } else {
                // With no context neither the dialog nor a call happens, though the click is still
                // tracked below.
                fragment.context?.let { ctx ->
                    ctx.showEnquiryFinanceConfirmationDialog(
                        dealer.contactName(),
                        dealer.branch()?.branchName(),
                        dealer.lender()?.companyName(),
                        {
                            // First callback dials the dealer's number.
                            fragment.sendPhoneEnquiry(action as PrivateListing, item, dealer.phoneNumber())
                        },
                        {
                            // with makes phoneNumber() resolve on the PrivateListing, so this
                            // callback dials the listing's number rather than the dealer's.
                            with(action as PrivateListing) {
                                fragment.sendPhoneEnquiry(action, item, phoneNumber())
                            }
                        }
                    )
                }
            }
            // Records the tap by the action's id only; tracking carries nothing about which number
            // was chosen.
            fragment.stockDetailViewModel.tracker().trackClick(action.id())
        }
    }

    /**
     * Call tap on a dealer listing: reads the number off a VehicleItem and offers it in a bottom
     * sheet on tablets or in a confirm dialog elsewhere; with no number it shows a toast instead.
     */
    class CallClickHandler(
        private val fragment: StockDetailFragment,
        val view: View,
        private val action: ActionViewData
    ) : (View) -> Unit {

        /**
         * let, not ?.let, so the block runs even when action is not a VehicleItem; it is then
         * null, the click is tracked with a null id and the no-number toast shows. Inside the
         * block it shadows invoke's View parameter.
         */
        override fun invoke(it: View) {
            (action as? VehicleItem).let {
                // Tracked before any check, so taps on listings without a number are counted too.
                fragment.stockDetailViewModel.tracker().trackClick(it?.id())
                val callDealer = it?.phoneNumber()
                // Both checks are needed: it != null gives the non-null VehicleItem the sheet
                // takes, and callDealer must be non-null for the dialog message and the call. A
                // VehicleItem whose phoneNumber() is null falls through to the toast.
                if (it != null && callDealer != null) {
                    // isTablet decides the UI: a bottom sheet offering a call and a call-log
                    // request on tablets, a single confirm dialog elsewhere.
                    if (isTablet(fragment.context)) {
                        // The sheet gets the item, the current stock detail and two callbacks;
                        // both assert the number they receive is non-null, and the second also
                        // asserts networkId before passing both to requestCallLog.
                        val dealerCallSheet = DealerCallSheet.newInstance(
                            it,
                            fragment.stockDetailViewModel.stockDetail(),
                            { number -> fragment.openDealerCallAction(number!!, true) },
                            { number ->
                                fragment.latamEnquiryViewModel.requestCallLog(
                                    fragment.networkId!!,
                                    number!!
                                )
                            }
                        )
                        // Shown on the parent fragment manager, like the phone dialog below,
                        // whereas DomesticEnquiry uses the child manager.
                        showBottomSheet(fragment.parentFragmentManager, dealerCallSheet)
                    } else {
                        // Title and accept label come from resources and the message is the number
                        // itself, so the user sees the exact number before the call.
                        showDialog(
                            fragment.getString(R.string.call_title),
                            callDealer,
                            fragment.context?.getString(R.string.title_btn_accept_dialog).orEmpty(),
                            object : DialogCallbacks {
                                // Only show() is overridden; it opens the dealer call with
                                // callDealer and true, the same flag the tablet sheet's call
                                // option passes.
                                override fun show() {
                                    fragment.openDealerCallAction(callDealer, true)
                                }
                            },
                            fragment.parentFragmentManager
                        )
                    }
                } else {
                    // Also reached when action is not a VehicleItem (see the let above); the toast
                    // text is read through fragment.context again rather than the context this let
                    // provides.
                    fragment.context?.let { context ->
                        context.shortToast(
                            fragment.context?.getString(R.string.without_phone_number_enquiry)
                        )
                    }
                }
            }
        }
    }
