/*
 * Shows one step of the vehicle-selection wizard as a list of options and routes what the user
 * picks. onCreate gets a view model scoped to this fragment and a SellModuleViewModel scoped to
 * the activity. It then registers the page-data and option-click observers and restores the
 * current section. onViewCreated binds the layout, decorates the list and calls showContent, which
 * builds the adapter around the shared selectVehicleItemLiveData. A click goes through
 * handleAction to fragViewModel.openPage. Page data that arrives goes through handleData, which
 * pushes either another instance of this fragment or the final-step fragment.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import au.com.sollatra.basemodule.api.data.commons.SectionData
import au.com.sollatra.basemodule.api.data.commons.SectionItem
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.basemodel.OpenWithPageSellAction
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.finalstep.SelectVehicleWizardFinalStepSection
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.step.SelectVehicleWizardSection
import au.com.sollatra.sellmodule.databinding.FragmentSelectVehicleWizardBinding
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleWizardFinalStepFragment
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment
import au.com.sollatra.sellmodule.ui.base.SellModuleViewModel
import ui.widget.SectionItemDecoration as FastScrollDecoration
import au.com.sollatra.buyingmodule.util.custom.FastScrollRecyclerView
import au.com.sollatra.basemodule.extensions.hide

/**
 * Select vehicle fragment
 *
 */
class SelectVehicleWizardFragment : SellBaseModuleFragment() {

    /**
     * Assigned in onCreate; getViewModel throws if it is called before then.
     */
    lateinit var fragViewModel: SelectVehicleWizardViewModel

    /**
     * Assigned in onViewCreated from the inflated view.
     */
    lateinit var binding: FragmentSelectVehicleWizardBinding

    lateinit var selectVehicleWizardAdapter: SelectVehicleWizardAdapter

    /**
     * Runs before showContent so the decorations and animator are in place before the adapter is
     * attached. Decorations draw in the order they are added, so the section decoration comes
     * before the divider.
     */
    private fun setupRecyclerView() {
        val di = FastScrollDecoration(context!!, 0)
        requireView().findViewById<FastScrollRecyclerView>(R.id.fastScrollRecyclerView).addItemDecoration(di)
        requireView().findViewById<RecyclerView>(R.id.fastScrollRecyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<FastScrollRecyclerView>(R.id.fastScrollRecyclerView).addItemDecoration(SelectVehicleDividerDecoration(context!!))
    }

    private fun handleAction(item: SelectVehicleOptionViewModel) {
        // Only an OpenWithPageSellAction whose method equals GET, ignoring case, is acted on, so
        // get also matches. Every other option is ignored.
        if (item.option is OpenWithPageSellAction && "GET".equals((item.option as OpenWithPageSellAction).method, true))
        {
            fragViewModel.openPage((item.option as OpenWithPageSellAction).page)

            // The result of getContentIfNotHandled is dropped; the call is made only for its
            // effect on the current Event of the activity-scoped selection LiveData.
            sellModuleViewModel?.selectVehicleItemLiveData?.value?.getContentIfNotHandled()
        }
    }

    override fun getToolbar(): Toolbar {
        // This throws if the fragment is not attached to an activity.
        return activity!!.findViewById<Toolbar>(R.id.toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_vehicle_wizard
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getFragmentTag(): String {
        // Also used as the prefix of the back-stack tags that handleData builds.
        return "SelectVehicleWizardFragment"
    }

    override fun getViewModel(): BaseViewModel {
        return this.fragViewModel
    }

    /**
     * called to route data to new page
     */
    fun handleData(data: SectionData) {
        // Only ApiSectionData and SectionItem carry a type; any other SectionData gives null, and
        // then nothing is routed.
        val clazz_: String? = when (data) {
            is ApiSectionData -> {data.type}
            is SectionItem -> {data.type}
            else -> {null}
        }

        clazz_?.let {
            // A type string other than the two below is ignored.
            when (it) {

                // next wizard step page
                "select-vehicle-wizard-section" -> {

                    // clear event for navigation
                    sellModuleViewModel?.pageDataLiveData?.value?.getContentIfNotHandled()

                    // The next step reuses this fragment class and receives the section under
                    // arg_page_data, which onCreate reads back.
                    val nextFragment = SelectVehicleWizardFragment()
                    val arguments = Bundle()
                    arguments.putSerializable("arg_page_data", data)
                    nextFragment.arguments = arguments

                    // data must be a SelectVehicleWizardSection, or the cast throws. The tag joins
                    // the base tag, id, title and the first selected label. For example, id 7,
                    // title Make and first label Toyota give
                    // SelectVehicleWizardFragment7MakeToyota. An empty or null list appends the
                    // text null.
                    getFragmentNavigator()?.pushFragment(nextFragment, nextFragment.getFragmentTag() + (data as SelectVehicleWizardSection).id + data.title + data.selectedItems?.let { list ->
                        if (list.size > 0) {
                            list.firstOrNull()?.label
                        } else null
                    })
                }

                // final step page
                "select-vehicle-wizard-final-step-section" -> {

                    // Consumes the pending page-data event before pushing, as in the branch above.
                    sellModuleViewModel?.pageDataLiveData?.value?.getContentIfNotHandled()

                    val nextFragment = SelectVehicleWizardFinalStepFragment()
                    val arguments = Bundle()
                    arguments.putSerializable("arg_page_data", data)
                    nextFragment.arguments = arguments

                    // The same tag scheme is used, but it needs a
                    // SelectVehicleWizardFinalStepSection and the final-step fragment's own tag.
                    getFragmentNavigator()?.pushFragment(nextFragment, nextFragment.getFragmentTag() + (data as SelectVehicleWizardFinalStepSection).id + data.title + data.selectedItems?.let { list ->
                        if (list.size > 0) {
                            list.firstOrNull()?.label
                        } else null
                    })
                }
            }
        }
    }

    /**
     * To show content
     */
    fun showContent(section: SelectVehicleWizardSection?) {

        // The toolbar's own title is blanked, and the step title goes into the selleAppBarTitle
        // TextView; a null section leaves that text null.
        getToolbar().title = ""
        activity!!.findViewById<TextView>(R.id.selleAppBarTitle).text = section?.title


        loadingIndicator?.hide()

        // A new adapter is built on every call; sellModuleViewModel must be non-null here or this
        // throws.
        selectVehicleWizardAdapter = SelectVehicleWizardAdapter(section?.items, sellModuleViewModel?.selectVehicleItemLiveData!!)
        // A null section gives the adapter null items, and it then shows zero rows.
        requireView().findViewById<FastScrollRecyclerView>(R.id.fastScrollRecyclerView).adapter = selectVehicleWizardAdapter
        selectVehicleWizardAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because viewModelFactory is used just below.
        getAppComponentForContext(this).inject(this)

        // fragViewModel is scoped to this fragment, while sellModuleViewModel is scoped to the activity
        // so its LiveData is shared by every wizard step.
        fragViewModel = ViewModelProvider(this, viewModelFactory)[SelectVehicleWizardViewModel::class.java]

        sellModuleViewModel = activity?.let { ViewModelProvider(it, viewModelFactory)[SellModuleViewModel::class.java] }

        // Hands the activity's pageDataLiveData to fragViewModel; it is null when the fragment has
        // no activity.
        fragViewModel.attachPageDataLiveData(sellModuleViewModel?.pageDataLiveData)

        // router event for all wizard data
        observePageData {
            // Every page-data event goes through handleData, which decides which page to push.
            handleData(it)
        }

        // router event of wizard options click
        observeSelectedOption {
            // Every option-click event goes through handleAction.
            handleAction(it)
        }

        // Saved state takes priority over arguments, so a recreated fragment shows the section
        // stored in onSaveInstanceState. A new one shows the section that handleData passed in.
        fragViewModel.selectedOption = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("save_instance_raw_data") as SelectVehicleWizardSection?
        } else {
            arguments?.getSerializable("arg_page_data") as SelectVehicleWizardSection?
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that onCreate reads when the fragment is recreated.
        outState.putSerializable("save_instance_raw_data", fragViewModel.selectedOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding: ViewDataBinding? = DataBindingUtil.bind(view)
        // The cast throws if the view is not the layout's generated
        // FragmentSelectVehicleWizardBinding type.
        binding = viewBinding as FragmentSelectVehicleWizardBinding
        setupRecyclerView()
        // This depends on onCreate having set sellModuleViewModel and selectedOption.
        showContent(fragViewModel.selectedOption)
        binding.setViewModel(fragViewModel)
    }
}
