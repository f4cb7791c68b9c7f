/*
 * Shows the user's garage as a list of vehicles, as an empty-state view, or as an error view with
 * retry, and routes taps on vehicles, odometer actions and disclaimer links to the host
 * navigation. Three view models feed it: GarageHmcViewModel loads the garage and add-vehicle
 * results, GarageVehicleViewModel handles removing a vehicle and setting the primary one, and the
 * activity-scoped MyAccountViewModel is asked to show the barcode bottom sheet. Each state arrives
 * as a Resource through LiveData observed in observeViewModels. Most successful changes end in
 * loadManageGarage, so the list is rebuilt through bindGarage. Tablets differ in several branches:
 * the app bar is hidden, activities are opened instead of fragment actions, and pending launches
 * come from GarageVehicleStore.
 */
package au.com.sollatra.myaccountmodule.ui.mycar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import addcar.AddCarViewData
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData as ValueComplexTextViewData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.isNotNullOrEmpty as isNotNullOrEmptyString
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonActionViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import colors.getThemeColor
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import databinding.ManageCarsBinding
import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import errorview.ApiErrorClickListener
import garagestore.GarageVehicleStore
import extensions.hide
import app.extensions.isNotNullOrEmpty
import app.extensions.openUrl
import app.extensions.setupToolbarWithTitle
import extensions.show
import app.extensions.showToast
import garage.GarageVehicleViewModel
import garagelist.AdRequestState
import garagelist.GarageListAdapter
import navigation.buildLinkText
import navigation.handleMyAccountAction
import navigation.openEditMyCarActivity
import navigation.openMyCarActivity
import au.com.sollatra.belloinboxmodule.util.setLoading
import navigation.showAlert
import res.ColorRes
import res.LayoutIds
import res.StringIds
import resources.StyleRes
import screen.ScreenTracker
import resource.Resource

/**
 *  Fragment responsible to show the list of garage if it's not empty.
 *  Otherwise, show the empty view. Let the user know when an error occurs while loading garage list
 */
class ManageCarsFragment: Hilt_ManageCarsFragment(),
    AdRequestState,
    ErrorClickHandler, ApiErrorClickListener,
    GarageEmptyViewComponent.EmptyViewListener {

    private lateinit var binding: ManageCarsBinding
    /**
     * Fragment-scoped, so its garage state and selectedTextBox last only as long as this fragment.
     */
    private val mycarViewModelLazy: GarageHmcViewModel by viewModels()
    private val addCarViewModelLazy: GarageVehicleViewModel by viewModels()
    /**
     * Activity-scoped, so the barcode bottom-sheet request is shared with the host activity and
     * any other fragment that uses the same activity view model.
     */
    private val myAccountViewModelLazy: MyAccountViewModel by activityViewModels()

    override fun layoutId() = au.com.sollatra.R.layout.manage_cars

    override fun isFullScreen(): Boolean = true

    override fun tagName(): String = "ManageCarsFragment"

    /**
     * The error view calls back here through setErrorClickHandler(this) in showError, so a retry
     * tap reloads the garage.
     */
    override fun onRetryClick(view: View, error: APIErrorViewData) = onRetry(view, error)

    override fun onBackClicked(view: View, error: APIErrorViewData) = Unit

    override fun onRetry(view: View, error: APIErrorViewData) {
        mycarViewModelLazy.loadManageGarage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag comes from the HIDE_NAV_BOTTOM argument and is read back by hideBottomBar and
        // onOdometerAction.
        this.setHideNavBottom(arguments?.getBoolean(HIDE_NAV_BOTTOM).isNotNullOrFalse())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.setScreenActive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the first load is requested, so the Loading state of that
        // load reaches showLoadingView instead of being replaced by a later value before any
        // observer exists.
        observeViewModels()
        bindClickListeners()
        mycarViewModelLazy.loadManageGarage()
        binding.manageGarageSwipe.setOnRefreshListener { onSwipeRefresh() }
        binding.manageGarageSwipe.applyProgressBackgroundColor(requireContext())
        // On tablets the app bar is hidden by setToolbar, so the inset goes on the root; on phones
        // it goes on the visible app bar.
        if (context.isTablet()) binding.root.applyTopInsetPadding()
        else binding.appBar.applyTopInsetPadding()
    }

    private fun observeViewModels() {
        mycarViewModelLazy.textBoxResultLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
            when (state) {
                is Resource.Loading -> {
                    showLoadingView()
                }
                is Resource.Error -> {
                    showError(state.error)
                }
                is Resource.Success -> {
                    // Screen and action tracking run on every successful load, including swipe
                    // refresh and retry reloads.
                    mycarViewModelLazy.tracker.trackScreen(state.data?.trackingViewData)
                    mycarViewModelLazy.tracker.trackAction(state.data?.trackingViewData)
                    bindGarage(state.data)
                }
                is Resource.DismissEvent -> {
                    hideProgress()
                }
                else -> {}
            }
        })

        mycarViewModelLazy.addVehicleResultLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
            when (state) {
                is Resource.Success -> {
                    // LiveData hands its latest value to each new observer, so the add result is
                    // reset after handling. This keeps a recreated view from opening the added car
                    // a second time.
                    refreshAfterAddCar(state.data)
                }
                is Resource.Error -> {
                    showError(state.error)
                }
                is Resource.DismissEvent -> {
                    hideProgress()
                }
                else -> {}
            }
        })

        addCarViewModelLazy.remove.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Success -> {
                    showSuccessMessage(getString(StringIds.removeCarSuccess))
                    // The remove state is cleared after the toast for the same replay reason. A
                    // recreated view would otherwise repeat the message and the reload.
                    addCarViewModelLazy.clearRemoveState()
                }
                is Resource.Error -> {
                    showError(state.error)
                }
                is Resource.Loading -> {
                    showLoadingView()
                }
                is Resource.DismissEvent -> {
                    hideProgress()
                }
                else -> {}
            }
        })

        addCarViewModelLazy.primary.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Loading -> {
                    showLoadingView()
                }
                is Resource.Error -> {
                    showErrorView(state.message)
                }
                is Resource.Success -> {
                    showSuccessMessage(state.data?.message.orEmpty())
                    addCarViewModelLazy.clearPrimaryState()
                }
                is Resource.DismissEvent -> {
                    hideProgress()
                }
                else -> {}
            }
        })

        // Pending launches are only observed on tablets; refresh requests from the store are
        // observed on both layouts.
        if (requireContext().isTablet()) {
            GarageVehicleStore.observeLaunchPending(viewLifecycleOwner) { launchPendingHmc() }
        }
        GarageVehicleStore.observeRefresh(viewLifecycleOwner) { onRefreshRequested() }
    }

    private fun launchPendingHmc() {
        // Nothing happens when no text box is selected or when it has no hmcButton; otherwise its
        // action goes through the same routing as adapter actions.
        mycarViewModelLazy.selectedTextBox?.let {
            if (it.hmcButton != null) {
                val button = it.hmcButton
                val action = button?.action
                openAction(action)
            }
        }
    }

    private fun onRefreshRequested() {
        mycarViewModelLazy.loadManageGarage()
        // A store-driven refresh shows the barcode bottom sheet only on tablets, while
        // showSuccessMessage shows it on every layout.
        if (requireContext().isTablet()) {
            myAccountViewModelLazy.showBottomSheetBarCodeDialog()
        }
    }

    private fun showSuccessMessage(successMsg: String) {
        // Used after both a removal and a primary-vehicle change. It shows the shared bottom
        // sheet, reloads the garage, and shows a toast only when the message is non-empty. For
        // example, a primary result with a null message becomes "" and gives no toast.
        myAccountViewModelLazy.showBottomSheetBarCodeDialog()
        mycarViewModelLazy.loadManageGarage()
        if (successMsg.isNotNullOrEmptyString()) context?.showToast(successMsg)
    }

    override fun showErrorView(message: String?) {

    }

    private fun refreshAfterAddCar(addCarViewData: AddCarViewData?) {
        myAccountViewModelLazy.showBottomSheetBarCodeDialog()
        // The reload is requested before showAddCar opens the new car, so the list is already
        // refreshing behind the opened screen.
        mycarViewModelLazy.loadManageGarage()
        showAddCar(addCarViewData)
        mycarViewModelLazy.resetAddVehicleResult()
    }

    private fun bindGarage(garage: TextBoxViewData?) {
        // Success ends any swipe spinner and error view before deciding between the list and the
        // empty state.
        binding.manageGarageSwipe.setRefreshing(false)
        binding.vehiclesProgress.hide()
        binding.errorView.hide()
        // A missing title falls back to the manageCarsTitle string.
        val title = garage?.title ?: getString(StringIds.manageCarsTitle)
        setToolbar(title)
        // If the garage is not flagged empty, the list and disclaimer are bound; otherwise the
        // empty view receives the items.
        if (!garage?.isEmpty.isNotNullOrFalse()) {
            showGarageList(garage?.items)
            bindDisclaimer(garage?.disclaimer)
        } else {
            showEmptyGarage(garage?.items)
        }
    }

    private fun onSwipeRefresh() {
        mycarViewModelLazy.loadManageGarage()
    }

    private fun bindDisclaimer(disclaimer: DisclaimerVD?) {
        val editText =binding.disclaimerText.text
        // Links are appended only while the text view is still empty. Because every load calls
        // bindDisclaimer, this guard stops a reload from appending the same links again.
        if (editText.isNullOrEmpty() && disclaimer?.links?.isNotEmpty() == true) {
            context?.let { context ->
                binding.disclaimerText.apply {
                    disclaimer?.links?.forEachIndexed { index, valueComplexTextViewData ->
                        if (valueComplexTextViewData?.actionViewData?.actionType == TYPE_WEB_LINK) {
                            append(buildLinkText(context, disclaimer?.links?.get(index)?.text,
                                this.context.getThemeColor(ColorRes.linkColor))
                            )
                            // The listener is attached to the whole text view, so a later web link
                            // in the loop replaces the listener set by an earlier one.
                            setOnClickListener {
                                openLink(valueComplexTextViewData, this@ManageCarsFragment, it)
                            }
                        } else {
                            append(buildLinkText(context, disclaimer?.links?.get(index)?.text,
                                this.context.getThemeColor(ColorRes.textColor))
                            )
                        }
                    }
                }
            }
        }
    }

    private fun openLink(data: ValueComplexTextViewData?, fragment: ManageCarsFragment, it: View) {
        // A null data, action or url means no browser is opened.
        data?.actionViewData?.url?.let {
            val context = fragment.requireContext()
            context.openUrl(it)
        }
    }


    private fun setToolbar(title: String) {
        // On tablets the title is not applied; the app bar is only hidden.
        if (context.isTablet()) {
            binding.appBar.hide()
            return
        }
        initToolbar(title)
    }

    private fun initToolbar(title: String) {
        binding.appBar.show()
        binding.toolbar.title = title
        binding.toolbar.setupToolbarWithTitle(requireActivity())
        // Navigation clicks go to the activity's back dispatcher, so any registered back callbacks
        // run as they would for the system back button.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun showGarageList(items: List<TextBoxViewData>?) {
        // A null or empty list leaves every view as it was, because no branch hides or shows
        // anything in that case.
        if (items != null && items.isNotNullOrEmpty()) {
            binding.vehiclesEmpty.hide()
            binding.addCarButton.show()
            binding.manageGarageRecyclerView.show()
            activity?.let {
                // A new single-column grid layout manager and a new adapter are built on each
                // bind, and this fragment is the adapter's listener. The activity check skips this
                // while the fragment is detached.
                binding.manageGarageRecyclerView.layoutManager =
                    WrapContentGridLayoutManager(binding.manageGarageRecyclerView.context, 1)
                binding.manageGarageRecyclerView.adapter =
                    GarageListAdapter(items, this@ManageCarsFragment)
            }
        }
    }

    private fun showEmptyGarage(items: List<TextBoxViewData>?) {
        binding.vehiclesEmpty.show()
        // The empty view gets the same fragment as its listener, so its actions go through the
        // same callbacks as the list.
        binding.vehiclesEmpty.bind(items, this@ManageCarsFragment)
        binding.manageGarageRecyclerView.hide()
    }

    override fun hideBottomBar(): Boolean {
        return getHideNavBottom()
    }

    private fun bindClickListeners() {
        binding.addCarButton.setOnClickListener { onAddCarClick(it) }
        binding.messageButton.setOnClickListener { onMessageContainerClick(it) }
    }

    private fun onAddCarClick(it: View) {
        // A "showAlert" action shows a plain alert whose button does nothing beyond closing it.
        // Any other action type is routed through openAction. Nothing happens without a selected
        // text box or action.
        mycarViewModelLazy.selectedTextBox?.let { textBox ->
            val hmcButton = textBox.hmcButton
            val action = hmcButton?.action
            if (action != null) {
                when (action.actionType) {
                    "showAlert" -> {
                        context?.showAlert(
                            action.title,
                            action.message,
                            getString(StringIds.alertButton)
                        ) {}
                    }
                    else -> {
                        openAction(action)
                    }
                }
            }
        }
    }

    private fun onMessageContainerClick(it: View) {
        binding.messageContainer.hide()
    }

    private fun showAddCar(addCar: AddCarViewData?) {
        // On tablets the new car opens as an activity keyed by its name; a null name becomes "".
        // On phones a "showHmc" action is built from the new car's id and name and routed like
        // other actions.
        if (requireContext().isTablet()) {
            openMyCarActivity(addCar?.name.orEmpty())
        } else {
            parentFragmentManager.handleMyAccountAction(
                actionViewData = ShowHMCActionVD(
                    actionType = "showHmc",
                    id = addCar?.id,
                    title = addCar?.name
                ),
                fragment = this,
                updateMyAccountListener = this,
                baseTracker = mycarViewModelLazy.tracker
            )
        }
    }

    /**
     * The single route for adapter, empty-view and pending actions; it passes this fragment as
     * listener and the garage view model's tracker.
     */
    private fun openAction(actionViewData: ActionViewData?) {
        parentFragmentManager.handleMyAccountAction(
            actionViewData = actionViewData,
            fragment = this,
            updateMyAccountListener = this,
            baseTracker = mycarViewModelLazy.tracker
        )
    }

    fun showLoadingView() {
        // While the swipe spinner is showing, the inline progress bar stays hidden so two loading
        // indicators never appear together.
        if (!binding.manageGarageSwipe.isRefreshing) {
            binding.vehiclesProgress.setLoading(false)
            binding.vehiclesProgress.show()
            binding.errorView.hide()
        }
    }

    private fun hideProgress() {
        binding.vehiclesProgress.hide()
        // Both loading UIs are cleared: the inline bar here and any loading dialog opened through
        // the base class.
        dismissLoadingDialog()
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        // Retry is forced visible so every error shown here can reload the garage through onRetry.
        apiErrorViewData?.isRetryVisible = true
        binding.manageGarageSwipe.setRefreshing(false)
        binding.vehiclesProgress.hide()
        binding.errorView.show()
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    /**
     * Error callback without arguments; like the two-argument onRetry, it just reloads the garage.
     */
    override fun onRetry() {
        mycarViewModelLazy.loadManageGarage()
    }

    override fun onCarRemove(id: String) {
        addCarViewModelLazy.setPrimaryVehicle(id)
    }

    override fun onOdometerAction(action: OdometerButtonActionViewData?) {
        if (requireContext().isTablet()) {
            openEditMyCarActivity(action, baseViewModel()?.tracker)
        } else {
            // On phones the action is tagged with the simple class name "ManageCarsFragment"
            // before routing, and the hide-bottom-nav flag is passed along.
            action?.actionFrom = ManageCarsFragment::class.java.simpleName
            fragmentManager?.let { fragmentManager ->
                fragmentManager.handleMyAccountAction(
                    actionViewData = action,
                    fragment = this,
                    updateMyAccountListener = this,
                    baseTracker = baseViewModel()?.tracker,
                    hideBottomNav = getHideNavBottom()
                )
            }
        }
    }

    override fun showHmcDialog(action: ShowHMCActionVD?) {
        // The action is tracked when the dialog opens, before the user confirms or cancels.
        addCarViewModelLazy.tracker.trackAction(action?.trackingViewData)
        context?.let {
            // Confirming removes the vehicle by the action's id, with a null id sent as "".
            // Cancelling only closes the dialog, and the outcome reaches the remove observer.
            AlertBuilder(it, StyleRes.alertDialogTheme).setTitle(StringIds.removeCarDialogTitle)
                .setMessage(StringIds.removeCarDialogMessage)
                .setPositiveButton(StringIds.removeCarDialogConfirm) { _, _ ->
                    addCarViewModelLazy.removeVehicle(action?.id.orEmpty())
                }.setNegativeButton(StringIds.cancel) { _, _ ->
                }.show()
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        mycarViewModelLazy.loadManageGarage()
    }

    override fun onActionClick(actionViewData: ActionViewData?) {
        openAction(actionViewData)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that come back OK are handled, and only for request code 302; every other
        // code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                302 -> {
                    // If the extra is missing or is not a BaseResultAction, the safe cast gives
                    // null, and addVehicleHmc then receives null parameters and an empty result
                    // type.
                    val result: BaseResultAction? =
                        data?.getSerializableExtra("HMC_RESULT") as? BaseResultAction
                    mycarViewModelLazy.addVehicleHmc(result?.parameters, result?.resultType.orEmpty())
                }
            }
        }
    }

    companion object {
        /**
         * Compared with each disclaimer link's actionType to choose link styling and click
         * handling.
         */
        private const val TYPE_WEB_LINK = "webLink"
        /**
         * Fragment argument key that onCreate reads to decide whether the bottom navigation is
         * hidden.
         */
        private const val HIDE_NAV_BOTTOM = "hideNavBottom"
    }

}
