/*
 * Shows the detail page of one stock listing and routes the contact actions a buyer can take on
 * it. onCreate first reads the listing id and options from the arguments, then builds the view
 * models and subscribes to them. onViewCreated binds the layout and either replays the cached
 * detail result or asks StockDetailViewModel to load it. The loaded result passes through
 * handleStockDetail into bindStockDetail, which builds the adapter, chooses a phone or tablet
 * grid, fills the header tabs and, on phones, a row of enquiry buttons. Button taps reach
 * brand-specific handlers that dial, text, open WhatsApp, show enquiry dialogs or request a
 * private seller number, and the outcomes come back through LiveData observers. The saved-car flag
 * lives in stockDetailViewModel.saveData and is kept in step with the toolbar menu helper and the
 * module config's saved-car streams.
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
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.EventObserver
import extensions.empty
import extensions.gone
import extensions.invisible
import au.com.sollatra.basemodule.extensions.isDarkMode
import au.com.sollatra.basemodule.extensions.isLandscape
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.basemodule.extensions.observeData
import extensions.debounceClickListener
import au.com.sollatra.basemodule.extensions.setNavigationIconColor
import au.com.sollatra.basemodule.extensions.setSafeOnClickListener
import au.com.sollatra.basemodule.extensions.setupWithActivity
import au.com.sollatra.basemodule.extensions.showMessage
import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.basemodule.extensions.toast
import extensions.visible
import au.com.sollatra.basemodule.model.viewdata.action.enquiry.EnquiryActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import extensions.showSafely
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.orFalse
import resource.Resource
import au.com.sollatra.basemodule.util.commonResources.ResourceState as ResourceStatus
import au.com.sollatra.basemodule.util.showApiErrorDialog
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import au.com.sollatra.basemodule.widget.grid.SpanSizeLookupCompat
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import app.buying.binding.StockDetailBaseBinding
import app.buying.ConfigProvider
import au.com.sollatra.buyingmodule.getBuyingModuleConfig
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.DeletedCarResult
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.BuyingSavedCarType as SavedCarAction
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model.SavedCarResult
import au.com.sollatra.buyingmodule.ui.stock.detail.adapter.StockDetailAdapter
import au.com.sollatra.buyingmodule.ui.stock.detail.adapter.StockDetailItemDecoration
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import enquiry.viewmodel.EnquiryViewModel as LatamEnquiryViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.call.PrivacyProtectCallSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.call.RequestCallbackSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.CallEnquiryState
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryThankYouFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryThankYouViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.ContactSellerFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.RequestCallbackDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.call.CallOptionsHelper
import dialogs.ReportAdDialog
import dialogs.ReportOptionListener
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
import au.com.sollatra.buyingmodule.util.showDialogFragment
import au.com.sollatra.buyingmodule.util.tracking.TrackingUtils
import au.com.sollatra.coremodule.media.StockMediaCache
import genericresponse.GenericResponseData as ReportAdResult
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailFragment
import au.com.sollatra.retailbasemodule.common.viewdata.action.requestcallback.RequestCallBackActionVD as CallbackRequestActionVD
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
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD as StockDetailVD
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
import app.sectionview.SectionViewAdapter
import au.com.sollatra.retailbasemodule.sectionview.SectionAction as SectionViewActions
import app.sectionview.SectionAdapterListener
import au.com.sollatra.retailbasemodule.sectionview.viewmodel.action.SectionActionViewModel
import au.com.sollatra.retailbasemodule.utils.isVisibleOnScreen
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable

/**
 * Implements the adapter listener interfaces so that bindStockDetail can pass this fragment to
 * StockDetailAdapter several times, once for each callback role.
 */
@Suppress("UNUSED", "LocalVariableName")
class StockDetailFragment : BaseRetailFragment(),
    SectionAdapterListener,
    StockDetailAdapter.HeaderTabbedListListener,
    SectionViewAdapter.PositionListener,
    StockDetailAdapter.SectionV2Listener {

    init {
        Rect()
    }

    /**
     * Read from the "isGTS" argument in onCreate and passed on to the enquiry form config and to
     * each enquiry form dialog created here.
     */
    private var isGts: Boolean = false
    /**
     * Built again on every bindStockDetail call and null until the first successful load, so
     * callers reach it through ?. only.
     */
    private var stockAdapter: StockDetailAdapter? = null
    /**
     * Assigned in onViewCreated. Before that it is null, and every view access goes through ?. so
     * that calls made earlier do nothing.
     */
    private var binding: StockDetailBaseBinding? = null
    /**
     * initViewModels reads this right after the injectStockDetailFragment call in onCreate, so it
     * must be set by then. The same factory is also handed to the enquiry form dialogs.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var stockDetailViewModel: StockDetailViewModel
    /**
     * Scoped to the activity. It is used for call logging from callSeller and for callback
     * requests from sendRequestCallback; its results are observed only for brands outside the
     * domestic group.
     */
    private lateinit var latam_enquiryViewModel: LatamEnquiryViewModel
    private lateinit var enquiryFormDialogViewModel: EnquiryFormDialogViewModel
    /**
     * Scoped to the activity and handed to StockDetailAdapter and to each enquiry form dialog, so
     * those parts share one instance with this fragment.
     */
    private lateinit var mStockDetailDataShareViewModel: EnquiryDomesticViewModel
    /**
     * Scoped to this fragment. It submits call enquiries and private seller number requests, and
     * its results are observed in observeEnquiryByMode.
     */
    private lateinit var domestic_enquiryViewModel: EnquiryViewModel
    private lateinit var domestic_stockDetailDataShareViewModel: EnquiryDomesticViewModel
    /**
     * Set in onCreate from the "networkId" argument, with "" when the argument is absent, so it is
     * non-null from then on but may be empty.
     */
    private var networkId: String? = null
    private var silo: String = "stock"
    /**
     * Points at the share item of the menu inflated most recently. setupToolbarMenu replaces it
     * each time, and observeEnquiryVisibility toggles its visibility.
     */
    private var shareMenuItem: MenuItem? = null
    private var searchQuery: String = String.empty()
    /**
     * Recreated on every setupToolbarMenu call. It shows the saved state and the loading spinner
     * of the save menu item, so updates made through it reach only the current toolbar menu.
     */
    private var enquiryFormHelper: StockDetailMenuHelper? = null
    private var resultCallback: StockDetailResultCallback? = null

    /**
     * Used after a private seller SMS is attempted. With an active session it runs
     * handleEnquirySent(true), which saves the listing when it is not already saved. The enquiry
     * tracking is sent in either case.
     */
    private var onEnquiryCallback: ((ButtonTrackingVD?) -> Unit)? = { buttonTracking ->
        val context = context
        if (context != null) {
            val config = getBuyingModuleConfig(context)
            if (config != null && config.isSessionActive) {
                handleEnquirySent(true)
            }
        }
        stockDetailViewModel.tracker.track(buttonTracking?.enquiryTracking)
    }

    /**
     * The phone choice in CallOptionsHelper only records the click tracking. Unlike onSmsCallback,
     * it neither saves the listing nor counts as an enquiry.
     */
    private var onPhoneCallback: ((ButtonTrackingVD?) -> Unit)? = { buttonTracking ->
        stockDetailViewModel.tracker.track(buttonTracking?.clickTracking)
    }

    /**
     * Same effect as onEnquiryCallback, but it is wired as the second choice of CallOptionsHelper:
     * save for a logged-in user when unsaved, then track the enquiry.
     */
    private var onSmsCallback: ((ButtonTrackingVD?) -> Unit)? = { buttonTracking ->
        val context = context
        if (context != null) {
            val config = getBuyingModuleConfig(context)
            if (config != null && config.isSessionActive) {
                handleEnquirySent(true)
            }
        }
        stockDetailViewModel.tracker.track(buttonTracking?.enquiryTracking)
    }

    /**
     * Second choice of the dealer call options. It first applies the onSmsCallback save-and-track,
     * then submits a call enquiry for this listing; the outcome arrives as a callEnquiryState
     * event handled by handleDomesticState. Nothing is submitted when the network id is null.
     */
    private var onEnquirySubmit: ((ButtonTrackingVD?, String, Boolean?) -> Unit)? =
        { buttonTracking: ButtonTrackingVD?, mobile: String, shareContact: Boolean? ->
            onSmsCallback?.invoke(buttonTracking)
            getNetworkId()?.let {
                domestic_enquiryViewModel.submitCallEnquiry(it, mobile, shareContact)
            }
        }

    /**
     * Toggles the saved state of the listing rather than loading details. A logged-in user gets
     * saveCar when the listing is unsaved and deleteSavedCar when it is saved; any other user is
     * sent to the login screen.
     */
    private fun loadStockDetails(isRefresh: Boolean = false) {
        val isLoggedIn = context?.let { getBuyingModuleConfig(it) }?.isSessionActive
        if (isLoggedIn.isTrue()) {
            val id = networkId
            if (id != null) {
                // A null saveData or a null isSaved counts as unsaved, so for example a listing
                // with no known saved state goes down the saveCar branch.
                if (!stockDetailViewModel.saveData?.isSaved.orFalse()) {
                    val tracker = stockDetailViewModel.tracker
                    val trackingData = stockDetailViewModel.trackingData
                    tracker.track(trackingData?.saveTracking)
                    stockDetailViewModel.saveCar(id, isRefresh)
                } else {
                    stockDetailViewModel.deleteSavedCar(id)
                }
            }
            // Stops the menu spinner for every logged-in call, including when networkId is null
            // and no request was made.
            enquiryFormHelper?.stopLoading()
        } else {
            showPostPrivate()
        }
    }

    /**
     * Reacts only to events for this listing. When the event reports it unsaved, toggleSaved flips
     * the local flag. isSaved must be non-null, because the !! throws otherwise.
     */
    private fun handleSavedCarsChanged(resource: Resource<SavedCarResult>) {
        if (resource is Resource.Success) {
            if (resource.data.networkId == networkId) {
                val isSaved = resource.data.isSaved
                if (!isSaved!!) {
                    toggleSaved(networkId)
                }
            }
        }
    }

    /**
     * A success with a null message becomes "", which showReportAdMessage replaces with the
     * default report message. An error goes to the error view. Other states are ignored.
     */
    private fun handleReportAdResult(resource: Resource<ReportAdResult>) {
        if (resource is Resource.Success) {
            val message = resource.data.message
            showReportAdMessage(message ?: "")
        } else if (resource is Resource.Error) {
            showError(resource.error)
        }
    }

    /**
     * Each triple is (network id, action, success). Only successful POST or DELETE entries for
     * this listing change saveData, which is then pushed to the menu helper. Other ids, failed
     * entries and other actions are skipped.
     */
    private fun onSavedCars(results: ArrayList<Triple<String, SavedCarAction, Boolean>>) {
        for (result in results) {
            val id = result.first
            val savedAction = result.second
            val success = result.third
            if (id == stockDetailViewModel.stockNetworkId) {
                when (savedAction) {
                    SavedCarAction.POST -> {
                        if (success) {
                            val savedState = stockDetailViewModel.saveData
                            savedState?.isSaved = true
                            stockDetailViewModel.saveData = savedState
                            enquiryFormHelper?.updateSavedState(stockDetailViewModel.saveData)
                        }
                    }
                    SavedCarAction.DELETE -> {
                        if (success) {
                            val savedState = stockDetailViewModel.saveData
                            savedState?.isSaved = false
                            stockDetailViewModel.saveData = savedState
                            enquiryFormHelper?.updateSavedState(stockDetailViewModel.saveData)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Each of the four handled states leaves exactly one of the list, the error view, the empty
     * view or the loader visible. Empty passes null to showError, which also hides the enquiry
     * button row.
     */
    private fun handleStockDetail(resource: Resource<StockDetailVD>) {
        when (resource) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> bindStockDetail(resource.data)
            is Resource.Error -> {
                binding?.stockDetailContainerRecyclerView?.gone()
                binding?.errorView?.visible()
                binding?.detailEmptyView?.gone()
                binding?.loaderView?.gone()
                showError(resource.error)
            }
            is Resource.Empty -> {
                binding?.stockDetailContainerRecyclerView?.gone()
                binding?.errorView?.gone()
                binding?.detailEmptyView?.visible()
                binding?.loaderView?.gone()
                showError(null)
            }
            else -> {}
        }
    }

    /**
     * Called from onCreate with the fragment as owner, not viewLifecycleOwner, so these observers
     * stay registered across view recreation until the fragment is destroyed. The config-based
     * observers are skipped when no context or config is available.
     */
    private fun observeViewModels() {
        stockDetailViewModel.detailResultLiveData.observeData(this) { resource ->
            if (resource != null) {
                handleStockDetail(resource)
            }
        }
        context?.let { getBuyingModuleConfig(it) }
            ?.observeSavedCar(this, Observer<Resource<SavedCarResult>> { resource ->
                if (resource != null) {
                    handleSavedCarsChanged(resource)
                }
            })
        context?.let { getBuyingModuleConfig(it) }
            ?.observeDeletedCar(this, Observer<Resource<DeletedCarResult>> { resource ->
                if (resource != null) {
                    handleDeletedCarsChanged(resource)
                }
            })
        stockDetailViewModel.reportAdResult.observeData(this) { resource ->
            if (resource != null) {
                handleReportAdResult(resource)
            }
        }
        // The selected position comes from onTabSelected in the header tab listener. The adapter
        // then refreshes the items for that tab.
        stockDetailViewModel.selectedTab.observeData(this) { position ->
            if (position != null) {
                stockAdapter?.updateItemsAt(position)
            }
        }
        observeEnquiryByMode()
        observeEnquiryVisibility()
        observeActions()
        observeLifecycle()
    }

    /**
     * The title turns white on a tablet in landscape or in dark mode; otherwise the toolbar keeps
     * its own colour. The title is then cleared in every case, and the navigation icon goes back
     * through the activity.
     */
    private fun setupToolbar() {
        binding?.detailsMainToolbar?.let { toolbar ->
            toolbar.setupWithActivity(requireActivity())
            toolbar.setNavigationIconColor(requireActivity(), R.color.primaryColor)
            if (isTablet(toolbar.context) && getHostActivity()?.isLandscape().isTruthy()) {
                toolbar.setTitleTextColor(toolbar.resources.getColor(R.color.white))
            } else if (getHostActivity()?.isDarkMode().orFalse()) {
                toolbar.setTitleTextColor(toolbar.resources.getColor(R.color.white))
            }
            toolbar.title = String.empty()
            toolbar.setNavigationOnClickListener { getHostActivity()?.onBackPressed() }
        }
    }

    /**
     * Fragment-scoped models are rebuilt with this fragment, while activity-scoped ones are shared
     * with other fragments and dialogs in the same activity. Every model created with
     * viewModelFactory needs the injection from onCreate to have run first.
     */
    private fun initViewModels() {
        stockDetailViewModel = ViewModelProvider(this, viewModelFactory).get(StockDetailViewModel::class.java)
        enquiryFormDialogViewModel =
            ViewModelProvider(this, viewModelFactory).get(EnquiryFormDialogViewModel::class.java)
        // EnquiryDomesticViewModel is requested twice from the activity with the same class.
        // ViewModelProvider returns the same stored instance both times, so
        // mStockDetailDataShareViewModel and domestic_stockDetailDataShareViewModel are the same
        // object.
        mStockDetailDataShareViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(EnquiryDomesticViewModel::class.java)
        // Pushes the listing id into the view model before any observers are registered in
        // observeViewModels.
        stockDetailViewModel.networkIdLiveData.value = networkId
        latam_enquiryViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(LatamEnquiryViewModel::class.java)
        // Fragment-scoped, so this is a separate instance from the activity-scoped enquiry models
        // above.
        domestic_enquiryViewModel = ViewModelProvider(this, viewModelFactory).get(EnquiryViewModel::class.java)
        // The thank-you page (a child dialog) finds its loader here; the actions its sections raise come back here.
        ViewModelProvider(this, viewModelFactory).get(EnquiryThankYouViewModel::class.java)
            .eventLiveData.observe(this, EventObserver { handleEnquiryAction(it) })
        domestic_stockDetailDataShareViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(EnquiryDomesticViewModel::class.java)
        ViewModelProviders.of(this).get(SectionActionViewModel::class.java)
    }

    /**
     * Used only for brands outside the domestic group (see insertEnquiryButtonsFor). It wires a
     * click listener by the action type string, and a type not listed here leaves the button
     * without a listener.
     */
    private fun handleActionButton(buttonViewData: ButtonVD?, button: View) {
        val action = buttonViewData?.action
        if (action != null) {
            when (action.actionType) {
                "privacyProtectCall" -> button.setSafeOnClickListener {
                    val privacyAction = action as? PrivacyProtectCallActionVD
                    stockDetailViewModel.tracker.track(privacyAction?.trackingViewData)
                    // A missing action or a missing number to dial shows a toast instead of the
                    // call sheet.
                    if (privacyAction != null && privacyAction.numberForDialling != null) {
                        val dialog = PrivacyProtectCallSheet.newInstance(privacyAction) { phoneNumber ->
                            callSeller(phoneNumber ?: "", false)
                        }
                        showDialogFragment(parentFragmentManager, dialog)
                    } else {
                        context?.showToast(context?.getString(R.string.without_phone_number_enquiry))
                    }
                }
                "requestCallback" -> button.setOnClickListener {
                    stockDetailViewModel.tracker.track(action.trackingViewData)
                    // Shown on childFragmentManager, so its result reaches the fragment result
                    // listener registered in onCreate under RequestCallbackSheet.REQUEST_KEY,
                    // which calls sendRequestCallback.
                    val dialog = RequestCallbackSheet.newInstance(action)
                    showDialogFragment(childFragmentManager, dialog)
                }
                "dealerSms" -> button.setSafeOnClickListener {
                    // A hard cast, so a "dealerSms" button must carry a DealerSMSActionVD. A blank
                    // number leaves the tap without effect and without tracking.
                    val smsAction = action as DealerSMSActionVD
                    if (!smsAction.numberForDialling.isNullOrBlank()) {
                        sendSms(getHostActivity(), smsAction.numberForDialling!!, smsAction.messageContent, view)
                        stockDetailViewModel.tracker.track(smsAction.trackingViewData)
                    }
                }
                "whatsappEnquiry" -> button.setOnClickListener {
                    val whatsappAction = action as? WhatsappEnquiryActionVD
                    stockDetailViewModel.tracker.track(whatsappAction?.trackingViewData)
                    openWhatsapp(whatsappAction?.url ?: "")
                }
                "webLink" -> button.setOnClickListener {
                    stockDetailViewModel.onActionSelected(action)
                }
                "dealerCall" -> button.setSafeOnClickListener {
                    stockDetailViewModel.tracker.track(action.trackingViewData)
                    // Passes logCall as true, so callSeller also sends a call log request through
                    // the latam view model before dialling.
                    callSeller((action as? DealerCallActionVD)?.numberForDialling ?: "", true)
                }
            }
        }
    }

    /**
     * Each ActionClicked event is tracked first. A login action opens the login screen, a
     * report-ad action opens the reason picker, and any other action goes to
     * managerDestinationWithBundle, whose dialogs are shown on parentFragmentManager.
     */
    private fun observeActions() {
        stockDetailViewModel.actionEvents.observe(this, EventObserver<StockDetailEvent> { event ->
            if (event is StockDetailEvent.ActionClicked) {
                stockDetailViewModel.trackAction(event.action)
                val action = event.action
                if (action is LoginActionVD) {
                    showPostPrivate()
                } else if (action is ShowReportAdActionVD) {
                    handleReportAd(event.action as ShowReportAdActionVD)
                } else {
                    managerDestinationWithBundle(
                        event.action,
                        { dialog -> dialog.showSafely(parentFragmentManager) },
                        this
                    )
                }
            }
        })
    }

    /**
     * The three domestic brands observe the domestic enquiry models; every other brand observes
     * only the latam call log and callback results. getContentIfNotHandled hands each event out
     * once, so a replay after re-subscription yields null and is ignored.
     */
    private fun observeEnquiryByMode() {
        when (BaseModule.getAppBrand()) {
            AppBrand.DOMESTIC_APP,
            AppBrand.SOLLATRA,
            AppBrand.BIKESALES -> {
                domestic_enquiryViewModel.privateSellerNumberResult.observeData(this) { event ->
                    handlePrivateSellerNumber(event?.getContentIfNotHandled())
                }
                domestic_stockDetailDataShareViewModel.enquiryFormState.observeData(this) { event ->
                    handleDomesticEnquiryState(event?.getContentIfNotHandled())
                }
                // callEnquiryState is observed on both the shared and the fragment-scoped enquiry
                // model, and both feed handleDomesticState, so a Submitted state from either one
                // is handled the same way.
                domestic_stockDetailDataShareViewModel.callEnquiryState.observeData(this) { event ->
                    handleDomesticState(event?.getContentIfNotHandled())
                }
                domestic_enquiryViewModel.callEnquiryState.observeData(this) { event ->
                    handleDomesticState(event?.getContentIfNotHandled())
                }
                // Actions produced by the shared enquiry model are routed back through
                // stockDetailViewModel.onActionSelected, the same path as actions raised on this
                // page.
                domestic_stockDetailDataShareViewModel.actionResult.observeData(this) { event ->
                    event?.getContentIfNotHandled()?.let {
                        stockDetailViewModel.onActionSelected(it)
                    }
                }
            }
            else -> {
                latam_enquiryViewModel.getCallLogResult().observeData(this) { result ->
                    if (result != null) {
                        handleLatamCallLog(result.status, result.data, result.message)
                    }
                }
                latam_enquiryViewModel.requestCallbackResult.observeData(this) { result ->
                    if (result != null) {
                        handleLatamRequest(result.status, result.data, result.message)
                    }
                }
            }
        }
    }

    /**
     * On every resume, refreshUnsaved drops a pending save if the user came back still logged out,
     * and refreshToolbarMenu rebuilds the menu with the current saved state.
     */
    private fun observeLifecycle() {
        getLifecycleEvents().observe(this, Observer<Lifecycle.Event> { event ->
            if (event != null) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        refreshUnsaved()
                        refreshToolbarMenu()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * When no session is active, isSaved is forced to false before the menu helper is updated, so
     * the save item shows as unsaved for a logged-out user. The share item follows the visible
     * flag, and null counts as hidden.
     */
    private fun observeEnquiryVisibility() {
        stockDetailViewModel.shareVisible.observeData(this) { visible ->
            shareMenuItem?.isVisible = visible.orFalse()
            enquiryFormHelper?.setShareVisible(visible)
            val config = context?.let { getBuyingModuleConfig(it) }
            if (config == null || !config.isSessionActive) {
                stockDetailViewModel.saveData?.isSaved = false
            }
            enquiryFormHelper?.updateSavedState(stockDetailViewModel.saveData)
        }
    }

    private fun handleReportAd(reportAd: ShowReportAdActionVD?) {
        if (reportAd != null) {
            val title = reportAd.title
            val reasons = reportAd.reasons ?: emptyList()
            // The dialog hands back the picked reason's position in the list.
            val items = reasons.withIndex().associate { (index, reason) -> (reason.label ?: "") to index.toString() }
            val selectionListener = object : ReportOptionListener {
                override fun onOptionItemSelected(option: String) {
                    stockDetailViewModel.tracker.track(reportAd.trackingViewData)
                    stockDetailViewModel.reportAdNative(reasons[option.toInt()])
                }
            }
            // The impression is tracked when the dialog opens; the selection tracking follows only
            // when a reason is picked.
            stockDetailViewModel.tracker.track(reportAd.reportAdAction?.eventTrackings?.impression)
            ReportAdDialog.newOptionsInstance(title, items, selectionListener).show(childFragmentManager, null)
        }
    }

    /* Opens the login screen for users that are not signed in */
    private fun showPostPrivate() {
        // getLoginActivity returns an activity object, and only its class is used to build the
        // Intent. Nothing happens when the config or the login activity is null.
        val loginActivity = context?.let { getBuyingModuleConfig(it) }?.getLoginActivity()
        if (loginActivity != null) {
            val intent = Intent(context, loginActivity.javaClass)
            getHostActivity()?.startActivity(intent)
            getHostActivity()?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_fade_out)
        }
    }

    /**
     * For a logged-in user whose saved state is known to be false, the listing is saved first. The
     * callback request itself is sent whenever networkId is non-null, logged in or not, and its
     * outcome arrives in handleLatamRequest.
     */
    private fun sendRequestCallback(request: EnquiryRequest) {
        val config = context?.let { getBuyingModuleConfig(it) }
        if (config != null && config.isSessionActive) {
            val savedState = stockDetailViewModel.saveData
            if (savedState != null) {
                val isSaved = savedState.isSaved
                if (isSaved != null && !isSaved) {
                    networkId?.let { id ->
                        stockDetailViewModel.saveCar(id)
                        enquiryFormHelper?.stopLoading()
                    }
                }
            }
        }
        networkId?.let {
            latam_enquiryViewModel.requestCallback(it, request)
        }
    }

    /**
     * The first lambda runs for the phone choice and only tracks the click. The second submits a
     * call enquiry with the dialling number, or "" when it is null, through onEnquirySubmit.
     */
    private fun showDealerCallOptions(
        dealerCallAction: DealerCallActionVD,
        buttonViewData: ButtonVD,
        shareContact: Boolean? = null
    ) {
        CallOptionsHelper().show(
            dealerCallAction.numberForDisplay,
            dealerCallAction.numberForDialling,
            requireContext(),
            binding?.detailEnquiryButtonsContainer,
            { onPhoneCallback?.invoke(buttonViewData.eventTrackings) },
            { onEnquirySubmit?.invoke(buttonViewData.eventTrackings, dealerCallAction.numberForDialling ?: "", shareContact) }
        )
    }

    /**
     * A blank number does nothing, and neither does a missing host activity. When no app can
     * handle sms:, or starting it throws any exception, a snackbar is shown instead. The tracking
     * call runs after the attempt, whether or not it succeeded.
     */
    private fun sendSmsToDealer(
        dealerSmsAction: DealerSMSActionVD,
        buttonViewData: ButtonVD?,
        smsBody: String?
    ) {
        if (!dealerSmsAction.numberForDialling.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_SENDTO)
            if (!dealerSmsAction.numberForDialling.isNullOrBlank() && getHostActivity() != null) {
                intent.data = Uri.parse("sms:" + dealerSmsAction.numberForDialling)
                if (smsBody != null) {
                    intent.putExtra("sms_body", smsBody)
                }
                try {
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        requireActivity().startActivity(intent)
                    } else {
                        view?.let {
                            showSnackbar(
                                requireActivity(),
                                it,
                                requireActivity().getString(R.string.error_no_messaging_app),
                                Snackbar.LENGTH_LONG
                            )
                        }
                    }
                } catch (e: Exception) {
                    view?.let {
                        showSnackbar(
                            requireActivity(),
                            it,
                            requireActivity().getString(R.string.error_no_messaging_app),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
                stockDetailViewModel.tracker.track(dealerSmsAction.trackingViewData)
            }
        }
    }

    /**
     * Same SMS intent as sendSmsToDealer, but it catches only ActivityNotFoundException and shows
     * no snackbar when view is null. The "sms_body" extra is added only when a body exists.
     */
    private fun sendSms(
        activity: Activity?,
        contactNumber: String?,
        smsBody: String?,
        view: View?
    ) {
        val intent = Intent(Intent.ACTION_SENDTO)
        if (!contactNumber.isNullOrBlank() && activity != null) {
            intent.data = Uri.parse("sms:$contactNumber")
            if (smsBody != null) {
                intent.putExtra("sms_body", smsBody)
            }
            try {
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else if (view != null) {
                    showSnackbar(
                        activity,
                        view,
                        activity.getString(R.string.error_no_messaging_app),
                        Snackbar.LENGTH_LONG
                    )
                }
            } catch (e: ActivityNotFoundException) {
                if (view != null) {
                    showSnackbar(
                        activity,
                        view,
                        activity.getString(R.string.error_no_messaging_app),
                        Snackbar.LENGTH_LONG
                    )
                }
            }
        }
    }

    /**
     * The intent is pinned to the WhatsApp package, so a device without it gets the not-found
     * toast. When context is gone, the !! throws inside the try, and the catch toasts the
     * exception message.
     */
    private fun openWhatsapp(url: String) {
        val packageManager = context?.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            if (intent.resolveActivity(packageManager!!) != null) {
                startActivity(intent)
            } else {
                getHostActivity()?.toast(getString(R.string.error_app_not_found_in_device))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getHostActivity()?.toast(e.message)
        }
    }

    /**
     * Drives the page from a loaded result: it copies the listing state into the view model,
     * builds the adapter, picks the layout, shows the list, fills the header tabs, configures the
     * enquiry form and the button row, and finally sets share visibility. Null data shows only the
     * generic error message.
     */
    private fun bindStockDetail(detailsData: StockDetailVD?) {
        if (detailsData == null) {
            showErrorMessage(getString(R.string.generic_error_message))
            return
        }
        // These values are copied into the view model before the adapter that is built next.
        stockDetailViewModel.headerSections = detailsData.headerSections
        stockDetailViewModel.searchQuery = searchQuery
        stockDetailViewModel.networkId = networkId
        stockDetailViewModel.silo = silo

        stockAdapter = StockDetailAdapter(
            stockDetailViewModel.stockNetworkId ?: "",
            detailsData.sections,
            viewLifecycleOwner,
            enquiryFormDialogViewModel,
            mStockDetailDataShareViewModel,
            this,
            this,
            this,
            this,
            getLifecycleEvents(),
            this,
            stockDetailViewModel.imagePosition,
            stockDetailViewModel.detailsUrlParams ?: "",
            silo
        )

        // Tablets showing the enquiry form use a two column staggered grid
        val enquiryFormSection =
            if (!detailsData.headerSections.isNullOrEmpty() && isTablet(requireContext())) {
                detailsData.headerSections?.firstOrNull { it.sectionType == "enquiryForm" }
            } else {
                null
            }
        if (enquiryFormSection != null) {
            // Two vertical columns with gap handling switched off for the tablet page that has an
            // enquiry form.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding?.stockDetailContainerRecyclerView?.layoutManager = layoutManager
        } else {
            // Phones get one span. Tablets without the form get two spans, where position 0 spans
            // both columns and every other item takes one; for example, items 0, 1, 2 lay out as a
            // full-width header followed by a row of two.
            val spanCount = if (!isTablet(requireContext())) 1 else 2
            val layoutManager = GridLayoutManagerCustomExtraSpace(requireContext(), spanCount)
            layoutManager.setExtraSpace(500)
            layoutManager.spanSizeLookup = object : SpanSizeLookupCompat() {
                override fun getSpanSize(position: Int): Int {
                    var spanSize = 1
                    if (position == 0) {
                        if (isTablet(context!!)) {
                            spanSize = 2
                        }
                    }
                    return spanSize
                }
            }
            binding?.stockDetailContainerRecyclerView?.layoutManager = layoutManager
        }

        binding?.stockDetailContainerRecyclerView?.setHasFixedSize(true)
        binding?.stockDetailContainerRecyclerView?.adapter = stockAdapter
        // Built with the new adapter, then invalidated so item offsets are recomputed against the
        // fresh data.
        binding?.stockDetailContainerRecyclerView?.addItemDecoration(StockDetailItemDecoration(stockAdapter))
        binding?.stockDetailContainerRecyclerView?.invalidateItemDecorations()
        binding?.stockDetailContainerRecyclerView?.adapter?.notifyDataSetChanged()
        binding?.stockDetailContainerRecyclerView?.visible()
        binding?.errorView?.gone()
        binding?.detailEmptyView?.gone()
        binding?.loaderView?.gone()

        // Only a tabbedSectionList placed in the HEADER feeds the toolbar tabs. With none,
        // insertTabbedHeader still clears any old tabs.
        val tabs = detailsData.sections?.firstOrNull {
            it.sectionType == "tabbedSectionList" && (it as? TabbedSectionListVD)?.placement == TabbedSectionListVD.Placement.HEADER
        }
        insertTabbedHeader(tabs as TabbedSectionListVD?)

        // The first button whose action is an email enquiry supplies the seller name. Tablets show
        // that name in the form, while phones show searchQuery instead.
        val headerAction = detailsData.enquiryButtons?.buttons
            ?.firstOrNull { it?.action is EmailEnquiryActionVD }?.action
        val emailEnquiryAction = headerAction as? EmailEnquiryActionVD
        enquiryFormDialogViewModel.setEnquiryConfig(
            EnquiryFormConfig(
                networkId,
                silo,
                getString(R.string.send_enquiry_title),
                if (isTablet(context)) emailEnquiryAction?.sellerName else searchQuery,
                detailsData.enquiryButtons?.isPrivateSeller.orFalse(),
                !isTablet(requireContext()),
                isGts = isGts
            )
        )

        // Tablets never show the bottom enquiry button row. Phones show it only when the result
        // carries at least one button.
        if (isTablet(requireContext())) {
            binding?.detailEnquiryButtonsContainer?.gone()
        } else {
            detailsData.enquiryButtons?.let { enquiryButtons ->
                if (enquiryButtons.buttons.isNotNullOrEmpty()) {
                    binding?.detailEnquiryButtonsContainer?.visible()
                    insertEnquiryButtonsFor(enquiryButtons)
                } else {
                    binding?.detailEnquiryButtonsContainer?.gone()
                }
            } ?: binding?.detailEnquiryButtonsContainer?.gone()
        }
        // The share item becomes visible only when the result carries extra data.
        stockDetailViewModel.updateShareVisible(detailsData.extra != null)
    }

    /**
     * The container is filled only while it has no children, so rebinding after a reload keeps the
     * first set of buttons. bindStockDetail calls this only with a non-empty button list, which
     * keeps the weight division away from zero.
     */
    private fun insertEnquiryButtonsFor(enquiryButtons: EnquiryButtonsVD?) {
        if (enquiryButtons == null) {
            binding?.detailEnquiryButtonsContainer?.gone()
            return
        }
        binding?.detailEnquiryButtonsContainer?.visible()
        stockDetailViewModel.hasEnquiryButtons = true
        val container = binding?.detailEnquiryButtonsContainer
        if (container != null && container.childCount == 0) {
            val buttons = enquiryButtons.buttons!!
            // Integer share of 100 for each button: for example 3 buttons get 33 each and 4
            // buttons get 25 each.
            val buttonWeight = 100 / buttons.size
            when (BaseModule.getAppBrand()) {
                AppBrand.DOMESTIC_APP,
                AppBrand.SOLLATRA,
                AppBrand.BIKESALES -> {
                    // For domestic brands, each button's enquiry tracking is sent as soon as it is
                    // added, and clicks go to bindButtonClick. Other brands add the buttons
                    // without tracking and route clicks to handleActionButton.
                    enquiryButtons.buttons?.map { buttonViewData ->
                        stockDetailViewModel.tracker.track(buttonViewData?.eventTrackings?.enquiryTracking)
                        addEnquiryButton(
                            binding?.detailEnquiryButtonsContainer,
                            buttonViewData,
                            buttonWeight,
                            BaseModule.getAppBrand()
                        ) { clickedButtonData, view ->
                            bindButtonClick(clickedButtonData, view as Button, enquiryButtons)
                        }
                    }
                }
                else -> {
                    enquiryButtons.buttons?.map { buttonViewData ->
                        addEnquiryButton(
                            binding?.detailEnquiryButtonsContainer,
                            buttonViewData,
                            buttonWeight,
                            BaseModule.getAppBrand()
                        ) { clickedButtonData, button ->
                            handleActionButton(clickedButtonData, button)
                        }
                    }
                }
            }
        }
    }

    /**
     * Because all tabs are removed first, getTabAt finds no tab at any index, so each tab is added
     * again. The tab whose index equals selectedIndex is added as selected.
     */
    private fun insertTabbedHeader(tabs: TabbedSectionListVD?) {
        /* Cleanup existing tabs */
        binding?.tabbedListTabsHeader?.removeAllTabs()
        tabs?.tabs?.forEachIndexed { index, tab ->
            /* Bind tabs and listener */
            val tabData = tab as TabVD
            val tabLayout = binding?.tabbedListTabsHeader
            if (tabLayout == null || tabLayout.getTabAt(index) == null) {
                binding?.tabbedListTabsHeader?.newTab()?.let { newTab ->
                    newTab.setText(tabData.title)
                    binding?.tabbedListTabsHeader?.addTab(newTab, index == tabs.selectedIndex)
                }
            }
        }
        binding?.tabbedListTabsHeader?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab selects position 0. The chosen position travels through the view
                // model's selectedTab back to the adapter.
                stockDetailViewModel.onTabSelected(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Only "thankYou" sections produce output, and each one toasts its message. Other section
     * types are ignored.
     */
    private fun showRequestCallbackResult(response: RequestCallbackResponse?) {
        if (response != null) {
            response.sections?.map { section ->
                when (section.type) {
                    "thankYou" -> {
                        val thankYouSection = section as? ThankYouSection
                        getHostActivity()?.toast(thankYouSection?.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * An empty message falls back to the report_ad_message string.
     */
    private fun showReportAdMessage(message: String) {
        if (message.isNotEmpty()) {
            getHostActivity()?.showMessage(message, Toast.LENGTH_SHORT)
        } else {
            val defaultMessage = getHostActivity()?.getString(R.string.report_ad_message)
            getHostActivity()?.showMessage(defaultMessage, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Runs on every resume. A lateinit property read before it is initialised is caught and logged
     * instead of thrown, so the menu refresh is skipped for that call.
     */
    private fun refreshToolbarMenu() {
        try {
            setupToolbarMenu()
            stockDetailViewModel.updateShareVisible()
        } catch (e: UninitializedPropertyAccessException) {
            Log.d("StockDetailFragment", "lateinit property viewModelFactory has not been initialized yet")
        }
    }

    /**
     * Expects a logged-in state and a networkId to be known. For a logged-in user the listing is
     * saved before dialling when it is known to be unsaved; an unknown saved state skips the save.
     */
    private fun callSeller(phoneNumber: String, logCall: Boolean) {
        if (getHostActivity() != null) {
            val isLoggedIn = context?.let { getBuyingModuleConfig(it) }?.isSessionActive
            // The !! requires the buying module config to be present; a null session flag would
            // throw here.
            if (isLoggedIn!!) {
                val isSaved = stockDetailViewModel.saveData?.isSaved
                if (isSaved == false) {
                    stockDetailViewModel.saveCar(networkId!!)
                    enquiryFormHelper?.stopLoading()
                }
            }
            // Only the dealer call path passes logCall as true, and the log request uses the
            // dialled number.
            if (logCall) {
                latam_enquiryViewModel.requestCallLog(networkId!!, phoneNumber)
            }
            callPhoneNumber(getHostActivity(), phoneNumber)
        }
    }

    /**
     * A pending save is set when the unsaved menu item is tapped. If the user returns from the
     * login screen still logged out, the pending save is dropped here so it does not run on a
     * later login.
     */
    private fun refreshUnsaved() {
        val isLoggedIn = context?.let { getBuyingModuleConfig(it) }?.isSessionActive.orFalse()
        if (stockDetailViewModel.isPendingSave && !isLoggedIn) {
            stockDetailViewModel.isPendingSave = false
        }
    }

    /**
     * A logout drops any pending save and clears the saved state shown in the menu. A login with a
     * save pending completes it once through loadStockDetails; logins with nothing pending change
     * nothing.
     */
    private fun observeLoginState() {
        context?.let { getBuyingModuleConfig(it) }
            ?.observeLoginState(viewLifecycleOwner, Observer<Boolean> { loggedIn ->
                if (!loggedIn) {
                    stockDetailViewModel.isPendingSave = false
                    enquiryFormHelper?.updateSavedState(null)
                } else if (stockDetailViewModel.isPendingSave) {
                    stockDetailViewModel.isPendingSave = false
                    loadStockDetails()
                }
            })
    }

    /**
     * The menu is cleared before inflating so that repeated calls do not stack items. A new helper
     * is then built from the current saveData, which replaces the previous helper and its spinner
     * state.
     */
    private fun setupToolbarMenu() {
        binding?.detailsMainToolbar?.let { toolbar ->
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu_details_car)
            val item = toolbar.menu.findItem(R.id.item_share)
            shareMenuItem = item
            item?.icon?.setColorFilter(toolbar.resources.getColor(R.color.primaryColor), PorterDuff.Mode.SRC_IN)
            enquiryFormHelper = StockDetailMenuHelper(toolbar, savedState = stockDetailViewModel.saveData)
            enquiryFormHelper?.setup()
        }
    }

    /**
     * Call and SMS clicks from the enquiry form go to handleEnquiryAction with the button's
     * tracking. A submitted form notifies the config only when a session is active, always tracks
     * the enquiry, shows the thank-you dialog unless skipThankYou is set, and then runs
     * handleEnquirySent.
     */
    private fun handleDomesticEnquiryState(state: EnquiryFormState?) {
        when (state) {
            is EnquiryFormState.CallClicked -> {
                handleEnquiryAction(state.button?.action, state.button?.eventTrackings)
            }
            is EnquiryFormState.SmsClicked -> {
                handleEnquiryAction(state.button?.action, state.button?.eventTrackings)
            }
            is EnquiryFormState.Submitted -> {
                val config = getBuyingModuleConfig(requireContext())
                if (config?.isSessionActive.orFalse()) {
                    getBuyingModuleConfig(requireContext())
                        ?.onEnquirySent(state.networkId, state.enquiryId, state.price, state.sellerType)
                }
                TrackingUtils.trackEnquirySent(state.networkId, state.enquiryId, state.price, state.sellerType)
                if (!state.skipThankYou) {
                    EnquiryThankYouFragment.newInstance(
                        state.thankYouMessage,
                        state.isPrivateSeller.orFalse(),
                        state.sellerName
                    ).show(childFragmentManager, String.empty())
                }
                // handleEnquirySent runs here with or without a session. For a logged-out user
                // with an unsaved listing, loadStockDetails opens the login screen.
                handleEnquirySent(true)
            }
            null -> {}
        }
    }

    /**
     * On success the action type decides the path. Verification types open EnquiryActivity for a
     * result, popupText shows a popup, and the showNorbeNiaNumber type calls or texts the seller
     * from the returned section. Loading and error states do nothing here.
     */
    private fun handlePrivateSellerNumber(resource: Resource<PrivateSellerNumberVD>?) {
        FirebaseCrashlytics.getInstance().log(
            "fragment: StockDetailFragment" + "handleGetNorbeNiaNumber, resource?.status is " +
                resource?.toString()
        )
        when (resource) {
            is Resource.Success -> {
                val action = resource.data.action
                FirebaseCrashlytics.getInstance().log(
                    "fragment: StockDetailFragment" + "actionViewData is actionViewData.actionType is " +
                        action?.actionType
                )
                val button = resource.data.button
                stockDetailViewModel.tracker.track(action?.trackingViewData)
                when (action?.actionType) {
                    "triggerSmsVerification", "showVerifyCode" -> {
                        if (button != null) {
                            // The result returns through onActivityResult under
                            // EnquiryActivity.getRequestCode(). networkId must be non-null.
                            EnquiryActivity.launch(
                                this,
                                networkId!!,
                                action,
                                button,
                                EnquiryActivity.getRequestCode()
                            )
                        }
                    }
                    "popupText" -> handleEnquiryAction(action)
                    "showNorbeNiaNumber" -> {
                        val privateSellerAction = action as ShowPrivateSellerNumberActionVD
                        val section = privateSellerAction.contactPrivateSellerSectionVD
                        when (section?.sectionType) {
                            "contactSellerPrivate" -> {
                                val contactSection = section as ContactSellerPrivateSectionVD
                                // A button with its own action picks call or SMS by that action's
                                // class. A button without one is treated as a
                                // ButtonContactSellerVD and picks by its contactAction type; any
                                // other type does nothing.
                                if (button?.action != null) {
                                    if (button.action is PrivateSellerCallActionVD) {
                                        callPrivateSeller(contactSection, privateSellerAction, button)
                                    } else if (button.action is PrivateSellerSMSActionVD) {
                                        sendPrivateSellerSms(contactSection, privateSellerAction, button)
                                    }
                                } else {
                                    val contactButton = button as ButtonContactSellerVD
                                    if (contactButton.contactAction != null) {
                                        when (contactButton.contactAction?.actionType) {
                                            "norbeNiaSms" ->
                                                sendPrivateSellerSms(contactSection, privateSellerAction, contactButton)
                                            "norbeNiaCall" ->
                                                callPrivateSeller(contactSection, privateSellerAction, contactButton)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
            }
            else -> {}
        }
    }

    /**
     * A submitted call enquiry notifies the config when a session is active, tracks the enquiry,
     * saves through handleEnquirySent and asks the shared model for a confirmation. A
     * ShowConfirmation state then opens the thank-you dialog.
     */
    private fun handleDomesticState(state: CallEnquiryState?) {
        if (state is CallEnquiryState.Submitted) {
            val config = getBuyingModuleConfig(requireContext())
            if (config?.isSessionActive.orFalse()) {
                getBuyingModuleConfig(requireContext())
                    ?.onEnquirySent(state.networkId, state.enquiryId, state.price, state.sellerType)
            }
            TrackingUtils.trackEnquirySent(state.networkId, state.enquiryId, state.price, state.sellerType)
            handleEnquirySent(true)
            domestic_stockDetailDataShareViewModel.showConfirmation(
                state.thankYouMessage,
                state.isPrivateSeller,
                state.sellerName
            )
        } else if (state is CallEnquiryState.ShowConfirmation) {
            EnquiryThankYouFragment.newInstance(
                state.thankYouMessage,
                state.isPrivateSeller.orFalse(),
                state.sellerName
            ).show(childFragmentManager, String.empty())
        }
    }

    /**
     * The action's class picks the listener, checked in order. An action that matches none of the
     * types gets no click listener.
     */
    private fun bindButtonClick(
        buttonViewData: ButtonVD,
        button: Button,
        enquiryButtons: EnquiryButtonsVD
    ) {
        val action = buttonViewData.action
        if (action is EnquiryActionViewData) {
            button.setSafeOnClickListener {
                stockDetailViewModel.tracker.track(action.trackingViewData)
                val viewModel = stockDetailViewModel
                // The generic enquiry action is turned into an email enquiry that carries this
                // listing's id, silo ("stock" when absent), search query and private seller flag,
                // and it is then handled like any other selected action.
                val emailAction = EmailEnquiryActionVD(trackingViewData = action.trackingViewData, url = action.url ?: "")
                emailAction.networkId = getNetworkId()
                emailAction.silo = action.silo.orDefault("stock")
                emailAction.searchQuery = searchQuery
                emailAction.isPrivate = enquiryButtons.isPrivateSeller
                emailAction.buttonViewData = buttonViewData
                viewModel.onActionSelected(emailAction)
            }
        } else if (action is DealerCallActionVD) {
            button.setSafeOnClickListener {
                showDealerCallOptions(action, buttonViewData)
            }
        } else if (action is DealerSMSActionVD) {
            val smsDetails = action.messageContent
            button.setSafeOnClickListener {
                sendSmsToDealer(action, buttonViewData, smsDetails)
            }
        } else if (action is CallbackRequestActionVD) {
            button.setSafeOnClickListener {
                // Requires a non-null network id. The dialog is shown on childFragmentManager with
                // an empty tag, and the tracking is sent after it is shown.
                RequestCallbackDialogFragment.newInstance(
                    getNetworkId()!!,
                    enquiryButtons.isPrivateSeller,
                    stockDetailViewModel.silo,
                    buttonViewData,
                    stockDetailViewModel.trackingData?.enquiryTracking
                ).show(childFragmentManager, "")
                stockDetailViewModel.tracker.track(action.trackingViewData)
            }
        } else if (action is PrivacyProtectCallActionVD) {
            button.setSafeOnClickListener {
                // A blank number leaves the tap without a dialog and without tracking.
                if (!action.numberForDialling.isNullOrBlank()) {
                    ContactSellerFragment.newInstance(getNetworkId()!!, buttonViewData)
                        .show(childFragmentManager, "")
                    stockDetailViewModel.tracker.track(action.trackingViewData)
                }
            }
        } else if (action is PrivateSellerCallActionVD || action is PrivateSellerSMSActionVD) {
            button.setSafeOnClickListener {
                stockDetailViewModel.tracker.track(action.trackingViewData)
                // The private seller number needs a verification token first. The request is built
                // inside the token callback using the site name (default "sollatra") and the
                // device id. The response arrives through privateSellerNumberResult.
                if (!getNetworkId().isNullOrBlank()) {
                    // Nothing is requested when the network id is blank. The config is looked up
                    // again inside the callback, because the token arrives later and the context
                    // is read at that time.
                    context?.let { getBuyingModuleConfig(it) }?.requestVerificationToken { token ->
                        val siteName = context?.let { getBuyingModuleConfig(it) }?.getSiteName()
                            .orDefault("sollatra")
                        val id = getNetworkId()!!
                        val deviceId = context?.let { getBuyingModuleConfig(it) }?.deviceId
                        val request = PrivateSellerNumberRequest(siteName, "v1", id, deviceId, token)
                        domestic_enquiryViewModel.requestPrivateSellerNumber(request, buttonViewData)
                    }
                }
            }
        } else if (action is EmailEnquiryActionVD) {
            button.setSafeOnClickListener {
                stockDetailViewModel.tracker.track(action.trackingViewData)
                if (!getNetworkId().isNullOrBlank()) {
                    // Gets the shared enquiry model and the factory assigned after construction
                    // and before showing, so the dialog works with the same activity-scoped model
                    // as this page.
                    val dialog = createEnquiryFormDialog(
                        getNetworkId(),
                        "stock",
                        getString(R.string.send_enquiry_title),
                        action.sellerName,
                        action.sellerId,
                        action.trackingViewData,
                        isGts
                    )
                    dialog.viewModelFactory = viewModelFactory
                    dialog.mStockDetailDataShareViewModel = mStockDetailDataShareViewModel
                    dialog.showSafely(parentFragmentManager)
                }
            }
        }
    }

    /**
     * Flips the flag only when it is known. For example, true becomes false and removeSavedCar is
     * called, while false becomes true without a call. A null saveData or null isSaved leaves
     * everything unchanged.
     */
    private fun toggleSaved(networkIdToUpdate: String?) {
        val savedState = stockDetailViewModel.saveData
        val isSaved = stockDetailViewModel.saveData?.isSaved
        if (isSaved != null) {
            savedState?.isSaved = !isSaved
            stockDetailViewModel.saveData = savedState
            enquiryFormHelper?.updateSavedState(stockDetailViewModel.saveData)
            if (savedState?.isSaved == false) {
                // networkIdToUpdate must be non-null whenever the flag ends up false.
                context?.let { getBuyingModuleConfig(it) }?.removeSavedCar(networkIdToUpdate!!)
            }
        }
    }

    /**
     * Only an unsaved listing goes on to loadStockDetails, which saves it for a logged-in user; an
     * already saved listing is left as it is.
     */
    private fun handleEnquirySent(isRefresh: Boolean = false) {
        if (!stockDetailViewModel.saveData?.isSaved.orFalse()) {
            loadStockDetails(isRefresh)
        }
    }

    /**
     * Same handling as handleSavedCarsChanged, but fed by the deleted-car stream. isSaved must be
     * non-null.
     */
    private fun handleDeletedCarsChanged(resource: Resource<DeletedCarResult>) {
        if (resource is Resource.Success) {
            val result = resource.data
            if (result.networkId == networkId) {
                val isSaved = result.isSaved
                if (!isSaved!!) {
                    toggleSaved(networkId)
                }
            }
        }
    }

    /**
     * The call log outcome is written to the log only; the screen does not change.
     */
    private fun handleLatamCallLog(status: ResourceStatus, response: CallLogResponse?, message: String?) {
        when (status) {
            ResourceStatus.SUCCESS -> Log.e("Call-Log", "OK")
            ResourceStatus.ERROR -> Log.e("Call-Log", message ?: "")
            else -> {
            }
        }
    }

    /**
     * Success passes the response on to showRequestCallbackResult. An error shows the
     * request_callback_error toast. Loading does nothing.
     */
    private fun handleLatamRequest(status: ResourceStatus, response: RequestCallbackResponse?, message: String?) {
        when (status) {
            ResourceStatus.SUCCESS -> showRequestCallbackResult(response)
            ResourceStatus.ERROR -> getHostActivity()?.toast(getString(R.string.request_callback_error))
            else -> {
            }
        }
    }

    /**
     * Same token-then-request flow as the private seller buttons in bindButtonClick, with the
     * given button attached. The answer arrives in handlePrivateSellerNumber through
     * privateSellerNumberResult.
     */
    fun onContactSellerNumberRequested(button: ButtonContactSellerVD) {
        if (!networkId.isNullOrBlank()) {
            context?.let { getBuyingModuleConfig(it) }?.requestVerificationToken { token ->
                val siteName = context?.let { getBuyingModuleConfig(it) }?.getSiteName().orDefault("sollatra")
                val id = getNetworkId()!!
                val deviceId = context?.let { getBuyingModuleConfig(it) }?.deviceId
                val request = PrivateSellerNumberRequest(siteName, "v1", id, deviceId, token)
                domestic_enquiryViewModel.requestPrivateSellerNumber(request, button)
            }
        }
    }

    /**
     * Texts the number from the contact section. A blank number or a missing host activity does
     * nothing; otherwise the enquiry callback runs after the attempt, even when no messaging app
     * opened.
     */
    fun sendPrivateSellerSms(
        contactPrivateSellerSection: ContactSellerPrivateSectionVD,
        actionViewData: ShowPrivateSellerNumberActionVD,
        initiatorButtonViewData: ButtonVD
    ) {
        if (!contactPrivateSellerSection.phoneNumber.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_SENDTO)
            if (!contactPrivateSellerSection.phoneNumber.isNullOrBlank() && getHostActivity() != null) {
                intent.data = Uri.parse("sms:" + contactPrivateSellerSection.phoneNumber)
                val smsBody = (initiatorButtonViewData.action as PrivateSellerSMSActionVD).messageContent
                if (smsBody != null) {
                    intent.putExtra("sms_body", smsBody)
                }
                try {
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        requireActivity().startActivity(intent)
                    } else {
                        view?.let {
                            showSnackbar(
                                requireActivity(),
                                it,
                                requireActivity().getString(R.string.error_no_messaging_app),
                                Snackbar.LENGTH_LONG
                            )
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    view?.let {
                        showSnackbar(
                            requireActivity(),
                            it,
                            requireActivity().getString(R.string.error_no_messaging_app),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
                // Saves the listing for a logged-in user when it is unsaved and tracks the
                // enquiry, using the initiating button's tracking.
                onEnquiryCallback?.invoke(initiatorButtonViewData.eventTrackings)
            }
        }
    }

    /**
     * The display label falls back to the action's number when the section has no seller name, and
     * the dialled number falls back the same way.
     */
    fun callPrivateSeller(
        contactPrivateSellerSection: ContactSellerPrivateSectionVD,
        actionViewData: ShowPrivateSellerNumberActionVD,
        initiatorButtonViewData: ButtonVD
    ) {
        CallOptionsHelper().show(
            contactPrivateSellerSection.sellerName ?: actionViewData.number,
            contactPrivateSellerSection.phoneNumber ?: actionViewData.number,
            requireContext(),
            binding?.detailEnquiryButtonsContainer,
            { onPhoneCallback?.invoke(initiatorButtonViewData.eventTrackings) },
            { onSmsCallback?.invoke(initiatorButtonViewData.eventTrackings) }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_details_stock
    }

    /**
     * The loader is the only view left visible while loading.
     */
    fun showLoading() {
        binding?.loaderView?.visible()
        binding?.errorView?.gone()
        binding?.detailEmptyView?.gone()
        binding?.stockDetailContainerRecyclerView?.gone()
    }

    override fun trackScreen() {
        super.trackScreen()
        // The screen name joins the class name, silo and network id with no separator; for
        // example, silo "stock" and id "X1" give a name ending in "stockX1".
        context?.let { getBuyingModuleConfig(it) }
            ?.trackScreenView(StockDetailFragment::class.java.name + silo + networkId)
    }

    /**
     * A null view falls back to the window's root view. The snackbar text is white and may wrap to
     * five lines. Any exception, including a null message failing the !!, falls back to a short
     * toast and a log line.
     */
    fun showSnackbar(activity: Activity, view: View?, message: String?, duration: Int) {
        try {
            val decorView = activity.window.decorView
            val parentView = view ?: decorView.rootView
            val snackbar = Snackbar.make(parentView, message!!, duration)
            val textView = snackbar.view
                .findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.white, null))
            textView.maxLines = 5
            snackbar.show()
        } catch (e: Exception) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            Log.e(activity.javaClass.simpleName, "" + e.message)
        }
    }

    /**
     * Moves the lifecycle to STARTED only when the lifecycle is a LifecycleRegistry; otherwise
     * nothing happens.
     */
    fun onFragmentVisible() {
        (lifecycle as? LifecycleRegistry)?.currentState = Lifecycle.State.STARTED
    }

    override fun onHeaderTabSelected() {
        binding?.containerTabbedListHeader?.visible()
    }

    override fun onHeaderTabReset() {
        binding?.containerTabbedListHeader?.gone()
    }

    /**
     * Every non-null action sends its click tracking URLs and its tracking first. Only
     * privacyProtectCall, popupText and dealerCall then do more, and webLink or any other type
     * stops after tracking. Actions from the thank-you dialog's sections arrive here too (see
     * initViewModels).
     */
    fun handleEnquiryAction(action: ActionViewData?, buttonTracking: ButtonTrackingVD? = null) {
        if (action == null) {
            return
        }
        stockDetailViewModel.tracker.trackClickUrls(null, action.clickTrackingUrls)
        stockDetailViewModel.tracker.track(action.trackingViewData)
        FirebaseCrashlytics.getInstance()
            .log("fragment: StockDetailFragmentactionViewData is actionViewData.actionType is " + action.actionType)
        when (action.actionType) {
            "privacyProtectCall" -> {
                val privacyAction = action as PrivacyProtectCallActionVD
                // In the call options, the phone choice only tracks the click, and the second
                // choice runs onSmsCallback.
                CallOptionsHelper().show(
                    privacyAction.contactName,
                    privacyAction.numberForDialling,
                    requireContext(),
                    binding?.detailEnquiryButtonsContainer,
                    { onPhoneCallback?.invoke(buttonTracking) },
                    { onSmsCallback?.invoke(buttonTracking) }
                )
            }
            "popupText" -> {
                val popupAction = action as PopupTextActionVD
                ReportAdDialog.newInstance(popupAction.title, popupAction.content)
                    .show(childFragmentManager, "dialog")
            }
            "webLink" -> {
            }
            "dealerCall" -> {
                val dealerCallAction = action as DealerCallActionVD
                CallOptionsHelper().show(
                    dealerCallAction.numberForDisplay,
                    dealerCallAction.numberForDialling,
                    requireContext(),
                    binding?.detailEnquiryButtonsContainer,
                    { onPhoneCallback?.invoke(buttonTracking) },
                    { onSmsCallback?.invoke(buttonTracking) }
                )
            }
        }
    }

    /**
     * Three paths. A non-OK result with code 901 runs handleEnquirySent. OK for request 123, the
     * gallery opened in setSectionViewActions, moves the hero image to the returned
     * "positionImage" (0 when absent). OK for the EnquiryActivity request continues to a call or
     * SMS with the verified number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("position", data.toString())
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (resultCode == 901) {
                    handleEnquirySent()
                }
            } else {
                Log.e("Result CANCEL", "TRUE")
            }
        } else if (requestCode == 123) {
            if (data != null) {
                val imagePosition = data.getIntExtra("positionImage", 0)
                stockAdapter?.updateHeroIndex(imagePosition)
            }
        } else if (requestCode == EnquiryActivity.getRequestCode()) {
            val actionViewData = data?.getSerializableExtra("actionViewData") as ShowPrivateSellerNumberActionVD?
            val initiatorButton = data?.getSerializableExtra("arg_initiator_button_data") as ButtonVD?
            if (!actionViewData?.number.isNullOrBlank()) {
                if (initiatorButton?.action is PrivateSellerCallActionVD) {
                    val callOptionsHelper = CallOptionsHelper()
                    // The number itself serves as the display label in the call options.
                    val sellerName = actionViewData!!.number
                    val phoneNumber = actionViewData.number!!
                    callOptionsHelper.show(
                        sellerName,
                        phoneNumber,
                        requireContext(),
                        binding?.detailEnquiryButtonsContainer,
                        { onPhoneCallback?.invoke(initiatorButton?.eventTrackings) },
                        { onSmsCallback?.invoke(initiatorButton?.eventTrackings) }
                    )
                } else if (initiatorButton?.action is PrivateSellerSMSActionVD) {
                    if (!actionViewData!!.number.isNullOrBlank()) {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        if (actionViewData.number.isNullOrBlank() || getHostActivity() == null) {
                            return
                        }
                        intent.data = Uri.parse("sms:" + actionViewData.number)
                        val smsBody = (initiatorButton?.action as PrivateSellerSMSActionVD).messageContent
                        if (smsBody != null) {
                            intent.putExtra("sms_body", smsBody)
                        }
                        try {
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                requireActivity().startActivity(intent)
                            } else {
                                view?.let {
                                    showSnackbar(
                                        requireActivity(),
                                        it,
                                        requireActivity().getString(R.string.error_no_messaging_app),
                                        Snackbar.LENGTH_LONG
                                    )
                                }
                            }
                        } catch (e: ActivityNotFoundException) {
                            view?.let {
                                showSnackbar(
                                    requireActivity(),
                                    it,
                                    requireActivity().getString(R.string.error_no_messaging_app),
                                    Snackbar.LENGTH_LONG
                                )
                            }
                        }
                        onEnquiryCallback?.invoke(initiatorButton?.eventTrackings)
                    }
                }
            }
        }
        resultCallback?.onResultOk()
        resultCallback?.onResultCancelled()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        stockAdapter?.refreshLayout()
    }

    /**
     * The order matters. Injection must come before initViewModels, which needs the factory, and
     * networkId must be read before initViewModels pushes it into the view model. The remaining
     * arguments are read later but still before any view is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConfigProvider.getComponent(this).injectStockDetailFragment(this)
        val arguments = arguments
        networkId = arguments?.getString("networkId") ?: ""
        initViewModels()
        observeViewModels()
        // The request is stored in the result bundle under the same key that the listener was
        // registered with, and it is cast to EnquiryRequest.
        childFragmentManager.setFragmentResultListener(RequestCallbackSheet.REQUEST_KEY, this) { key, result ->
            sendRequestCallback(result.getSerializable(key) as EnquiryRequest)
        }
        silo = arguments?.getString("silo") ?: "stock"
        searchQuery = arguments?.getString("search_query") ?: ""
        stockDetailViewModel.let {
            it.detailsUrlParams = arguments?.getString("detailsUrlParams")
            // A missing "positionImage" argument starts the gallery at 0.
            it.imagePosition = arguments?.getInt("positionImage", 0) ?: 0
        }
        isGts = arguments?.getBoolean("isGTS") ?: false
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Rebuilds the toolbar menu and its helper, then refreshes share visibility, so the share
        // state is applied to the new menu item.
        setupToolbarMenu()
        stockDetailViewModel.updateShareVisible()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared media cache each time this fragment is destroyed.
        StockMediaCache.clear()
    }

    /**
     * Exceptions from the handled items are printed, and the event then falls through to super.
     * Home goes back only when the host is a StockDetailActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            item.debounceClickListener()
            when (item.itemId) {
                android.R.id.home -> {
                    (getHostActivity() as? StockDetailActivity)?.onBackPressed()
                    return true
                }
                R.id.item_unsaved -> {
                    // Marks a save as pending before loadStockDetails. For a logged-out user, that
                    // opens the login screen, and observeLoginState completes the save once the
                    // login is reported.
                    stockDetailViewModel.isPendingSave = true
                    loadStockDetails()
                    return true
                }
                R.id.item_share -> {
                    stockDetailViewModel.shareStock()
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the view model's view state is written to the bundle.
        outState.putParcelable("VIEW_STATE", stockDetailViewModel.viewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = DataBindingUtil.bind<ViewDataBinding>(view)
        val detailsBinding = viewBinding as StockDetailBaseBinding
        binding = detailsBinding
        binding?.let {
            // The view binding observes with this fragment as lifecycle owner, and the three
            // binding variables are fed from the view model's loading, error and empty data.
            it.lifecycleOwner = this
            it.setTabListData(stockDetailViewModel.loading)
            it.setDetailTabData(stockDetailViewModel.error)
            it.setHeaderData(stockDetailViewModel.empty)
        }
        setupToolbar()
        setupViewHooks()
        // Saved state from the view model is copied into saveData only once the menu helper
        // exists, that is after setupToolbarMenu has run.
        stockDetailViewModel.saveLiveData.observeData(viewLifecycleOwner) { savedState ->
            if (savedState != null && enquiryFormHelper != null) {
                stockDetailViewModel.saveData = savedState
            }
        }
        // A result already held by the view model, for example when the view is recreated, is
        // bound again without a network call. Otherwise a load starts, and networkId is non-null
        // after onCreate.
        val stockDetail = stockDetailViewModel.detailResultLiveData.value
        if (stockDetail != null) {
            handleStockDetail(stockDetail)
        } else {
            stockDetailViewModel.loadStockDetail(networkId!!, silo)
        }
        // An error stops the menu spinner and shows an API error dialog. A success with false only
        // stops the spinner. A success with true leaves the helper unchanged.
        stockDetailViewModel.saveResult.observe(viewLifecycleOwner, Observer<Resource<Boolean>> { result ->
            if (result is Resource.Error) {
                enquiryFormHelper?.stopLoading()
                fragmentManager?.showApiErrorDialog(result.error)
            } else if (result is Resource.Success && !result.data) {
                enquiryFormHelper?.stopLoading()
            }
        })
        context?.let { getBuyingModuleConfig(it) }?.observeSavedCars(
            viewLifecycleOwner,
            Observer<ArrayList<Triple<String, SavedCarAction, Boolean>>> { results ->
                if (results != null) {
                    onSavedCars(results)
                }
            })
        isTablet(context)
        observeLoginState()
        // Only the tablet staggered layout reacts to scrolling, and it treats adapter position 2
        // as the enquiry form. The seller name appears in the header only while that form is
        // scrolled past, its send view is off screen and its thank-you container is hidden;
        // tapping the name scrolls back to position 2.
        binding?.stockDetailContainerRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the seller name in the toolbar while the enquiry form is scrolled out of view
                if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    val enquiryItemView = layoutManager.findViewByPosition(2)
                    val enquiryForm =
                        enquiryItemView?.findViewById<EnquiryFormViewComponent>(R.id.enquiryFormViewComponent)
                    val viewSendEnquiry = enquiryForm?.viewSendEnquiry
                    val thankYouContainer: View? =
                        enquiryForm?.findViewById<ConstraintLayout>(R.id.thankYouContainer)
                    if (thankYouContainer != null && thankYouContainer.visibility != View.VISIBLE) {
                        // The array passed in holds one slot per column of the two-column layout,
                        // and it receives the first visible position of each column. -1 means no
                        // visible item in that column.
                        val firstArrayVisibleInRecyclerView =
                            layoutManager.findFirstVisibleItemPositions(intArrayOf(2, 2))
                        if (firstArrayVisibleInRecyclerView.first() <= 2 &&
                            firstArrayVisibleInRecyclerView.first() != -1
                        ) {
                            binding?.headerTitleText?.invisible()
                        } else if (viewSendEnquiry != null) {
                            if (viewSendEnquiry.isVisibleOnScreen()) {
                                binding?.headerTitleText?.invisible()
                            } else {
                                binding?.headerTitleText?.text = stockDetailViewModel.sellerSection?.sellerName
                                binding?.headerTitleText?.visible()
                                binding?.headerTitleText?.setOnClickListener {
                                    binding?.stockDetailContainerRecyclerView?.smoothScrollToPosition(2)
                                }
                            }
                        }
                    } else {
                        binding?.headerTitleText?.invisible()
                    }
                } else {
                    binding?.headerTitleText?.invisible()
                }
            }
        })
    }

    /**
     * Any error hides the enquiry button row. A null error shows only the empty view; otherwise
     * the error view shows close and retry, retry reloads the detail with the network id or "",
     * and back leaves through the activity.
     */
    override fun showError(error: ErrorViewData?) {
        binding?.detailEnquiryButtonsContainer?.gone()
        if (error == null) {
            binding?.detailEmptyView?.visible()
        } else {
            binding?.errorView?.visible()
            error.showCloseButton = true
            error.showRetry = true
            binding?.errorView?.setData(error)
            binding?.errorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onBackClicked(view: View, error: ErrorViewData) {
                    getHostActivity()?.onBackPressed()
                }

                override fun onRetryClick(view: View, error: ErrorViewData) {
                    stockDetailViewModel.loadStockDetail(getNetworkId() ?: "")
                }
            })
            binding?.executePendingBindings()
        }
    }

    /**
     * Selecting the tab also reaches the tab-selected listener added in insertTabbedHeader, so the
     * view model's selectedTab follows the adapter's position.
     */
    override fun onPositionChanged(position: Int) {
        binding?.tabbedListTabsHeader?.getTabAt(position)?.select()
    }

    /**
     * OpenMediaZoom starts the gallery under request 123, which onActivityResult handles. Data
     * that is not Serializable is sent as null. ClickAction opens the report-ad picker or the
     * email enquiry dialog, and passes every other action to managerDestinationWithBundle.
     */
    override fun setSectionViewActions(sectionViewActions: SectionViewActions) {
        if (sectionViewActions is SectionViewActions.OpenMediaZoom) {
            ZoomViewPagerActivity.setOpenedFromDetail(true)
            val intent = Intent(context, ZoomViewPagerActivity::class.java)
            intent.putExtra("positionImage", sectionViewActions.position)
            val heroData = sectionViewActions.heroSectionViewData
            intent.putExtra("heroData", heroData as? Serializable)
            val galleryTracking = sectionViewActions.heroSectionViewData?.trackingViewData
            intent.putExtra("mediaGalleryTracking", galleryTracking as? Serializable)
            startActivityForResult(intent, 123)
        } else if (sectionViewActions is SectionViewActions.ClickAction) {
            val action = sectionViewActions.action
            if (action is ShowReportAdActionVD) {
                handleReportAd(sectionViewActions.action as ShowReportAdActionVD)
            } else if (action is EmailEnquiryActionVD) {
                val emailAction = sectionViewActions.action as EmailEnquiryActionVD
                stockDetailViewModel.tracker.track(emailAction.trackingViewData)
                // A blank network id leaves the tap without a dialog, although the tracking has
                // already been sent.
                if (!networkId.isNullOrBlank()) {
                    val dialog = createEnquiryFormDialog(
                        networkId,
                        "stock",
                        getString(R.string.send_enquiry_title),
                        emailAction.sellerName,
                        emailAction.sellerId,
                        emailAction.trackingViewData,
                        isGts
                    )
                    dialog.viewModelFactory = viewModelFactory
                    dialog.mStockDetailDataShareViewModel = mStockDetailDataShareViewModel
                    dialog.showSafely(parentFragmentManager)
                }
            } else {
                managerDestinationWithBundle(
                    sectionViewActions.action,
                    { dialog -> dialog.showSafely(parentFragmentManager) },
                    this
                )
            }
        }
    }

    /** The enquiry form's buttons act like any other section's action. */
    override fun onSectionAction(action: SectionViewActions) = setSectionViewActions(action)

    fun getNetworkId(): String? = networkId

    private fun getHostActivity(): Activity? = activity

    /**
     * Created once and shared by the adapter and observeLifecycle, so both see the same lifecycle
     * event stream.
     */
    private val lifecycleEventData by lazy { LifecycleEventLiveData.of(this) }

    private fun getLifecycleEvents() = lifecycleEventData

    private fun setupViewHooks() {
    }

    fun hasToolbar(): Boolean {
        return true
    }

    fun showErrorMessage(message: String?) {
    }

    override fun getScreenName(): String {
        return "StockDetailFragment"
    }
}
