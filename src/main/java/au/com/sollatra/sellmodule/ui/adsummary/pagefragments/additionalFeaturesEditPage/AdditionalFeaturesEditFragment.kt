/*
 * Edits an ad's additional features. onCreate takes the summary view model scoped to the target
 * fragment and this screen's own edit view model, then loads feature raw data from saved state or
 * from the summary's current section. onViewCreated binds the layout, sets the title and divider,
 * and fills the list. Choosing a feature records it in the edit view model and pushes
 * AdditionalFeatureOptionsFragment with this fragment as its target. Raw data is saved and
 * restored under "save_instance_raw_data".
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.databinding.FragmentAdditionalFeaturesEditBinding
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureRawData
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureSectionViewItem
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesFeatureOptionsPage.AdditionalFeatureOptionsFragment
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleDividerDecoration
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.tentaclePage.AdSummaryViewModel
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment
import au.com.sollatra.sellmodule.ui.base.SellModuleViewModel

class AdditionalFeaturesEditFragment : SellBaseModuleFragment() {
    override fun getScreenName() = "AdditionalFeaturesEditFragment"
    /**
     * The toolbar belongs to the host activity, not this layout, so this throws if the fragment is
     * detached.
     */
    override fun getToolbar(): Toolbar = activity!!.findViewById<View>(R.id.toolbar) as Toolbar
    override fun getLayoutId() = R.layout.fragment_additional_features_edit
    override fun getViewModel() = fragViewModel
    override fun shouldShowToolbar() = true

    /**
     * These lateinit fields are set in onCreate or onViewCreated, and reading one earlier throws.
     */
    lateinit var fragViewModel: AdditionalFeaturesEditViewModel
    lateinit var tentaclePageViewModel: AdSummaryViewModel
    lateinit var binding: FragmentAdditionalFeaturesEditBinding
    lateinit var additionalFeaturesEditAdapter: AdditionalFeaturesEditAdapter

    private fun setupViews() {
        getToolbar().title = ""
        val titleTextView: TextView = activity!!.findViewById(R.id.selleAppBarTitle)
        titleTextView.text = fragViewModel.rawData.title
        // view!! depends on this running after the view exists; it is only called from
        // onViewCreated.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.invalidateItemDecorations()
        recyclerView.addItemDecoration(SelectVehicleDividerDecoration(recyclerView.context!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponentForContext(this).inject(this)
        // Throws unless whoever opened this fragment set a target fragment. The summary view model
        // is scoped to that target, so both screens share one instance.
        tentaclePageViewModel = ViewModelProvider(targetFragment!!, viewModelFactory)
                .get(AdSummaryViewModel::class.java)
        fragViewModel = ViewModelProvider(this, viewModelFactory)
                .get(AdditionalFeaturesEditViewModel::class.java)
        // Scoped to the activity, so its eventLiveData is the same object the adapter and other
        // screens see.
        val sellModuleViewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(SellModuleViewModel::class.java) }
        this.sellModuleViewModel = sellModuleViewModel
        setSelectionCallback { openFeatureOptions(it) }
        // Saved state takes priority, so edits made here survive recreation instead of being reset
        // from the summary section.
        if (savedInstanceState != null) {
            savedInstanceState.getSerializable("save_instance_raw_data")?.let {
                fragViewModel.restoreRawData(it as FeatureRawData)
            }
        } else {
            // If the current section is null or another type, rawData is left as the view model
            // already holds it.
            tentaclePageViewModel.currentSection?.let {
                if (it is FeatureSectionViewItem) {
                    fragViewModel.restoreRawData(it.rawData)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Must use the same key that onCreate reads back.
        outState.putSerializable("save_instance_raw_data", fragViewModel.rawData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that was already inflated instead of inflating a second copy.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as FragmentAdditionalFeaturesEditBinding
        setupViews()
        binding.viewModel = fragViewModel
        // Uses the rawData that onCreate just restored.
        populateFeatures(fragViewModel.rawData.features)
    }

    fun populateFeatures(features: List<FeatureViewModel>) {
        // Fails with a null-pointer exception if the activity view model or its eventLiveData is
        // missing. Each call builds a new adapter.
        additionalFeaturesEditAdapter = AdditionalFeaturesEditAdapter(features, this.sellModuleViewModel?.eventLiveData!!)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.adapter = additionalFeaturesEditAdapter
        additionalFeaturesEditAdapter.notifyDataSetChanged()
    }

    private fun openFeatureOptions(item: FeatureViewModel) {
        // Calls getContentIfNotHandled on the pending event and discards the result.
        sellModuleViewModel?.eventLiveData?.value?.getContentIfNotHandled()
        val targetFrag = AdditionalFeatureOptionsFragment()
        fragViewModel.selectFeature(item)
        // The options fragment reaches this fragment through targetFragment, with request code 13.
        targetFrag.setTargetFragment(this, 13)
        getFragmentNavigator()?.pushFragment(targetFrag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
