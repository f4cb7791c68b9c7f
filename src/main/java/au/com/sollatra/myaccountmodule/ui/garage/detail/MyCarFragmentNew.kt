/*
 * Shows the detail screen for one garage vehicle. It loads the vehicle by id, either from the
 * fragment arguments or from later `GarageVehicleStore` emissions, and rebuilds a container of
 * widgets from the vehicle's typed item list. Each LiveData result from `carViewModel` and
 * `garageViewModel` is mapped onto the same loading and error views. Saving runs from the action
 * button through validation and value collection to `updateVehicle`, and a successful update
 * reloads the vehicle. Removal and `primary` results clear the shared account result, notify the
 * garage store, show a toast and go back, while child widgets call back in through the listener
 * interfaces this class implements.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.viewcomponent.FormGroupItemTextBoxNewViewWidget
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.garage.ownereview.GarageOwnerReviewView
import au.com.sollatra.myaccountmodule.ui.garage.ownereview.OwnerReviewDriverView
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeleteOwnerReviewViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import app.extensions.disableTemporarily
import app.extensions.empty
import app.extensions.hide
import extensions.setupToolBar
import app.extensions.show
import app.extensions.showToast
import app.extensions.styleMenuTitle
import app.garage.ViewDisclaimerActionData
import colors.getThemeColor
import checklist.CheckListCarouselViewWidget
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import databinding.MyCarNewBinding
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import errorview.ApiErrorClickListener
import form.view.ItemsGarageView
import form.view.SectionView
import navigation.handleMyAccountAction
import navigation.showEditMyCar
import navigation.openDisclaimerWebLinkDialog as showDisclaimer
import fragmentext.showWithAnimation
import garage.GarageVehicleViewModel
import garagestore.GarageVehicleStore
import myaccount.getMyAccountReceivedService
import au.com.sollatra.myaccountmodule.R
import resource.Resource
import timetosell.TimeToSellViewWidget
import valuations.ValuationsViewWidget
import valuationwidget.ValuationWidgetCallback

/**
 * Implements the error-view, valuation, owner-review and published-review callbacks, so the
 * widgets and error views added to this screen report clicks back to this fragment.
 */
@AndroidEntryPoint
class MyCarFragmentNew :
    Hilt_MyCarFragmentNew(),
    ErrorClickHandler, ApiErrorClickListener,
    ValuationWidgetCallback, GarageOwnerReviewView.GarageOwnerReviewActionListener,
    OwnerReviewDriverView.OwnerReviewPublishedListener {
    /**
     * Scoped to this fragment, so its loading and result state is dropped when the fragment goes
     * away. The two activity-scoped models below are shared with other screens in the same
     * activity.
     */
    private val carViewModel by viewModels<GarageVehicleViewModel>()

    val myAccountViewModel: MyAccountViewModel by activityViewModels()
    val garageViewModel: GarageViewModel by activityViewModels()
    private lateinit var binding: MyCarNewBinding
    private var actionMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null
    private var removeMenuItem: MenuItem? = null
    /**
     * Set in `onCreate` from the arguments and replaced by each `GarageVehicleStore` emission.
     * Load, update and removal calls always use the current value, with `orEmpty()` where a null
     * could reach them.
     */
    private var vehicleId: String? = null
    /**
     * Read with `Bundle.getInt`, which returns 0 when the key is absent. So a null passed to
     * `newInstance` comes back here as 0 rather than null.
     */
    private var garageDestinationId: Int? = null

    /**
     * Given to the checklist carousel as its click callback. It routes the action like
     * `navigateToAction`, but without tracking, and does nothing while `fragmentManager` is null.
     */
    private val actionHandler: (ActionViewData) -> Unit = { action ->

        fragmentManager?.let {
            it.handleMyAccountAction(
                action,
                this,
                updateMyAccountListener = this,
                baseTracker = baseViewModel()?.tracker
            )
        }
    }

    /**
     * Returning `carViewModel` here means the tracker used by `actionHandler`, `navigateToAction`
     * and the disclaimer callbacks is this fragment's view model tracker.
     */
    override fun baseViewModel(): BaseViewModel? = carViewModel

    override fun isFullScreen(): Boolean = false

    /**
     * Reads the flag stored by `setHideNavBottom` in `onCreate`.
     */
    override fun hideBottomBar(): Boolean = getHideNavBottom()

    override fun layoutId() = R.layout.fragment_my_car_new

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through the binding here rather than from `layoutId()`. `binding`
        // is lateinit, so touching it before this point throws.
        binding = MyCarNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // The toolbar menu is cleared before inflating, so repeated calls do not stack duplicate
        // items. Each item's action view is cast to `Button`, so the `edit_delete` menu must give
        // all three items a Button action view, or the cast throws.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.edit_delete)
        editMenuItem = binding.toolbar.menu.findItem(R.id.edit)
        (editMenuItem?.actionView as Button).styleMenuTitle(
            requireActivity(),
            editMenuItem!!,
            resources.getString(R.string.edit),
            requireContext().getThemeColor(R.attr.colorPrimary)
        )

        // This item is labelled with `add_save`, but `onOptionsItemSelected` routes it to
        // `onEditClick`, the same as the edit item.
        actionMenuItem = binding.toolbar.menu.findItem(R.id.changes)
        (actionMenuItem?.actionView as Button).styleMenuTitle(
            requireActivity(),
            actionMenuItem!!,
            resources.getString(R.string.add_save),
            requireContext().getThemeColor(R.attr.tqLink)
        )

        removeMenuItem = binding.toolbar.menu.findItem(R.id.delete)
        (removeMenuItem?.actionView as Button).styleMenuTitle(
            requireActivity(),
            removeMenuItem!!,
            resources.getString(R.string.delete),
            requireContext().getThemeColor(R.attr.tqLink)
        )

        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the framework to call `onCreateOptionsMenu` for this fragment.
        setHasOptionsMenu(true)
        arguments?.let {
            // A missing key becomes an empty string, so `vehicleId` stays null only when there are
            // no arguments at all. In that case `onViewCreated` skips the first load.
            vehicleId = it.getString("vehicleId")
                ?: String.empty()
            garageDestinationId = it.getInt("garageDestinationId")
            // `getBoolean` already defaults to false when the key is absent.
            setHideNavBottom(it.getBoolean("hideNavBottom").orFalse())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the first `loadVehicle` call, so the states that
        // load emits reach the views set up here.
        initToolbar()
        observeViewModel()
        // The binding takes the view model's loading and error holders directly, so the layout can
        // react to them on its own.
        binding.isLoading = carViewModel.isLoading
        binding.isError = carViewModel.isError
        vehicleId?.let {
            carViewModel.loadVehicle(it)
        }

        binding.actionButton.setOnClickListener { onActionButtonClick() }
        // Whenever the items container itself takes focus, the soft keyboard is hidden using the
        // focused view's window token.
        binding.itemsContainer.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) {
                val imm =
                    focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }
    }

    private fun onActionButtonClick() {
        // A null selected vehicle or button yields a null action, and `onActionClicked` then only
        // tracks null and matches no branch.
        onActionClicked(carViewModel.selectedVehicle?.saveChangeButton?.getActionViewData())
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is passed to `disableTemporarily` before dispatch, and true is returned for
        // every id, including ones not listed here.
        item.disableTemporarily()
        when (item.itemId) {
            R.id.edit -> onEditClick()
            R.id.changes -> {
                onEditClick()
            }

            R.id.delete -> {
                showRemoveCarDialog()
            }
        }
        return true
    }

    private fun initToolbar() {
        binding.appBar.applyTopInsetPadding()
        // The navigation icon forwards to the activity's back dispatcher, so it goes through the
        // same back handling as the system back press.
        binding.toolbar.setupToolBar(requireActivity())
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


    override fun tagName(): String {
        return "MyCarFragmentNew"
    }

    /**
     * Unlike `onReload`, this reloads even when `vehicleId` is null, by passing an empty id.
     */
    override fun onRetryClick(view: View, error: APIErrorViewData) {
        carViewModel.loadVehicle(vehicleId.orEmpty())
    }

    override fun onReload(view: View, errorViewData: APIErrorViewData) {
        super.onReload(view, errorViewData)
        vehicleId?.let {
            carViewModel.loadVehicle(it)
        }
    }

    private fun observeViewModel() {
        // A successful removal closes the screen through `finishWithMessage`, with the "removed
        // from your garage" text as the toast.
        carViewModel.remove.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    getString(R.string.vehicle_removed_from_your_garage).finishWithMessage()
                }
                is Resource.Error -> showApiError(it.error)
                is Resource.Loading -> showLoadingView()
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }

        // A saved change reloads the car page, which comes back through vehicle.
        carViewModel.update.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingView()
                is Resource.Error -> showApiError(it.error)
                is Resource.Success -> carViewModel.loadVehicle(vehicleId.orEmpty())
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }
        // Only this observer fills the items container. Every reload, from any source, ends here
        // on success.
        carViewModel.vehicle.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingView()
                is Resource.Error -> showApiError(it.error)
                is Resource.Empty -> showEmptyView()
                is Resource.Success -> bindVehicle(it.data)
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }
        // On success the `SuccessViewData` message becomes the toast, and the screen closes.
        carViewModel.primary.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingView()
                is Resource.Error -> showApiError(it.error)
                is Resource.Empty -> showEmptyView()
                is Resource.Success -> it.data.finishWithSuccess()
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }

        // This is activity-scoped state, so a vehicle change made on another screen of the same
        // activity triggers a reload of this vehicle.
        garageViewModel.newVehicleState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showLoadingView()
                is Resource.Error -> showApiError(it.error)
                is Resource.Empty -> showEmptyView()
                is Resource.Success -> {
                    carViewModel.loadVehicle(vehicleId.orEmpty())
                }
                is Resource.DismissEvent -> hideLoading()
                else -> {}
            }
        }

        // Replacing `vehicleId` before loading makes later update, edit and removal calls target
        // the emitted id.
        GarageVehicleStore.observeVehicleId(viewLifecycleOwner) {
            vehicleId = it
            carViewModel.loadVehicle(it)
        }
    }

    /**
     * Hides both the inline loading view and any loading dialog shown by the base fragment.
     */
    private fun hideLoading() {
        binding.loadingView?.hide()
        dismissLoadingDialog()
    }

    /**
     * A null `apiErrorViewData` still shows the error view, but with null data. Registering this
     * fragment as the click handler is what routes retries to `onRetryClick`.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // The retry control is shown so `onRetryClick` can refresh the vehicle.
        apiErrorViewData?.isRetryVisible = true
        binding.loadingView?.hide()
        binding.errorView.show()
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    /**
     * Only the loading view is hidden, so an empty result leaves whatever content was already
     * bound.
     */
    fun showEmptyView() {
        binding.loadingView?.hide()
    }

    /**
     * The message is not used. Only the visibility of the views changes.
     */
    override fun showErrorView(message: String?) {
        binding.loadingView?.hide()
        binding.errorView.show()
    }

    fun showLoadingView() {
        binding.loadingView?.showWithAnimation()
        binding.errorView.hide()
    }

    /**
     * Items are handled in list order, and unknown types are skipped. Only a `carInfo` item clears
     * the container, so order matters. For items [carInfo, valuations], the container ends up as
     * car info, then an optional text box, then valuations. For [valuations, carInfo], the
     * valuations widget is added and then wiped by the `carInfo` clear.
     */
    private fun bindVehicle(vehicle: GarageVehicleViewData?) {
        binding.loadingView?.hide()
        binding.vehicle = vehicle
        binding.errorView.hide()

        vehicle?.items?.forEach {
            when (it.type) {
                "carInfo" -> {
                    addCarInfoView(it)
                }

                "checkListCarousel" -> {
                    addCheckListCarousel(it)
                }

                "valuations" -> {
                    addValuations(it)
                }

                "timeToSell" -> {
                    addTimeToSell(it)
                }

                "ownerReviewDriver" -> {
                    addOwnerReviewSection(it)
                }
            }
        }

        // The owner review driver view is always appended after all typed items.
        vehicle?.ownerReview?.let {
            addOwnerReviewDriver(it)
        }
    }

    private fun addOwnerReviewSection(itemsGarageViewData: ItemsGarageViewData) {
        val view = GarageOwnerReviewView(requireContext())
        view.bind(itemsGarageViewData, this)
        binding.itemsContainer.addView(view)
    }

    private fun addTimeToSell(itemsGarageViewData: ItemsGarageViewData) {
        val view = TimeToSellViewWidget(requireContext())
        view.bind(itemsGarageViewData, this)
        binding.itemsContainer.addView(view)
    }

    private fun addCheckListCarousel(it: ItemsGarageViewData) {
        val view = CheckListCarouselViewWidget(requireContext())
        view.bind(it, actionHandler)
        binding.itemsContainer.addView(view)
    }

    /**
     * Clears the container first, which keeps a reload from stacking a second copy of the widgets.
     * The editable text box is added only when `formItems` is non-empty, and a null list counts as
     * 0.
     */
    private fun addCarInfoView(it: ItemsGarageViewData) {
        binding.itemsContainer.removeAllViews()
        val context = requireContext()
        val component = ItemsGarageView(context)
        component.setData(it)
        binding.itemsContainer.addView(component)

        val size = it.formItems?.size.orDefault(0)
        if (size > 0) {
            val textBox = FormGroupItemTextBoxNewViewWidget(context)
            textBox.bind(it, this)
            binding.itemsContainer.addView(textBox)
        }
    }

    private fun addValuations(itemsGarageViewData: ItemsGarageViewData) {
        val view = ValuationsViewWidget(requireContext())
        view.bind(itemsGarageViewData, this)
        binding.itemsContainer.addView(view)
    }

    private fun addOwnerReviewDriver(data: OwnerReviewDriverViewData) {
        val view = OwnerReviewDriverView(requireContext())
        view.bind(data, this)
        binding.itemsContainer.addView(view)
    }

    /**
     * Walks the container children in order, so a key that appears in two sections keeps the later
     * section's value, and null values become "". `id` is written last and overrides any section
     * key named `id`. For example, sections {a=1} and {a=2, b=null} give {a=2, b="",
     * id=<vehicleId>}.
     */
    private fun collectFormValues(): Map<String, String> {
        val map = linkedMapOf<String, String>()
        binding.itemsContainer.children.forEach {
            if (it is SectionView) {
                map.putAll(it.submitkeyValueMap.mapValues { entry -> entry.value.orEmpty() })
            }
        }

        map["id"] = vehicleId.orEmpty()

        return map
    }

    /**
     * Opens the edit screen for the current id, passing "myCarFragment" as the origin.
     * `garageDestinationId` may be 0 here when it was never supplied.
     */
    override fun onEditClick() {
        showEditMyCar(
            EditDetailMyCarFragmentNew.newInstance(
                vehicleId.orEmpty(),
                garageDestinationId,
                "myCarFragment"
            )
        )
    }

    /**
     * The action is tracked before the root is checked. If the root is not a `ViewGroup`, tracking
     * still happens but no disclaimer is shown.
     */
    override fun onDisclaimerClicked(viewDisclaimer: ViewDisclaimerActionData?) {
        val title = viewDisclaimer?.action?.title
        val message = viewDisclaimer?.action?.text
        baseViewModel()?.tracker?.trackAction(
            viewDisclaimer?.action?.trackingViewData
        )
        (binding.root as? ViewGroup)?.let { contentView ->
            requireActivity().showDisclaimer(title, message, false, contentView)
        }
    }

    /**
     * The title and message come from the item itself, while the tracking data comes from its
     * `timeToSellDisclaimer` action. The disclaimer is always shown with the premium flag set.
     */
    override fun onInfoClick(itemsGarageViewData: ItemsGarageViewData) {
        val title = itemsGarageViewData.disclaimerTitle
        val message = itemsGarageViewData.disclaimerMessage
        val premiumDisclaimer = true
        baseViewModel()?.tracker?.trackAction(itemsGarageViewData.timeToSellDisclaimer?.action?.trackingViewData)
        (binding.root as? ViewGroup)?.let { contentView ->
            requireActivity().showDisclaimer(
                title, message,
                premiumDisclaimer, contentView
            )
        }
    }

    /**
     * Tracking always happens first. The authenticated branch runs only when `shouldAuthenticate`
     * is true, the service exists and the user is signed in. Otherwise the action navigates
     * directly, even when it asks for authentication.
     */
    override fun onAction(actionViewData: ActionViewData?) {
        carViewModel.tracker.trackAction(actionViewData?.trackingViewData)
        when (actionViewData) {
            is MyAccountActionViewData -> {
                if (actionViewData.shouldAuthenticate == true) {
                    context?.getMyAccountReceivedService()?.let { component ->
                        if (component.isSignedIn()) {
                            showLoadingView()
                            context?.let { contextNonNull ->
                                contextNonNull.getMyAccountReceivedService()?.getAuthenticatedUrl(
                                    AppContext.SessionAuth.tenant().tenant,
                                    actionViewData.url.orEmpty(),
                                    { it ->
                                        actionViewData.url = it
                                        // On success the authenticated URL replaces the action's
                                        // URL before navigating. On failure, below, the original
                                        // URL is used. Both paths hide the loading and error views
                                        // afterwards.
                                        navigateAfterAuthentication(actionViewData)
                                    },
                                    {
                                        navigateAfterAuthentication(actionViewData)
                                    }
                                )
                            }
                            // Returns early because navigation now happens in the callbacks.
                            // Without this, the action would also navigate immediately with the
                            // unauthenticated URL.
                            return
                        }
                    }
                }

                navigateToAction(actionViewData)
            }

            else -> {
                navigateToAction(actionViewData)
            }
        }
    }

    private fun navigateAfterAuthentication(actionViewData: ActionViewData) {
        navigateToAction(actionViewData)
        binding.loadingView?.hide()
        binding.errorView.hide()
    }

    private fun navigateToAction(it: ActionViewData?) {
        // With no fragment manager attached, the action is dropped silently.
        fragmentManager?.let { fragmentNonNull ->
            fragmentNonNull.handleMyAccountAction(
                it, this, updateMyAccountListener = this,
                baseTracker = baseViewModel()?.tracker
            )
        }
    }

    override fun onActionClick(action: ActionViewData) {
        // Marks the action as coming from this screen by its simple class name,
        // "MyCarFragmentNew", before routing it.
        action.actionFrom = MyCarFragmentNew::class.java.simpleName
        navigateToAction(action)
    }

    private fun onActionClicked(actionViewData: ActionViewData?) {
        carViewModel.tracker.trackAction(actionViewData?.trackingViewData)
        // Only "removeCar" and "saveChanges" are handled. Other action types and null are tracked
        // and then ignored.
        when (actionViewData?.actionType) {
            "removeCar" -> showRemoveCarDialog()
            "saveChanges" -> {
                // Per `validateFormValues`, the first value is "some section changed". If a
                // changed section fails validation, the toast is shown and nothing is sent.
                val (passed, isValid) = validateFormValues()
                if (isValid.not()) {
                    context?.showToast(getString(R.string.one_or_more_fields_are_invalid))
                    return
                }
                // With no changed section, nothing is sent.
                if (passed) {
                    // A successful update is picked up by the `update` observer, which then
                    // reloads the vehicle.
                    val data = collectFormValues()
                    carViewModel.updateVehicle(data)
                }
            }
        }
    }

    /**
     * First is true when any section reports a change.
     * Second is false when a changed section fails validation.
     */
    private fun validateFormValues(): Pair<Boolean, Boolean> {
        // Sections that report no change are ignored even when they are invalid. Once `passed`
        // turns false, it never turns back. For example, (changed, invalid) with (unchanged,
        // invalid) gives (true, false), while (unchanged, invalid) alone gives (false, true).
        var hasChanged = false
        var passed = true
        binding.itemsContainer.children.forEach {
            if (it is SectionView) {
                val (localHasChanged, localPassed) = it.validity

                if (localHasChanged) {
                    hasChanged = localHasChanged
                    if (localPassed.not()) {
                        passed = localPassed
                    }
                }
            }
        }

        return Pair(hasChanged, passed)
    }

    /**
     * Without a context, no dialog is built. Confirming sends the removal, and the result comes
     * back through the `remove` observer, which closes the screen on success.
     */
    private fun showRemoveCarDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.RemoveCarDialog)
                .setTitle(R.string.remove_car)
                .setMessage(R.string.selected_vehicle_will_be_removed)
                .setPositiveButton(R.string.remove) { _, _ ->
                    carViewModel.removeVehicle(vehicleId.orEmpty())
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
        }?.show()
    }

    override fun onResume() {
        super.onResume()
        // The saved scroll position is restored each time the screen resumes.
        restoreScrollPosition()
    }

    private fun restoreScrollPosition() {
        // The stored value is used as a vertical offset. The horizontal offset is always 0.
        carViewModel.selectedPosition?.let {
            binding.scrollView.scrollTo(0, it)
        }
    }

    /**
     * The shared account result is cleared and the garage store notified before going back, so
     * screens listening to either see the change. The receiver string becomes the toast text.
     */
    private fun String.finishWithMessage() {
        myAccountViewModel.clearAccountResult()
        GarageVehicleStore.notifyGarageChanged()
        binding.errorView.hide()
        context?.showToast(this)
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A null receiver still finishes the screen, with a null toast message.
     */
    private fun SuccessViewData?.finishWithSuccess() {
        binding.errorView.hide()
        myAccountViewModel.clearAccountResult()
        GarageVehicleStore.notifyGarageChanged()
        context?.showToast(this?.message)
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // On tablets the content gets a minimum height of 600dp, converted to pixels.
        if (requireContext().isTablet()) {
            binding.contentLayout.minimumHeight = dpToPx(600)
        }
    }

    override fun onDeleteReviewClick(
        actionViewData: MyAccountActionViewData,
        deleteReview: DeleteOwnerReviewViewData?
    ) {
        // Missing texts fall back to empty strings, so the dialog can show with a blank title or
        // blank buttons. Confirming hands the action to the activity-scoped `garageViewModel`.
        context?.let { MaterialAlertDialogBuilder(it, R.style.DeleteReviewDialog) }
            ?.setTitle(deleteReview?.title ?: "")
            ?.setMessage(deleteReview?.message ?: "")
            ?.setPositiveButton(deleteReview?.positiveButtonText ?: "") { _, _ ->
                garageViewModel.deleteOwnerReview(actionViewData)
            }
            ?.setNegativeButton(deleteReview?.negativeButtonText ?: "") { dialog, _ ->
                dialog.cancel()
            }
            ?.show()
    }

    override fun onReviewPublished() {
    }

    override fun onBackClicked(view: View, error: APIErrorViewData) = Unit

    companion object {

        /**
         * A null `vehicleId` is stored as null and read back as "" in `onCreate`.
         * `garageDestinationId` is written only when non-null, and is read back as 0 when it was
         * left out.
         */
        fun newInstance(
            vehicleId: String?,
            garageDestinationId: Int?,
            isHideBottomNav: Boolean = false
        ): MyCarFragmentNew {
            val bundle = Bundle()
            bundle.putString(
                "vehicleId",
                vehicleId
            )
            garageDestinationId?.let {
                bundle.putInt("garageDestinationId", it)
            }
            bundle.putBoolean("hideNavBottom", isHideBottomNav)
            return MyCarFragmentNew().apply {
                arguments = bundle
            }
        }
    }
}
