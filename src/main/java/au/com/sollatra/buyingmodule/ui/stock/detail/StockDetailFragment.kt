package au.com.sollatra.buyingmodule.ui.stock.detail

import android.view.View
import app.buying.core.data.stock.detail.action.listing.PrivateListing
import app.buying.core.data.stock.detail.action.listing.dealer.DealerDetails
import app.buying.core.data.stock.detail.action.vehicle.VehicleItem
import app.buying.core.data.stock.detail.content.ContentItem
import app.buying.core.module.R
import au.com.sollatra.basemodule.extensions.isConnected
import au.com.sollatra.basemodule.extensions.shortToast
import au.com.sollatra.basemodule.model.ActionViewData
import au.com.sollatra.basemodule.util.dialog.DialogCallbacks
import au.com.sollatra.basemodule.util.dialog.showDialog
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.showBottomSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.call.DealerCallSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.DomesticEnquiry
import au.com.sollatra.buyingmodule.util.showEnquiryFinanceConfirmationDialog

@Suppress("UNUSED", "LocalVariableName")
class StockDetailFragment : StockDetailFragment2<StockDetailFragmentView>() {

    class EnquiryClickHandler(
        val fragment: StockDetailFragment,
        val action: ActionViewData,
        val item: ContentItem
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // Precondition: the action must be a VehicleItem, or this cast throws.
            val dealerDetails: DealerDetails? = (action as VehicleItem).dealerDetails()

            // When not connected, the enquiry goes through the DomesticEnquiry dialog instead of
            // sendEnquiry.
            if (fragment.context?.isConnected().isTrue()) {
                if (dealerDetails != null) {
                    fragment.context?.let {
                        // The two choices differ only in the flag passed to sendEnquiry: true for
                        // the first, false for the second.
                        it.showEnquiryFinanceConfirmationDialog(
                            dealerDetails.contactName(),
                            dealerDetails.branch()?.branchName(),
                            dealerDetails.lender()?.companyName(),
                            {
                                fragment.sendEnquiry(action, item, true)
                            },
                            {
                                fragment.sendEnquiry(action, item, false)
                            }
                        )
                    }
                } else {
                    // Without dealer details there is no confirmation step, and sendEnquiry runs
                    // with its default flag.
                    fragment.sendEnquiry(action, item)
                }
            } else {
                DomesticEnquiry.create(
                    fragment.networkId!!,
                    item,
                    fragment.stockDetailViewModel.enquiryAnalytics()?.analyticsEvent()
                ).show(fragment.childFragmentManager, "")
            }
            // The click is tracked on every path, right after any dialog is shown and whatever the
            // user then picks.
            fragment.stockDetailViewModel.tracker()
                .trackClick(action.id())
        }
    }

    class PhoneClickHandler(
        private val fragment: StockDetailFragment,
        private val dealer: DealerDetails?,
        private val action: ActionViewData,
        private val item: ContentItem
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            // Both branches cast the action to PrivateListing, so it must be one even when a
            // dealer is given.
            if (dealer == null) {
                fragment.sendPhoneEnquiry(action as PrivateListing, item, action.phoneNumber())
            } else {
                fragment.context?.let { ctx ->
                    ctx.showEnquiryFinanceConfirmationDialog(
                        dealer.contactName(),
                        dealer.branch()?.branchName(),
                        dealer.lender()?.companyName(),
                        {
                            // The first choice dials the dealer's number.
                            fragment.sendPhoneEnquiry(action as PrivateListing, item, dealer.phoneNumber())
                        },
                        {
                            // The second choice dials the listing's own number.
                            with(action as PrivateListing) {
                                fragment.sendPhoneEnquiry(action, item, phoneNumber())
                            }
                        }
                    )
                }
            }
            fragment.stockDetailViewModel.tracker().trackClick(action.id())
        }
    }

    class CallClickHandler(
        private val fragment: StockDetailFragment,
        val view: View,
        private val action: ActionViewData
    ) : (View) -> Unit {

        override fun invoke(it: View) {
            (action as? VehicleItem).let {
                fragment.stockDetailViewModel.tracker().trackClick(it?.id())
                val callDealer = it?.phoneNumber()
                if (it != null && callDealer != null) {
                    // Tablets get a bottom sheet that offers the call and a call-log request;
                    // phones get a confirmation dialog.
                    if (isTablet(fragment.context)) {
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
                        showBottomSheet(fragment.parentFragmentManager, dealerCallSheet)
                    } else {
                        showDialog(
                            fragment.getString(R.string.call_title),
                            callDealer,
                            fragment.context?.getString(R.string.title_btn_accept_dialog).orEmpty(),
                            object : DialogCallbacks {
                                // Only accepting the dialog opens the call.
                                override fun show() {
                                    fragment.openDealerCallAction(callDealer, true)
                                }
                            },
                            fragment.parentFragmentManager
                        )
                    }
                } else {
                    fragment.context?.let { context ->
                        context.shortToast(
                            fragment.context?.getString(R.string.without_phone_number_enquiry)
                        )
                    }
                }
            }
        }
    }
}
