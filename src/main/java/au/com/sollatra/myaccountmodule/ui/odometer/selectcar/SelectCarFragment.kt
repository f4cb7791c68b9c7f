/*
 * Shows the user's vehicles in a grid and lets them pick one, driven by the vehicles view model's
 * LiveData of Resource states: Loading shows the loader, Error fills the error view, and Success
 * binds the section and builds the grid. Tapping a vehicle passes its action data to the fragment
 * manager's my-account action handler, with this fragment as the update listener. The screen
 * dismisses itself when the activity-scoped account view model reports loadingVisible as true, on
 * the toolbar's navigation click, or on an OK result for request code 600. Observers are attached
 * in onViewCreated before cached vehicles are shown or a load is started.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.selectcar

import adapter.ItemAdapter
import adapter.ItemClickListener
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import databinding.SelectCarBinding
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import errorview.ApiErrorClickListener
import extensions.hide
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithBackArrow
import navigation.configureList as applyRecyclerDefaults
import navigation.gridSpanCount as getSpanCount
import au.com.sollatra.basemodule.util.getTintedDrawable
import navigation.handleMyAccountAction
import extensions.makeVisible
import resources.ColorRes
import res.DrawableRes
import resources.IdRes
import resources.LayoutIds
import resource.Resource
import vehicle.VehicleItem
import app.odometer.VehiclesViewModel

class SelectCarFragment : Hilt_SelectCarFragment(), ErrorClickHandler, ApiErrorClickListener {
    /**
     * Scoped to this fragment by viewModels(), so it is created again with a new fragment
     * instance.
     */
    private val selectCarViewModel: VehiclesViewModel by viewModels()
    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    private lateinit var binding: SelectCarBinding

    /**
     * Gives the base class the vehicles view model. Its tracker is passed on in showActionDialog.
     */
    override val observableViewModel: BaseViewModel? by lazy { selectCarViewModel }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // not added twice when the view is recreated. Other Resource subtypes are ignored.
        selectCarViewModel.vehicles.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showLoadingView()
                }
                is Resource.Error -> {
                    showError(resource.error)
                }
                is Resource.Success -> {
                    showVehicles(resource.data)
                }
                else -> {}
            }
        }

        // Unlike the vehicles observer, this one uses the fragment itself as lifecycle owner.
        myAccountViewModel.loadingVisible.observeWithLogging(this) {
            // A null value counts as false and leaves the screen open.
            if (it == true) dismiss()
        }
    }

    /**
     * Retry reloads the whole vehicle list, not only the failed part.
     */
    override fun onRetryClick(v: View, error: APIErrorViewData) {
        selectCarViewModel.loadVehicles()
    }

    override fun onRefresh() {
        selectCarViewModel.loadVehicles()
    }

    /**
     * Back on the error view is deliberately a no-op.
     */
    override fun onBackClicked(view: View, error: APIErrorViewData) = Unit

    override fun layoutId(): Int {
        return LayoutIds.selectCar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any access before this line throws.
        binding = SelectCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (requireContext().isTablet())
            // Only tablets get the minimum height of 600 dp, converted to pixels.
            binding.container.minimumHeight = 600.dpToPxInt()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebuilds the grid so its span count follows the new configuration. It reuses cached
        // vehicles if present and reloads only when none are cached.
        selectCarViewModel.selectedVehicles?.let { selectedVehicles ->
            showVehicles(selectedVehicles)
        } ?: selectCarViewModel.loadVehicles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        // Hands the view model's loading and error state to the layout's data binding.
        binding.setLoading(selectCarViewModel.isLoading)
        binding.setError(selectCarViewModel.isError)

        binding.container.applyVerticalInsetPadding()
        // The toolbar binding is nullable, so this setup is skipped when the layout has no
        // toolbar.
        binding.toolbar?.apply {
            setNavigationIcon(context.getTintedDrawable(DrawableRes.navigationIcon, ColorRes.navigationIconTint))
            setupToolbarWithBackArrow(requireActivity())
            // Navigation dismisses the screen instead of using the default back handling.
            setNavigationOnClickListener { dismiss() }
        }

        selectCarViewModel.selectedVehicles?.let { selectedVehicles ->
            showVehicles(selectedVehicles)
        } ?: selectCarViewModel.loadVehicles()
    }

    override fun showError(apiErrorViewData: APIErrorViewData?) {
        binding.error.setData(apiErrorViewData)
        binding.error.setErrorClickHandler(this)
    }

    fun showEmptyView() {
        binding.loader?.hide()
    }

    fun showLoadingView() {
        binding.loader?.makeVisible()
    }

    private fun showVehicles(vehiclesSectionViewData: VehiclesSectionViewData?) {
        // The section is bound even when it is null.
        binding.section = vehiclesSectionViewData

        // An empty list, a missing list or a missing RecyclerView/activity all fall back to the empty view
        vehiclesSectionViewData?.items?.let { items ->
            if (items.isNotEmpty()) {
                binding.recyclerView?.let { recyclerView ->
                    activity?.let { activity ->
                        recyclerView.layoutManager =
                            WrapContentGridLayoutManager(
                                recyclerView.context,
                                activity.getSpanCount()
                            )
                        // Each showVehicles call creates a new layout manager and adapter.
                        recyclerView.adapter =
                            ItemAdapter<VehicleItem>(
                                LayoutIds.itemVehicle,
                                vehiclesSectionViewData.items,
                                object : ItemClickListener<VehicleItem> {
                                    override fun onItemClick(view: View, item: VehicleItem) {
                                        when (view.id) {
                                            // Only clicks on the view with the vehicleItem id open
                                            // the action dialog. Clicks on other child views are
                                            // ignored.
                                            IdRes.vehicleItem -> showActionDialog(item.actionViewData)
                                            else -> {}
                                        }
                                    }
                                })
                        // Runs after the layout manager and adapter are set.
                        recyclerView.applyRecyclerDefaults()
                    }
                }
            } else {
                showEmptyView()
            }
        } ?: run {
            showEmptyView()
        }
    }

    fun showActionDialog(actionViewData: ActionViewData?) {
        // Tags the action with the class's simple name, "SelectCarFragment". A null action is
        // passed on untagged.
        actionViewData?.actionFrom = SelectCarFragment::class.java.simpleName

        // While the fragment is detached, fragmentManager is null and the tap does nothing.
        fragmentManager?.let { fragmentManager ->
            fragmentManager.handleMyAccountAction(
                actionViewData,
                updateMyAccountListener = this,
                baseTracker = observableViewModel?.tracker
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For request code 600, only RESULT_OK dismisses. Other results for this code are not
            // forwarded to super.
            600 -> {
                if (resultCode == Activity.RESULT_OK)
                    dismiss()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen adds no items to the options menu.
        setHasOptionsMenu(false)
    }

    override fun tagName(): String {
        // The tag is a literal, so renaming the class does not change it.
        return "SelectCarFragment"
    }

    companion object
}
