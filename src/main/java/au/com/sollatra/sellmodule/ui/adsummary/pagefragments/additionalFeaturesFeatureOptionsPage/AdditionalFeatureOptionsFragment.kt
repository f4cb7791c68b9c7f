/*
 * Shows the options of one additional feature as a list and lets the user toggle one of them. The
 * options come from saved state after recreation, or else from the feature selected in the edit
 * view model that the target fragment also uses. onCreate must run first, since it fills the view
 * model's rawData. onViewCreated then binds the layout, sets the app bar title and divider, and
 * hands the option list to a fresh adapter. A tap on an option flips its selected flag and leaves
 * the screen.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesFeatureOptionsPage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemClickListener
import adapter.ItemAdapter as ItemListAdapter
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.databinding.FragmentAdditionalFeatureOptionsBinding
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.sellmodule.ui.adsummary.data.features.model.AdditionalFeatureOption
import au.com.sollatra.sellmodule.ui.adsummary.data.features.model.AdditionalFeaturesRawData
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage.AdditionalFeaturesEditViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleDividerDecoration
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment

class AdditionalFeatureOptionsFragment : SellBaseModuleFragment() {

    lateinit var fragViewModel: AdditionalFeatureOptionsViewModel
    lateinit var editViewModel: AdditionalFeaturesEditViewModel
    lateinit var binding: FragmentAdditionalFeatureOptionsBinding

    override fun getScreenName() = "AdditionalFeatureOptionsFragment"
    override fun shouldShowToolbar() = true
    /**
     * The toolbar lives in the host activity, so this throws if the fragment is not attached.
     */
    override fun getToolbar(): Toolbar = activity!!.findViewById<View>(R.id.toolbar) as Toolbar
    override fun getLayoutId(): Int = R.layout.fragment_additional_feature_options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = getAppComponentForContext(this)
        activity.inject(this)
        // Scoping to the target fragment returns the edit view model instance that fragment
        // already holds, so selectedFeature is its current choice; this throws when no target
        // fragment was set.
        val activityVm = ViewModelProvider(targetFragment!!, viewModelFactory)
        editViewModel = activityVm.get(AdditionalFeaturesEditViewModel::class.java)
        val fragVm = ViewModelProvider(this, viewModelFactory)
        fragViewModel = fragVm.get(AdditionalFeatureOptionsViewModel::class.java)
        // Saved data wins over the edit view model so recreation shows the same options; if both
        // are null, rawData stays null and the list gets null.
        fragViewModel.rawData = if (savedInstanceState != null)
            savedInstanceState.getSerializable("save_instance_raw_data") as AdditionalFeaturesRawData?
        else
            editViewModel.selectedFeature?.options
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putSerializable("save_instance_raw_data", fragViewModel.rawData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as FragmentAdditionalFeatureOptionsBinding
        setupViews()
        binding.viewModel = fragViewModel
        setFeatureOptions(fragViewModel.rawData?.featureOptions)
    }

    override fun getViewModel(): BaseViewModel = fragViewModel

    private fun setupViews() {
        getToolbar().title = ""
        // The title is read from rawData's observable title; a null rawData or title clears the
        // text.
        activity!!.findViewById<TextView>(R.id.selleAppBarTitle).text = fragViewModel.rawData?.title?.get()
        val vHolder = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Each new RecyclerView gets one divider decoration added here.
        vHolder.invalidateItemDecorations()
        vHolder.addItemDecoration(
                SelectVehicleDividerDecoration(
                        vHolder.context!!))
    }

    /**
     * Builds a new adapter on every call, so calling this again replaces the whole list.
     */
    fun setFeatureOptions(list : List<AdditionalFeatureOption>?) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ItemListAdapter(R.layout.additional_feature_option_item, list,
                object : ItemClickListener<AdditionalFeatureOption> {

                    // Toggles the option and returns to the previous screen
                    override fun onItemClick(view: View, item: AdditionalFeatureOption) {
                        // The flag is flipped on the item object itself, so true becomes false and
                        // false becomes true.
                        item.selected.set(!item.selected.get())
                        this@AdditionalFeatureOptionsFragment.activity?.onBackPressed()
                    }
                })
        recyclerView.setAdapter(adapter)
    }
}
