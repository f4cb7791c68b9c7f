/*
 * Shows the seller's ads as groups of section views, loads them on first view, swipe or retry, and
 * turns ad actions from those groups into view-model calls. The ads LiveData feeds
 * dispatchAdsState, which switches between the dot loader, the list, the empty view and the error
 * view. The actionResult LiveData feeds dispatchAdActionState, which opens the payment or
 * sell-flow activity for the returned page. Results from those activities come back through
 * onActivityResult by request code, and events from the activity-scoped SellModuleViewModel set
 * the loading state. Injection and view models are set up in onCreate, while the binding,
 * progressView and observers are set up in onViewCreated, which later callbacks depend on.
 */
package au.com.sollatra.sellmodule.ui.adlistings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.api.data.commons.PageData
import extensions.applyText
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.observeChanges
import app.extensions.setSwipeColors
import au.com.sollatra.basemodule.extensions.setupAppearance
import au.com.sollatra.basemodule.extensions.setupNavigation
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.section.SectionItemView
import au.com.sollatra.basemodule.section.SectionViewItem
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.widget.error.ErrorHandler
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.data.payment.domain.model.mapper.PaymentMapper
import au.com.sollatra.sellmodule.data.payment.domain.model.page.PaymentPageData
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ChangeAdStateAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.EditAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.PauseAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.RemoveAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ShowItemDetailsAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.page.CompletePage
import au.com.sollatra.sellmodule.data.sell.domain.model.common.AdSummaryModel
import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.sellmodule.data.sell.domain.model.draft.page.model.DraftPage
import au.com.sollatra.sellmodule.databinding.FragmentSellManageAdsBinding
import au.com.sollatra.sellmodule.event.SellEvent
import au.com.sollatra.sellmodule.getAppComponent
import app.di.getSellReceivedService
import au.com.sollatra.sellmodule.listener.AppBarStateChangeListener
import au.com.sollatra.sellmodule.payment.ui.PaymentActivity
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.ui.SellFlowActivity
import au.com.sollatra.sellmodule.ui.adlistings.group.AdvertGroupItem
import au.com.sollatra.sellmodule.ui.adlistings.group.AdvertGroupView
import au.com.sollatra.sellmodule.ui.base.SellModuleViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import javax.inject.Inject

/**
 * Request codes for startActivityForResult: the edit and complete codes go with SellFlowActivity,
 * and requestCodePayAd goes with PaymentActivity.
 */
const val requestCodeEditAd = 300
const val requestCodeCompleteAd = 301
const val requestCodePayAd = 14

/**
 * Bundle key under which appBarState is saved in onSaveInstanceState and read back in
 * onViewCreated.
 */
private const val STATE_APP_BAR_OFFSET = "arg_app_bar_state"

/**
 * Passes itself as the AdActionListener to every AdvertGroupView it builds, and as the
 * ErrorHandler whose onRetry reloads the ads.
 */
internal class SellManageAdsFragment : BaseFragment(), AdActionListener, ErrorHandler {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var adListingsViewModel: AdListingsViewModel

    /**
     * Assigned in each onViewCreated, so onDestroyView and both dispatch methods need a view to
     * have been created first, or the lateinit access throws.
     */
    lateinit var progressView: DotLoadingIndicatorView
    /**
     * Scoped to the host activity, so other screens of that activity share its event LiveData; it
     * stays null if there was no activity during onCreate.
     */
    private var activityViewModel: SellModuleViewModel? = null
    /**
     * Set in onViewCreated; every use goes through a safe call, so error-view calls made before
     * binding do nothing.
     */
    private var binding: FragmentSellManageAdsBinding? = null
    @Inject lateinit var paymentMapper: PaymentMapper
    @Inject lateinit var paymentDataMapper: PaymentPageMapper

    override fun getLayoutId(): Int = R.layout.fragment_sell_manage_ads

    override fun getFragmentTag(): String = "SellManageAdsFragment"

    override fun hasCustomToolbar() = true

    /**
     * Holds the latest state reported by the AppBarStateChangeListener; 2 is the starting value
     * and also the fallback when a saved bundle lacks the key.
     */
    private var appBarState = 2

    /**
     * Only RESULT_OK results act. An edit result reopens the page through openPage with "v1" and
     * the returned vertical and spec id, either of which is null if the intent or extra is
     * missing. A complete result only clears loading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeEditAd -> {
                    val vertical = data?.getStringExtra("arg_vertical")
                    val id = data?.getStringExtra("arg_spec_id")
                    adListingsViewModel.openPage("v1", vertical, id)
                }
                requestCodeCompleteAd -> {
                    adListingsViewModel.setLoading(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because the ViewModelProvider below reads the lateinit
        // viewModelFactory.
        getAppComponent().inject(this)
        adListingsViewModel = ViewModelProvider(this, viewModelFactory).get(AdListingsViewModel::class.java)
        activityViewModel = activity?.run {
            ViewModelProvider(this, viewModelFactory).get(SellModuleViewModel::class.java)
        }
        // The activity event LiveData is passed even when null, for example when the fragment had
        // no activity at this point.
        adListingsViewModel.observeSession(activityViewModel?.getEventLiveData())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressView.stopAnimating()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_APP_BAR_OFFSET, appBarState)
    }

    /**
     * The order matters: the toolbar needs requireView, the binding and progressView must exist
     * before observeViewModel can dispatch states, and observers are attached before the first
     * load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved state the current field value is kept; with a bundle that lacks the key
        // the value falls back to 2.
        appBarState = savedInstanceState?.getInt(STATE_APP_BAR_OFFSET, 2) ?: appBarState
        setupToolbar()

        progressView = DotLoadingIndicatorView(context!!)

        // Binds the already inflated view; the cast relies on the layout being
        // fragment_sell_manage_ads. The lifecycle owner lets binding expressions on vm follow
        // LiveData changes.
        binding = (DataBindingUtil.bind<ViewDataBinding>(view) as FragmentSellManageAdsBinding).also {
            it.setLifecycleOwner(viewLifecycleOwner)
            it.vm = adListingsViewModel
            it.errorView?.setErrorListener(this)
        }

        // When the service is enabled, observeViewModel itself clears the data and calls loadAds,
        // so adsLiveData may already hold a value by the check below.
        observeViewModel()

        requireView().findViewById<Button>(R.id.sellerManageAdsEmptyViewCreateAdButton).setOnClickListener {
            onAdAction(adListingsViewModel.emptyState?.action?.action)
        }

        activity!!.setSwipeColors(view.findViewById<SwipeRefreshLayout>(R.id.sellerManageAdSwipeRefreshLayout))

        requireView().findViewById<SwipeRefreshLayout>(R.id.sellerManageAdSwipeRefreshLayout).setOnRefreshListener {
            adListingsViewModel.loadAds()
        }

        // With no value yet the ads are loaded; otherwise the cached resource is dispatched at
        // once, so a recreated view rebuilds its groups without calling loadAds.
        if (adListingsViewModel.adsLiveData.value == null) {
            adListingsViewModel.loadAds()
        } else {
            val resource = adListingsViewModel.adsLiveData.value!!
            dispatchAdsState(resource.status, resource.data, resource.message)
        }
    }

    override fun onRetry() {
        adListingsViewModel.loadAds()
    }

    /**
     * Picks the branch by actionType and casts to the matching class, so an action whose type
     * string does not fit its class throws ClassCastException. A null action or an unknown type
     * does nothing.
     */
    override fun onAdAction(action: SellAction?) {
        if (action != null) {
            when (action.actionType) {
                "show-item-details-action" -> {
                    // A missing section name becomes an empty string; nothing is pushed if there
                    // is no context, service, section view or navigator.
                    context?.getSellReceivedService()
                            ?.createSectionView((action as ShowItemDetailsAction).sectionName ?: "")
                            ?.let {
                                getFragmentNavigator()?.pushFragment(it)
                            }
                }
                "edit-ad-action" -> {
                    val editAd = action as EditAdAction
                    // Edit and open-with-page both call startAction; its outcome arrives through
                    // actionResult and dispatchAdActionState.
                    adListingsViewModel.startAction(editAd.spec(), editAd.data(), null)
                }
                "open-with-page-action" -> {
                    val editAd = action as AdSummaryModel
                    adListingsViewModel.startAction(editAd.spec(), editAd.data(), null)
                }
                "resume-ad-action", "restore-ad-action" -> {
                    adListingsViewModel.changeAdState(action as ChangeAdStateAction)
                }
                "remove-ad-action" -> adListingsViewModel.removeAd(action as RemoveAdAction)
                "pause-ad-action" -> adListingsViewModel.pauseAd(action as PauseAdAction)
            }
        }
    }

    fun observeViewModel() {
        var adsLiveData = adListingsViewModel.adsLiveData

        // The non-null assertion throws if the context or the sell service is missing.
        val enabled = context?.getSellReceivedService()?.isEnabled()!!

        // When enabled, cached data is cleared and reloaded, and adsLiveData is read again after
        // clearData so the observer attaches to whatever instance the view model holds now.
        if (enabled) {
            adListingsViewModel.clearData()
            adsLiveData = adListingsViewModel.adsLiveData
            adListingsViewModel.loadAds()
            context?.getSellReceivedService()?.setDebugMode(false)
        }

        // Null resources are ignored, so a cleared value does not change the screen.
        adsLiveData.observeChanges(viewLifecycleOwner) {
            it?.let { resource -> dispatchAdsState(resource.status, resource.data, resource.message) }
        }

        adListingsViewModel.actionResult.observeChanges(viewLifecycleOwner) {
            it?.let { resource -> dispatchAdActionState(resource.status, resource.data, resource.message) }
        }

        // Observed with the view lifecycle as owner. shouldHandle lets each event be acted on once,
        // however many observers see it.
        activityViewModel?.getEventLiveData()?.observe(viewLifecycleOwner, Observer { event ->
            if (event.shouldHandle()) {
                handleSellEvent(event.getContent())
            }
        })
    }

    /**
     * Matches container children to items by index, reusing a child whose sectionType matches. For
     * example, 4 children and 2 items give staleViewCount 2, so children 2 and 3 are removed. With
     * 1 child and 3 items the count is −2 and nothing is removed; index 0 is reused or replaced,
     * and indices 1 and 2 have no child, so they are appended at the end.
     */
    private fun updateAdvertGroups(viewItems: List<SectionViewItem>) {
        val owner = requireView().findViewById<LinearLayout>(R.id.sellerAdvertListGroupContainer)

        val resultCount = viewItems.size
        val staleViewCount = owner.childCount - resultCount

        if (staleViewCount > 0) {
            owner.removeViews(resultCount, staleViewCount)
        }

        viewItems.forEachIndexed { i, item ->
            val view = owner.getChildAt(i)
            if (view is SectionItemView) {
                if (item.sectionType == view.sectionType) {
                    view.item = item
                } else {
                    // The replacement is inserted at the same index so that later items stay
                    // aligned with their children.
                    owner.removeViewAt(i)
                    addAdvertGroupView(item, i)
                }
            } else {
                addAdvertGroupView(item, -1)
            }
        }
    }

    /**
     * Only items of type "seller-advert-list-advert-group" get a view; null items, other types and
     * a detached fragment are ignored. Position −1 appends. The seller_padding top margin is added
     * only when the container already has children, so the first group sits flush.
     */
    private fun addAdvertGroupView(sectionItem: SectionViewItem?, position: Int) {
        if(sectionItem == null) return
        val context = context ?: return

        if (sectionItem.sectionType == "seller-advert-list-advert-group") {
            val groupView = AdvertGroupView(context, sectionItem as AdvertGroupItem, this)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            requireView().findViewById<LinearLayout>(R.id.sellerAdvertListGroupContainer).apply {
                if (childCount != 0) {
                    layoutParams.topMargin = context.resources.getDimensionPixelSize(
                            R.dimen.seller_padding)
                }
            }.also { it.addView(groupView, position, layoutParams) }
        }
    }

    /**
     * SIGN_OUT clears the view-model data before onSignedOut, so a later view does not replay the
     * old listing.
     */
    private fun dispatchAdsState(status: ResourceStatus, data: List<SectionViewItem>?, message: String?) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                progressView.stopAnimating()
                hideEmptyView()
                hideErrorView()

                requireView().findViewById<SwipeRefreshLayout>(R.id.sellerManageAdSwipeRefreshLayout).also {
                    it.show()
                    it.isRefreshing = false
                }

                requireView().findViewById<AppBarLayout>(R.id.app_bar).show()

                // A SUCCESS resource must carry a list; the non-null assertion throws otherwise.
                // An empty list shows the empty view instead of groups.
                if (data!!.isNotEmpty()) {
                    updateAdvertGroups(data)
                } else {
                    showEmptyView()
                }
            }
            ResourceStatus.LOADING -> {
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.sellerManageAdSwipeRefreshLayout)
                // During a pull-to-refresh the list stays visible under the swipe spinner; only
                // other loads hide the list and the empty view and show the dot loader.
                if (!swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.hide()
                    requireView().findViewById<LinearLayout>(R.id.sellerManageAdsEmptyView).hide()

                    // The list is hidden, so the dot loader animates whether or not the result
                    // still carries the previous data.
                    progressView.setAnimating(true)
                }
            }
            ResourceStatus.ERROR -> {
                progressView.stopAnimating()
                showErrorView(message)
            }
            ResourceStatus.SIGN_OUT -> {
                adListingsViewModel.clearData()
                onSignedOut()
                progressView.stopAnimating()
            }
            else -> {}
        }
    }

    /**
     * Loading is cleared after a page is launched. On error or sign-out the action state is reset
     * instead.
     */
    private fun dispatchAdActionState(status: ResourceStatus, data: PageData?, message: String?) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                progressView.stopAnimating()
                launchSellFlowFor(data)
                adListingsViewModel.setLoading(false)
            }
            ResourceStatus.LOADING -> {
                progressView.setAnimating(true)
            }
            ResourceStatus.ERROR -> {
                progressView.stopAnimating()
                showErrorView(message)
                adListingsViewModel.resetState()
            }
            ResourceStatus.SIGN_OUT -> {
                adListingsViewModel.resetState()
                onSignedOut()
                progressView.stopAnimating()
            }
            else -> {}
        }
    }

    /**
     * A CompletePage uses the complete code, whose result only clears loading; any other page uses
     * the edit code, whose result reopens the page. Null data launches nothing.
     */
    private fun launchSellFlowFor(data: PageData?) {
        if (data != null) {
            if (data is CompletePage) {
                startSellAction(data, requestCodeCompleteAd)
            } else {
                startSellAction(data, requestCodeEditAd)
            }
        }
    }

    /**
     * Payment pages are converted by paymentMapper, then mapped to view data by paymentDataMapper,
     * and always use requestCodePayAd whatever requestCode was passed.
     */
    private fun startSellAction(data: PageData, requestCode: Int) {
        if (data is PaymentPageData) {
            val intent = android.content.Intent(activity, PaymentActivity::class.java)
            intent.putExtra("PAYMENT_DATA_VIEW", paymentDataMapper
                    .map(paymentMapper.convert(data)))
            startActivityForResult(intent, requestCodePayAd)
        } else {
            // A static flag set before the launch, so the SellFlowActivity being started reads it:
            // false for a DraftPage, true for any other page.
            SellFlowActivity.isPresentedAsModal = data !is DraftPage

            val sellFlowIntent = Intent(context, SellFlowActivity::class.java)
            sellFlowIntent.putExtra("arg_page_data", data)
            startActivityForResult(sellFlowIntent, requestCode)
        }
    }

    private fun hideEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.sellerManageAdsEmptyView).visibility = View.GONE
    }

    /**
     * Texts are set only when emptyState exists, so a null state leaves earlier texts in place;
     * the button label is null when the state has no action. The swipe layout is hidden so that
     * the empty view takes its place.
     */
    fun showEmptyView() {
        val emptyState = adListingsViewModel.emptyState

        if (emptyState != null) {
            requireView().findViewById<TextView>(R.id.sellerManageAdsEmptyViewTitle).text = emptyState.title
            requireView().findViewById<TextView>(R.id.sellerManageAdsEmptyViewSubtitle).text = emptyState.subtitle
            requireView().findViewById<Button>(R.id.sellerManageAdsEmptyViewCreateAdButton).text = emptyState.action?.label
        }

        requireView().findViewById<LinearLayout>(R.id.sellerManageAdsEmptyView).show()

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.sellerManageAdSwipeRefreshLayout)
        swipeRefreshLayout.hide()
    }

    /**
     * Shows the message and the settings button, then hides both the content and the swipe layout,
     * so the error view is all that remains visible.
     */
    override fun showErrorView(message: String?) {
        binding?.errorView?.findViewById<TextView>(R.id.errorViewMessageTextView)?.applyText(message)
        binding?.errorView?.findViewById<TextView>(R.id.errorViewSettingsButton)?.show()

        binding?.errorView?.show()

        binding?.contentLayout?.hide()
        binding?.swipeRefreshLayout?.hide()
    }

    private fun hideErrorView() {
        binding?.errorView?.hide()
    }

    /**
     * Ad updates and creations clear loading, paid events set it, and any other event name is
     * ignored.
     */
    private fun handleSellEvent(event: SellEvent) {
        when (event.name) {
            "sell_ad_updated", "sell_ad_created" -> adListingsViewModel.setLoading(false)
            "sell_ad_paid", "sell_ad_paid_offsite" -> adListingsViewModel.setLoading(true)
        }
    }

    /**
     * Blanks both titles, uses the same semibold font collapsed and expanded, records state
     * changes through the listener, and starts collapsed. The activity!! calls throw if the
     * fragment is detached.
     */
    private fun setupToolbar() = with(requireView()) {
        findViewById<CollapsingToolbarLayout>(R.id.sellerManageAdCollapsingToolbarLayout).title =
                String.empty()

        findViewById<Toolbar>(R.id.toolbar).title =
                String.empty()

        findViewById<Toolbar>(R.id.toolbar).setupNavigation(activity!!)

        findViewById<Toolbar>(R.id.toolbar).setupAppearance(activity!!)

        findViewById<CollapsingToolbarLayout>(R.id.sellerManageAdCollapsingToolbarLayout)
                .setExpandedTitleTextAppearance(R.style.ExpandedAppBar)

        val typeFace = ResourcesCompat.getFont(activity!!, R.font.opensans_semibold)
        findViewById<CollapsingToolbarLayout>(R.id.sellerManageAdCollapsingToolbarLayout).setCollapsedTitleTypeface(typeFace)
        findViewById<CollapsingToolbarLayout>(R.id.sellerManageAdCollapsingToolbarLayout).setExpandedTitleTypeface(typeFace)

        findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
                onAppBarOffsetChanged(state)
            }
        })

        findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false)
    }

    /**
     * Called by the listener on each app bar state change; it only stores the value for
     * onSaveInstanceState.
     */
    fun onAppBarOffsetChanged(state: Int) {
        appBarState = state
    }
}
