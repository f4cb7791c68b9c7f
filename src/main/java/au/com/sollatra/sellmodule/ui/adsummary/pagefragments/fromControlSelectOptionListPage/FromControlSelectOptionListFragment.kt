/*
 * Shows a list of select options for one form control and records the user's choice. The
 * FormControlSelectViewData comes from the arguments on first creation, or from the saved bundle
 * after recreation. It is kept in a fragment-scoped view model and written back in
 * onSaveInstanceState. onCreate must run before onViewCreated, which binds the data and builds an
 * OptionListAdapter around the activity-scoped SellModuleViewModel's eventLiveData. Choosing an
 * option marks it selected, stores it on the view data and presses back one or more times
 * depending on the control type.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.fromControlSelectOptionListPage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.databinding.FragmentFormControlSelectOptionListBinding
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleDividerDecoration
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect.FormControlSelectOption
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect.FormControlSelectViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment
import au.com.sollatra.sellmodule.ui.base.SellModuleViewModel

class FromControlSelectOptionListFragment : SellBaseModuleFragment() {

    lateinit var binding: FragmentFormControlSelectOptionListBinding
    lateinit var optionListAdapter: OptionListAdapter

    lateinit var fragViewModel: FromControlSelectOptionListViewModel
    /**
     * Created lazily by findViewCached; maps view ids to views found under the current root, and
     * may hold null for ids not found.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int = R.layout.fragment_form_control_select_option_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppComponentForContext(this).inject(this)

        fragViewModel = ViewModelProvider(this, viewModelFactory).get(FromControlSelectOptionListViewModel::class.java)

        // Scoped to the activity rather than this fragment, so it is shared with other fragments
        // there; stays null if the fragment has no activity yet.
        sellModuleViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory).get(SellModuleViewModel::class.java)
        }

        optionSelectedListener = { onOptionSelected(it) }

        // Saved state wins over arguments, so a selection made before recreation is kept; on first
        // creation the arguments must carry the data under this key.
        val data = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("save_instance_raw_data") as FormControlSelectViewData?
        } else {
            arguments?.getSerializable("arg_page_data") as FormControlSelectViewData
        }

        fragViewModel.setViewData(data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back.
        outState.putSerializable("save_instance_raw_data", fragViewModel.getViewData())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBinding returns the binding already attached to the view, so the layout must have
        // been inflated through data binding.
        binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as FragmentFormControlSelectOptionListBinding

        setupViews()

        binding.viewData = fragViewModel.getViewData()

        setOptions(fragViewModel.getViewData()?.options)
    }

    override fun getToolbar(): Toolbar {
        return activity!!.findViewById<View>(R.id.toolbar) as Toolbar
    }

    override fun getViewModel(): BaseViewModel = fragViewModel

    override fun allowsBackNavigation(): Boolean = true

    private fun setupViews() {
        getToolbar().title = ""

        val sellAppBarTitle = activity!!.findViewById<TextView>(R.id.selleAppBarTitle)
        sellAppBarTitle.text = fragViewModel.getViewData()?.title?.get()

        val recyclerView = findViewCached(R.id.recyclerView) as RecyclerView
        // Invalidates existing decorations before adding the divider decoration.
        recyclerView.invalidateItemDecorations()

        val context: Context = recyclerView.context!!
        recyclerView.addItemDecoration(SelectVehicleDividerDecoration(context))
    }

    fun setOptions(optionList: List<FormControlSelectOption>?) {
        // Requires the activity-scoped view model, so this throws if the fragment is not attached
        // to an activity.
        val eventLiveData = sellModuleViewModel?.eventLiveData!!
        optionListAdapter = OptionListAdapter(optionList, eventLiveData)
        val recyclerView = findViewCached(R.id.recyclerView) as RecyclerView
        recyclerView.adapter = optionListAdapter
        optionListAdapter.notifyDataSetChanged()
    }

    private fun onOptionSelected(option: FormControlSelectOption?) {

        // Takes any pending event out of the shared LiveData so it is not handled again once this
        // screen is left.
        sellModuleViewModel?.eventLiveData?.value?.getContentIfNotHandled()

        option?.isSelected = true
        fragViewModel.getViewData()?.selectedOption = option

        // The first back press always leaves this list. For example, type "city" with filter
        // "country=AU" leaves two screens, type "suburb" also leaves two, and any other type
        // leaves one.
        activity?.onBackPressed()

        // A city selection also leaves the previous step, unless the filter is for Chile (country=CL)
        if (fragViewModel.getViewData()?.type == "city" &&
            fragViewModel.getViewData()?.filter?.contains("country=CL") != true) {

            activity?.onBackPressed()
        }

        // Checked separately from the city case, and applies whatever the filter is.
        if (fragViewModel.getViewData()?.type == "suburb") {
            activity?.onBackPressed()
        }
    }

    override fun getScreenName(): String = "FromControlSelectOptionListFragment"

    override fun clearViewCache() {
        viewCache?.clear()

    }

    // Looks views up by id once and keeps them until the view is destroyed
    fun findViewCached(id: Int): View? {

        // Example: the first call for R.id.recyclerView finds the view and stores it, and later
        // calls return the stored view. If there is no root view yet, the call returns null and
        // caches nothing.
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![id]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(id)
            viewCache!![id] = cachedView
        }

        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the cache so views from a destroyed layout are not returned once the view is
        // recreated.
        clearViewCache()
    }
}
