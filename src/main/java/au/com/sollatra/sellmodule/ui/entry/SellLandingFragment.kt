/*
 * Shows the sell landing screen and turns what the user does on it into navigation: item taps,
 * retries and upload-channel actions go to SellLandingViewModel, and the view model's events are
 * answered with activity starts, view intents or tracking calls. onCreate injects the factory,
 * gets the view model and registers three observers: view-model events, page state, and the sell
 * service's ad status. onViewCreated reads the base URL from the sell service and either loads the
 * page or rebinds a Success the view model already holds. Page state and ad status both feed the
 * shared error view, whose retry reloads the same landingPageUrl.
 */
package au.com.sollatra.sellmodule.ui.entry

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import au.com.sollatra.sellmodule.R
import app.di.getSellReceivedService
import app.sell.module.core.databinding.FragmentSellLandingBinding
import app.sell.module.core.getComponent
import au.com.sollatra.basemodule.util.DeviceUtils
import app.sell.module.core.util.bind

import au.com.sollatra.basemodule.ModuleConfig
import au.com.sollatra.basemodule.BaseFragment
import app.sell.webview.MediaUploadView
import au.com.sollatra.basemodule.bus.events.ActionEvent
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.util.resource.Resource2 as Resource
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import adapter.ItemClickListener
import au.com.sollatra.sellmodule.sollatra.manageads.SollatraManageAdsActivity
import au.com.sollatra.sellmodule.sollatra.sellflowwizard.SollatraSellFlowWizardActivity
import au.com.sollatra.sellmodule.ui.entry.event.SellLandingEvent
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageData
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageItem

import javax.inject.Inject

import au.com.sollatra.bellobasemodule.util.isTablet

/**
 * Acts as the click listener for the landing buttons list, so every tapped item comes back through
 * onItemClick.
 */
class SellLandingFragment : BaseFragment(), ItemClickListener<LandingPageItem?> {

    /**
     * Set by the injector in onCreate before super.onCreate, and needed by initViewModel right
     * after.
     */
    @set:Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate before any observer is registered, because every observer and binding
     * reads it.
     */
    lateinit var sellLandingViewModel: SellLandingViewModel
    /**
     * Assigned in onViewCreated from the service base URL; the error view's retry reloads this
     * same value.
     */
    lateinit var landingPageUrl: String

    private lateinit var binding: FragmentSellLandingBinding

    /**
     * Called once from onCreate with the fragment itself as lifecycle owner, so these observers
     * stay registered until the fragment is destroyed.
     */
    private fun observeSellLandingEvents() {
        with(sellLandingViewModel) {
            // Events come wrapped in Event and go through EventObserver.
            observeEvents(this@SellLandingFragment, EventObserver { event ->
                when (event) {
                    SellLandingEvent.OpenSellFlowWizard -> {
                        openSellFlowWizard()
                    }

                    SellLandingEvent.OpenBikesalesSell -> {
                        // The two %s placeholders are filled in order with appVersion() and the OS
                        // release string.
                        openUrl("https://member.sellernetwork.example/seller/bike?app=bikesales&appversion=%s&platform=android&osversion=%s".format(appVersion(), Build.VERSION.RELEASE))
                    }

                    SellLandingEvent.OpenManageAds -> {
                        // The activity is only started while the fragment is attached; with no
                        // context, nothing opens.
                        val intent = Intent(context, SollatraManageAdsActivity::class.java)
                        context?.startActivity(intent)
                    }

                    SellLandingEvent.OpenLogin -> {
                        openUrl("https://member.sellernetwork.example/seller/bike/login?app=bikesales&appversion=%s&platform=android&osversion=%s".format(appVersion(), Build.VERSION.RELEASE))
                    }

                    is SellLandingEvent.OpenUrl -> {
                        // A logged-in member only gets the URL tracked. Otherwise login-required
                        // URLs go through a view intent and the rest through DeviceUtils.openUrl. A null
                        // URL becomes an empty string.
                        if (context?.getSellReceivedService()?.isLoggedIn() == true) {
                            context?.getSellReceivedService()?.let {
                                it.trackEvent(ModuleConfig.getTenant().tenant, event.url ?: "")
                            }
                        } else if (event.requiresLogin == true) {
                            openUrl(event.url ?: "")
                        } else {
                            context?.let {
                                DeviceUtils.openUrl(it, event.url ?: "")
                            }
                        }
                    }
                }
            })

            // Loading only clears the loading flag, while Error and EmptyState both go to
            // showError, with EmptyState getting the default error message.
            observePageState(this@SellLandingFragment, Observer {
                when (it) {
                    is Resource.Loading -> sellLandingViewModel.hideLoading()
                    is Resource.Error -> showError(it.error)
                    is Resource.EmptyState -> showError(ErrorViewData(message = getString(R.string.default_error_message)))
                    is Resource.Success -> {
                        // Binding comes first so the page is visible before any deferred
                        // navigation runs.
                        bindLandingPage(it.data)
                        // handleNavigation stores actions that arrive before the page reaches
                        // Success, and this replays them now that it has.
                        sellLandingViewModel.retryPendingNavigation()
                    }
                }
            })

            context?.let {
                // Ad status comes from the sell service. editAdAvailable reflects requiresLogin of
                // the last tapped edit item and picks intent versus DeviceUtils.openUrl.
                it.getSellReceivedService()?.observeAdStatus(this@SellLandingFragment, Observer { state ->
                    when (state) {
                        is Resource.Loading -> sellLandingViewModel.hideLoading()
                        is Resource.Error -> showError(state.error)
                        is Resource.EmptyState -> showError(ErrorViewData(message = getString(R.string.default_error_message)))
                        is Resource.Success -> {
                            // Once the ad status is answered, the loading flag is cleared.
                            sellLandingViewModel.markReady()
                            // True only when the last edit item handled by the view model had
                            // requiresLogin set, so the URL opens through a view intent rather
                            // than DeviceUtils.
                            if (sellLandingViewModel.editAdAvailable) {
                                openUrl(state.data)
                            } else {
                                context?.let { currentContext ->
                                    DeviceUtils.openUrl(currentContext, state.data)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Scoped to this fragment, so the same instance and its page state are returned when the view
     * is recreated.
     */
    private fun initViewModel() {
        sellLandingViewModel =
            ViewModelProvider(this, viewModelFactory)[SellLandingViewModel::class.java]
    }

    /**
     * Returns an empty string when the fragment is detached or versionName is null, since let then
     * yields null and the elvis takes over.
     */
    private fun appVersion(): String =
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    private fun openSellFlowWizard() {
        val intent = Intent(context, SollatraSellFlowWizardActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * Uses the fragment's own startActivity, so it needs the fragment to be attached to a host.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Null data leaves the views unchanged. The title is one string resource formatted with
     * primaryTitle and secondaryTitle.
     */
    private fun bindLandingPage(data: LandingPageData?) {
        data?.apply {
            val title = binding.titleTextView
            title.text = getString(R.string.landing_page_title, primaryTitle, secondaryTitle)
            val toolbar = binding.sellLandingPageToolbar
            toolbar.title = toolbarTitle
            val subTitle = binding.subtitleTextView
            subTitle.text = subtitle
            val buttons = binding.landingPageButtonsRecyclerView
            // On a tablet the list gets 2 columns and the tablet cell layout; otherwise it gets 1
            // column and the phone layout.
            val noOfColumns =
                if (context!!.isTablet()) 2 else 1
            buttons.bind(
                noOfColumns,
                items?.toList(),
                if (context!!.isTablet()) R.layout.view_cell_sell_landing_page_item_tablet
                else R.layout.view_cell_sell_landing_page_item,
                this@SellLandingFragment
            )
        }
    }

    override fun onItemClick(view: View, item: LandingPageItem?) {
        // The tapped view is hidden before the view model handles the item.
        view.hide()
        sellLandingViewModel.handleLandingItem(item)
    }

    override fun getLayoutId() = R.layout.fragment_sell_landing

    /**
     * Reports the fully qualified class name to the sell service, while getScreenName returns the
     * simple name.
     */
    override fun trackScreen() {
        super.trackScreen()
        context?.getSellReceivedService()?.setScreenName(
            SellLandingFragment::class.java.name
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate and initViewModel, because both the factory
        // and the view model are needed straight after.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        initViewModel()
        observeSellLandingEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is discarded; the data-binding root is what this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSellLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives layout expressions bound to viewModel, such as the loading flag, a lifecycle to
        // observe.
        binding.lifecycleOwner = this
        binding.viewModel = sellLandingViewModel
        binding.clickHandler = this
        // A Success still held by the view model, for example after the view was recreated, is
        // rebound without a new request.
        val successState =
            sellLandingViewModel.pageStateLiveData.value as? Resource.Success<LandingPageData?>
        // Fails early when the region is not available
        context?.getSellReceivedService()?.region!!
        // Must be non-null, because both the first load and every retry use it.
        landingPageUrl = context?.getSellReceivedService()?.baseUrl!!
        if (successState == null)
            sellLandingViewModel.loadLandingPage(landingPageUrl)
        else
            bindLandingPage(successState.data)

        // Actions from the media upload channel are observed with the view lifecycle, and each is
        // passed to handleNavigation, which may defer it until the page loads.
        MediaUploadView.getChannel(ActionEvent::class.java).get().observe(viewLifecycleOwner, Observer { eventData ->
            sellLandingViewModel.handleNavigation(eventData.action)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null error only gets the base handling. Retry reloads landingPageUrl, and the close button
     * finishes the host activity.
     */
    override fun showError(error: ErrorViewData?) {
        // The flags are set on the given object before it is handed to the error view, so the view
        // shows both retry and close.
        super.showError(error)
        error?.let {
            it.retryEnabled = true
            it.showCloseButton = true
            binding.sellLandingPageErrorView.setData(it)
            binding.sellLandingPageErrorView.setErrorClickHandler(
                object : ApiErrorClickListener {
                    override fun onRetryClick(
                        view: View,
                        error: ErrorViewData
                    ) {
                        sellLandingViewModel.loadLandingPage(landingPageUrl)
                    }

                    override fun onCloseClick(
                        view: View,
                        error: ErrorViewData
                    ) {
                        activity?.finish()
                    }
                })
        }
    }

    /**
     * The simple class name, unlike the qualified one sent in trackScreen.
     */
    override fun getScreenName(): String {
        return SellLandingFragment::class.java.simpleName
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }
}
