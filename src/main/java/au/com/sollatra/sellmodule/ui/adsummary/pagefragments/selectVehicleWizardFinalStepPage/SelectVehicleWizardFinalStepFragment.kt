/*
 * Shows the last step of the vehicle-selection wizard. onCreate restores the page section from
 * saved state or from the arguments and keeps it in fragViewModel.selectedOption. onViewCreated
 * then binds it into the app-bar title and a new adapter. Row taps go to the activity-scoped
 * SellModuleViewModel's selectVehicleFinalLiveData, and the observeEvent handler passes them to
 * handleAction, which submits POST submit actions. bindPage dereferences sellModuleViewModel's
 * LiveData with !!, so it relies on onCreate having set that view model first.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.adsummary.model.response.action.SubmitSellAction
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.finalstep.SelectVehicleWizardFinalStepSection
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.sellmodule.databinding.FragmentSelectVehicleWizardFinalStepBinding
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.base.SellModuleViewModel

class SelectVehicleWizardFinalStepFragment : SellBaseModuleFragment() {

    //region Fields
    lateinit var fragViewModel: SelectVehicleFinalStepViewModel
    lateinit var binding : FragmentSelectVehicleWizardFinalStepBinding
    lateinit var selectVehicleWizardFinalStepAdapter: SelectVehicleWizardFinalStepAdapter
    //endregion

    //region Private Methods
    private fun setupRecyclerView() {
        // Only invalidates the decorations; the adapter is attached later, in bindPage.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).invalidateItemDecorations()
    }

    private fun handleAction(option: SelectVehicleFinalStepOptionViewModel) {
        val action = option.option
        // The method is compared ignoring case, so "post" also matches. Any other action, or a
        // non-submit option, is ignored.
        if (action is SubmitSellAction && "POST".equals(action.method, true)) {
            fragViewModel.submit(action.url, action.params)
            // The returned content is discarded; the call is made only for its effect on the Event
            // currently held by the shared LiveData.
            this.sellModuleViewModel?.selectVehicleFinalLiveData?.value?.getContentIfNotHandled()
        }
    }

    //endregion
    override fun getToolbar(): Toolbar {
        return activity!!.findViewById<View>(R.id.toolbar) as Toolbar
    }

    //region Override Method
    override fun getViewModel(): BaseViewModel {
        return fragViewModel
    }

    //endregion
    fun bindPage(page: SelectVehicleWizardFinalStepSection?) {

        // The toolbar's own title is cleared because the page title goes into the separate
        // selleAppBarTitle view.
        getToolbar().title = ""
        val appBarTitle: TextView = activity!!.findViewById(R.id.selleAppBarTitle)
        appBarTitle.text = page?.title
        loadingIndicator?.hide()
        val list = page?.options
        val liveData = sellModuleViewModel?.selectVehicleFinalLiveData!!
        // A null page gives a null list, and the adapter then reports zero items.
        selectVehicleWizardFinalStepAdapter = SelectVehicleWizardFinalStepAdapter(list, liveData)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = selectVehicleWizardFinalStepAdapter
        selectVehicleWizardFinalStepAdapter.notifyDataSetChanged()

    }

    //region Override Method
    override fun getLayoutId(): Int {
        return R.layout.fragment_select_vehicle_wizard_final_step
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponentForContext(this).inject(this)
        fragViewModel = ViewModelProvider(this, viewModelFactory).get(SelectVehicleFinalStepViewModel::class.java)

        // Scoped to the activity, so this is the same instance other fragments of that activity
        // get, and it carries the shared selection LiveData.
        sellModuleViewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(SellModuleViewModel::class.java) }
        fragViewModel.setSellState(this.sellModuleViewModel?.sellState)

        observeEvent {
            handleAction(it)
        }

        // Saved state wins over the arguments, so after recreation the page is the one written in
        // onSaveInstanceState under the same key.
        val item = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("save_instance_raw_data") as SelectVehicleWizardFinalStepSection?
        } else {
            arguments?.getSerializable("arg_page_data") as SelectVehicleWizardFinalStepSection?
        }
        fragViewModel.selectedOption = item
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the key that onCreate reads back on recreation.
        outState.putSerializable("save_instance_raw_data", fragViewModel.selectedOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as FragmentSelectVehicleWizardFinalStepBinding
        setupRecyclerView()
        // Called here, not in onCreate, because bindPage needs requireView() and the RecyclerView
        // inside it.
        bindPage(fragViewModel.selectedOption)
        binding.setViewModel(fragViewModel)
    }

    override fun allowsBackNavigation(): Boolean {
        return true
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return "SelectVehicleWizardFinalStepFragment"
    }
}
