/*
 * Shows the user's garage of vehicles as a grid list, driven by the garage view model's state
 * stream. A loading state shows progress, a success is stored back into the view model and
 * rendered, an error shows the error view, and a dismiss event hides progress. The stored garage
 * data is shared state: the add button, configuration changes, the tablet swipe-refresh observer
 * and add-car handling all read it later, so it is only as current as the last success. User
 * events end either in refreshGarage or in handleMyAccountAction on a fragment manager, and on
 * tablets vehicle navigation goes to openMyCarActivity instead.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing

import addcar.AddCarViewData
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import app.extensions.hide
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithBackArrow
import app.extensions.show
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.GridSpacingItemDecoration
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import databinding.GarageBinding
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData
import errorview.ApiErrorClickListener
import navigation.columnCount
import navigation.configureList
import navigation.gridSpanCount
import navigation.handleMyAccountAction
import navigation.openMyCarActivity
import navigation.showAlert
import au.com.sollatra.belloinboxmodule.util.setLoading
import adapter.ItemAdapter
import adapter.ItemClickListener
import res.IdRes
import res.LayoutIds
import res.StringIds
import resource.Resource as APIResult
import garagestore.GarageVehicleStore
import screen.ScreenTracker

@AndroidEntryPoint
@Instrumented
public class GarageFragment : Hilt_GarageFragment(), GarageEmptyViewComponent.EmptyViewListener,
    ErrorClickHandler, ApiErrorClickListener {

    /**
     * Returns the garage view model, so showAddCarHmc and openAction get the same tracker through
     * this method as the code that uses garageViewModel.tracker directly.
     */
    public override fun baseViewModel():
        BaseViewModel {
        return garageViewModel
    }

    /**
     * Both models are scoped to the activity, so garage data stored here outlives this fragment's
     * view and is reused when the view is recreated.
     */
    private val garageViewModel: GarageViewModel by activityViewModels()
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * Clicked actions go through add-car handling, where a garage-level HMC button action
     * overrides the clicked action's type and tracking.
     */
    public override fun onActionClicked(act: ActionViewData?) {
        handleAddCarAction(act)
    }

    public override fun isFullScreen(): Boolean = false
    public override fun hideBottomBar(): Boolean = getHideNavBottom()

    /**
     * On a tablet only the description text is passed to openMyCarActivity, or an empty string
     * when there is no data. On a phone a showHmc action is built from the add-car title and
     * description and dispatched like any other account action.
     */
    private fun showAddCarHmc(addCarViewData: AddCarViewData?) {
        if (requireContext().isTablet()) {
            openMyCarActivity(addCarViewData?.description.orEmpty())
            return
        }
        val viewData = ShowHMCActionVD(
            actionType = "showHmc",
            title = addCarViewData?.title,
            message = addCarViewData?.description,
        )
        parentFragmentManager.handleMyAccountAction(
            actionViewData = viewData,
            updateMyAccountListener = this,
            fragment = this,
            baseTracker = baseViewModel()?.tracker,
            hideBottomNav = getHideNavBottom(),
        )
    }

    /**
     * Forwards the given action unchanged, including a null one, with the garage tracker; unlike
     * openAction there is no tablet branch here.
     */
    private fun navigateToHmc(act: ActionViewData?) {
        parentFragmentManager.handleMyAccountAction(
            actionViewData = act,
            updateMyAccountListener = this,
            fragment = this,
            baseTracker = garageViewModel.tracker,
            hideBottomNav = getHideNavBottom(),
        )
    }

    /**
     * Every callback here touches binding, so this runs only after onCreateView has set it; the
     * observers are tied to the view lifecycle and are registered again for each new view.
     */
    private fun initViewModel() {
        garageViewModel.garageState.observe(viewLifecycleOwner) {
            when (it) {
                is APIResult.Loading<*> -> {
                    showLoadingView()
                }

                is APIResult.Error<*> -> {
                    showError(it.apiError)
                }

                is APIResult.Success<*> -> {
                    // Tracking data and the pending event come from the same success payload and
                    // are set before anything is rendered.
                    garageViewModel.tracker.updateTrackingData(it.data?.trackingViewData)
                    garageViewModel.tracker.setPendingEvent(it.data?.trackingViewData)

                    // A success carrying null data renders as an empty GarageViewData, whose null
                    // items lead to the empty view.
                    val data = it.data.orDefault(GarageViewData())
                    showGarageData(data)
                    // The scroll is posted so it runs after this pass has attached the new layout
                    // manager and adapter, and each load opens at the first vehicle.
                    binding.root.post {
                        binding.vehiclesList.scrollToPosition(0)
                    }
                }

                is APIResult.DismissEvent<*> -> {
                    hideProgress()
                }

                else -> {}
            }
        }

        // Add-car results are observed only on phones; on tablets nothing in this fragment reacts
        // to addCarState.
        if (isPhone(requireContext())) {
            garageViewModel.addCarState.observe(viewLifecycleOwner) {
                when (it) {
                    is APIResult.Success<*> -> {
                        onAddCarResult(it.data)
                    }

                    is APIResult.Error<*> -> {
                        showError(it.apiError)
                    }

                    is APIResult.DismissEvent<*> -> {
                        hideProgress()
                    }

                    else -> {}
                }
            }
        }
        // A true value acts as a reload signal: the garage is refreshed and the account model is
        // told to hide its loading, while false or null does nothing.
        myAccountViewModel.loadingVisible.observeWithLogging(viewLifecycleOwner) { doReload ->
            if (doReload == true) {
                garageViewModel.refreshGarage()
                myAccountViewModel.hideLoading()
            }
        }

        // On tablets a swipe-refresh event from the store runs the garage button logic on the
        // cached data, and does nothing before a first successful load.
        if (requireContext().isTablet()) {
            GarageVehicleStore.observeSwipeRefresh(viewLifecycleOwner) {
                val data = garageViewModel.getGarageData()
                if (data != null) {
                    handleGarageButton(data)
                }
            }
        }

        // Each refresh event reloads the garage; on tablets it also opens the barcode bottom
        // sheet, which onAddCarResult does on phones.
        GarageVehicleStore.observeRefresh(viewLifecycleOwner) {
            garageViewModel.refreshGarage()
            if (requireContext().isTablet()) {
                myAccountViewModel.showBottomSheetBarCodeDialog()
            }
        }
    }

    public override fun onReload(view: View, errorViewData: ErrorViewData) {
        super.onReload(view, errorViewData)
        garageViewModel.refreshGarage()
    }

    /**
     * Clears both the inline progress bar and the loading dialog; a dismiss event from either
     * state stream ends here.
     */
    private fun hideProgress() {
        binding.vehiclesProgress.hide()
        dismissLoadingDialog()
    }

    /**
     * The data is stored before the empty check because showEmptyView reads the empty-state data
     * from the stored model. For example, three items rebuild the grid, while empty or null items
     * show the empty view. If the fragment has no activity, the list is left as it was.
     */
    private fun showGarageData(data: GarageViewData) {
        garageViewModel.setGarageData(data)
        binding.vehiclesProgress.hide()
        binding.errorView.hide()
        binding.garageSwipe.isRefreshing = false

        data.items?.let { items ->
            if (items.isNotEmpty()) {
                binding.vehiclesEmpty.hide()
                activity?.let { activity ->
                    with(binding.vehiclesList) {
                        // The span count is read from the activity on every render, so
                        // re-rendering after a configuration change picks up the new column count.
                        layoutManager = WrapContentGridLayoutManager(context, activity.gridSpanCount())
                        adapter = createGarageAdapter(layout = LayoutIds.ITEM_GARAGE, data)
                        configureList()
                    }
                }
            } else {
                showEmptyView()
            }
        } ?: showEmptyView()
    }

    /**
     * When stored garage data has an HMC button, that button's action type and tracking win over
     * the passed action. For example, a clicked "addCar" with an HMC button of type "showHmc"
     * takes the showHmc branch. With no data yet, as when called from onCreate, the passed
     * action's own type is used.
     */
    private fun handleAddCarAction(actionViewData: ActionViewData?) {
        val data = garageViewModel.getGarageData()

        val actionType = if (data?.showHMCButtonViewData != null) {
            garageViewModel.tracker.setPendingEvent(
                data.showHMCButtonViewData?.action?.trackingViewData)
            data.showHMCButtonViewData?.action?.actionType
        } else {
            garageViewModel.tracker.setPendingEvent(actionViewData?.trackingViewData)
            actionViewData?.actionType
        }

        // Types other than these two dispatch nothing, but the pending tracking event has already
        // been set above.
        when (actionType) {
            "addCar" -> {
                // This branch dispatches the passed action, not the HMC button's action.
                parentFragmentManager.handleMyAccountAction(
                    actionViewData = actionViewData,
                    updateMyAccountListener = this,
                    fragment = this,
                    baseTracker = garageViewModel.tracker,
                    hideBottomNav = getHideNavBottom(),
                )
            }

            "showHmc" -> {
                // The HMC button's action is preferred, and the passed action is the fallback when
                // there is none.
                val data = garageViewModel.getGarageData()
                navigateToHmc(data?.showHMCButtonViewData?.action ?: actionViewData)
            }

            else -> {}
        }
    }

    /**
     * In order: the barcode sheet is shown, the garage reloads, the HMC or car screen opens, and
     * the stored add-car result is cleared last.
     */
    private fun onAddCarResult(addCarViewData: AddCarViewData?) {
        myAccountViewModel.showBottomSheetBarCodeDialog()
        garageViewModel.refreshGarage()
        showAddCarHmc(addCarViewData)
        garageViewModel.clearAddCarResult()
    }

    /**
     * During a swipe refresh the swipe spinner is the only indicator, so the empty view and inline
     * progress are left alone; the error view is hidden in both cases.
     */
    fun showLoadingView() {
        if (!binding.garageSwipe.isRefreshing) {
            binding.vehiclesEmpty.hide()
            binding.vehiclesProgress.setLoading(false)
        }
        binding.errorView.hide()
    }

    fun showEmptyView() {
        binding.vehiclesProgress.hide()
        // The list keeps no car of an earlier load.
        binding.vehiclesList.adapter = null
        val emptyView = binding.vehiclesEmpty
        emptyView.show()
        // The empty-state data comes from the model stored by showGarageData, and this fragment is
        // the listener for the empty view's clicks.
        emptyView.setData(garageViewModel.getGarageData()?.emtpyStateViewData, this)
    }

    override fun showErrorView(message: String?) {
    }

    public override fun layoutId(): Int = LayoutIds.FRAGMENT_GARAGE

    private lateinit var binding: GarageBinding


    /**
     * The binding is created here, so onCreate and anything else that runs earlier must not touch
     * it.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GarageBinding.inflate(inflater, container, false)
        return binding.root
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        // A saved-state bundle, when present, is read in place of the arguments, using the same
        // keys.
        val safeArgs = savedInstanceState ?: arguments
        val arg: MyAccountActionViewData? =
            safeArgs?.getSerializableCompat("actionViewData", MyAccountActionViewData::class.java)
        // A missing hideNavBottom flag counts as false.
        setHideNavBottom(safeArgs?.getBoolean("hideNavBottom").isNotNullOrFalse())

        // Only "addCar" and "showMyCar" act here, before any view exists; every other action type
        // or a missing argument does nothing.
        if (arg?.actionType == "addCar") {
            handleAddCarAction(arg)
        } else if (arg?.actionType == "showMyCar") {
            openAction(arg)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the first refresh, and every view creation starts a new
        // load.
        initViewModel()
        binding.isLoading = garageViewModel.isLoading
        binding.isError = garageViewModel.isError
        garageViewModel.refreshGarage()

        binding.garageSwipe.setOnRefreshListener {
            garageViewModel.refreshGarage()
        }
        binding.garageSwipe.applyProgressBackgroundColor(requireContext())
        setupToolbar()
        setupAddButton()
        // The count check adds the 16dp spacing decoration only once per list; its column count is
        // taken when it is added.
        if (binding.vehiclesList.itemDecorationCount == 0) {
            binding.vehiclesList.addItemDecoration(
                GridSpacingItemDecoration(
                    spacing = 16.dpToPxInt(),
                    spanCount = view.context.columnCount,
                    includeEdge = true,
                    headerNum = 0
                )
            )
        }
    }

    private fun setupToolbar() {
        // Tablets show no app bar, so the top inset goes on the swipe layout instead; phones get
        // the inset on the app bar and a titled toolbar with a back arrow.
        if (context.isTablet()) {
            binding.garageSwipe.applyTopInsetPadding()
            binding.appBar.hide()
            return
        }
        requireActivity().apply {
            binding.appBar.show()
            binding.appBar.applyTopInsetPadding()
            with(binding.toolbar) {
                title = this@GarageFragment.getString(StringIds.STR_RETAIL_MY_ACCOUNT)
                setupToolbarWithBackArrow(this@apply)

                setNavigationOnClickListener {
                    // Back goes through the activity's back dispatcher, so any registered back
                    // callbacks run.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun setupAddButton() {
        // Clicks before the first successful load find no stored data and do nothing.
        binding.addButton.setOnClickListener {
            val data = garageViewModel.getGarageData()
            if (data != null) {
                handleGarageButton(data)
            }
        }
    }

    private fun showOdometerDialog(odometer: OdometerViewData) {
        // The dialog is shown on the parent fragment manager, tagged with its class's simple name,
        // and this fragment handles its clicks.
        AddOdoDialogFragment
            .newInstance(data = odometer, clickHandler = this)
            .show(parentFragmentManager, AddOdoDialogFragment::class.java.simpleName)
    }

    private fun createGarageAdapter(
        @LayoutRes layout: Int,
        garageViewData: GarageViewData
    ): ItemAdapter<GarageItemViewData> {
        // One listener dispatches on the clicked view's id: the card opens the item's action, the
        // button opens the garage button's action, and the odometer opens the dialog only when the
        // item has odometer data. Other ids are ignored.
        return ItemAdapter(
            layout = layout,
            data = garageViewData.items,
            listener = object : ItemClickListener<GarageItemViewData> {
                override fun onItemClick(view: View, item: GarageItemViewData) {
                    when (view.id) {
                        IdRes.GARAGE_ITEM_CARD -> {
                            openAction(item.action)
                        }

                        IdRes.GARAGE_ITEM_BUTTON -> {
                            openAction(item.actionGarageButton?.action)
                        }

                        IdRes.GARAGE_ITEM_ODOMETER -> {
                            item.odometer?.let { showOdometerDialog(it) }
                        }
                    }
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 302 is handled; the result's params and message go to
        // the view model, and a missing message becomes an empty string.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            302 -> {
                val resultData =
                    data?.getSerializableExtraCompat("HMC_RESULT", BaseResultAction::class.java)
                val params = resultData?.params as HashMap<String, String>
                garageViewModel.onHmcResult(
                    params = params,
                    message = resultData.message.orEmpty()
                )
            }
        }
    }


    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Cached data is rendered again so the grid takes the new configuration's span count; with
        // nothing cached, the garage is reloaded.
        val data = garageViewModel.getGarageData()
        if (data != null) {
            showGarageData(data)
        } else {
            garageViewModel.refreshGarage()
        }
    }


    public fun openAction(actionViewData: ActionViewData?) {
        // The source is tagged before either branch runs. On a tablet the vehicle id, or an empty
        // string, opens the car activity. On a phone the action goes through the fragment manager
        // holding this fragment, and nothing happens when it is null.
        actionViewData?.actionFrom = GarageFragment::class.java.simpleName
        if (requireContext().isTablet()) {
            openMyCarActivity((actionViewData as MyAccountActionViewData).vehicleId.orEmpty())
            return
        }
        fragmentManager?.let {
            it.handleMyAccountAction(
                actionViewData = actionViewData,
                updateMyAccountListener = this,
                fragment = this,
                baseTracker = baseViewModel()?.tracker,
                hideBottomNav = getHideNavBottom(),
            )
        }
    }

    // The HMC button takes precedence; the add-car button is used only when no HMC button exists.
    private fun handleGarageButton(it: GarageViewData) {
        // An HMC button with a null action does nothing and still returns, so the add-car button
        // is not used as a fallback.
        if (it.showHMCButtonViewData != null) {
            it.showHMCButtonViewData?.action?.let { act ->
                if (act.actionType == "showAlert") {
                    context?.let { ctx ->
                        showAlert(ctx, act.title, act.message, getString(StringIds.STRING_ID_OK)) { }
                    }
                } else {
                    navigateToHmc(act)
                }
            }
            return
        }
        // With no add-car button, a null action is forwarded.
        navigateToHmc(it.addCarButton?.getActionViewData())
    }

    /**
     * Retry from either error component reloads the whole garage.
     */
    override fun onRetryClick(view: View, error: APIErrorViewData) {
        garageViewModel.refreshGarage()
    }

    override fun onRetryClicked(view: View, error: ErrorViewData) {
        garageViewModel.refreshGarage()
    }

    // Both error interfaces declare the back button; neither screen reacts to it.
    override fun onBackClicked(view: View, error: APIErrorViewData) = Unit

    /**
     * A null error still shows the error view; the swipe spinner and inline progress are stopped
     * so that only the error is visible.
     */
    override fun showError(apiErrorViewData: APIErrorViewData?) {
        binding.errorView.show()
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
        binding.garageSwipe.isRefreshing = false
        binding.vehiclesProgress.hide()
        apiErrorViewData?.let { it.isRetryVisible = true }
    }

    public override fun tagName(): String = TAG

    public override fun onResume() {
        super.onResume()
        // Marks the screen active on each resume.
        ScreenTracker.setScreenActive(true)
    }

    public companion object {
        private const val TAG = "GarageFragment"
    }
}
