package au.com.sollatra.sellmodule.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.events2.Event
import au.com.sollatra.R
import au.com.sollatra.basemodule.api.data.commons.SectionData
import androidx.appcompat.widget.Toolbar
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleFinalStepOptionViewModel
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleOptionViewModel
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureViewModel
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect.FormControlSelectOption
import javax.inject.Inject

/**
 * Base of the legacy sell flow's pages (features, options, lists), shown in the sell activity under its toolbar:
 * a page gives its layout, its toolbar (made the action bar when the page shows one, with an up arrow when it allows
 * going back), its view model and its screen name (tracked when it shows). Its lists post picks to the flow's
 * SellModuleViewModel; the page's selection handlers take them once. The vertical select page names its layout
 * getLayoutResId and its toolbar usesToolbar / configureToolbar, and shows loadingView (the layout's sellLoadingView)
 * while it loads.
 */
abstract class SellBaseModuleFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The flow's shared view model (the page takes it from its activity). */
    var sellModuleViewModel: SellModuleViewModel? = null

    /** Takes an option picked in the page's option list. */
    var optionSelectedListener: ((FormControlSelectOption?) -> Unit)? = null

    private var selectionCallback: ((FeatureViewModel) -> Unit)? = null

    /** Takes a feature picked in the page's feature list. */
    fun setSelectionCallback(callback: (FeatureViewModel) -> Unit) {
        selectionCallback = callback
    }

    /** The page's loader (the view with id loadingIndicator in its layout), shown while it waits for its data. */
    val loadingIndicator: View?
        get() = view?.findViewById(R.id.loadingIndicator)

    /** Takes each page the flow opens next (the wizard's steps route them), once. */
    fun observePageData(block: (SectionData) -> Unit) = observeOnce(sellModuleViewModel?.pageDataLiveData, block)

    /** Takes each option picked on a wizard step, once. */
    fun observeSelectedOption(block: (SelectVehicleOptionViewModel) -> Unit) =
        observeOnce(sellModuleViewModel?.selectVehicleItemLiveData, block)

    /** Takes each vehicle picked on the wizard's last step, once. */
    fun observeEvent(block: (SelectVehicleFinalStepOptionViewModel) -> Unit) =
        observeOnce(sellModuleViewModel?.selectVehicleFinalLiveData, block)

    private fun <T> observeOnce(liveData: LiveData<Event<T>>?, block: (T) -> Unit) {
        liveData?.observe(this) { event -> event.getContentIfNotHandled()?.let(block) }
    }

    /** The loading indicator over the page's content (the layout's sellLoadingView); null before the view is created. */
    var loadingView: LoadingView? = null
        private set

    fun showLoading() {
        loadingView?.setLoading(true)
    }

    open fun getLayoutResId(): Int = 0

    override fun getLayoutId(): Int = getLayoutResId()

    open fun usesToolbar(): Boolean = false

    open fun configureToolbar() = Unit

    open fun getToolbar(): Toolbar? = null

    open fun getViewModel(): BaseViewModel? = null

    open fun allowsBackNavigation(): Boolean = false

    override fun baseViewModel(): BaseViewModel? = getViewModel()

    override fun shouldTrackScreen(): Boolean = getScreenName() != null

    /** The page's layout, through its data binding when it has one (the page takes it with DataBindingUtil). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = layoutId()
        if (layoutId == 0) return super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding?.lifecycleOwner = this
        val root = binding?.root ?: inflater.inflate(layoutId, container, false)
        loadingView = root.findViewById(R.id.sellLoadingView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        if (shouldShowToolbar()) getToolbar()?.let { toolbar ->
            ToolbarHelper.setupToolbar(toolbar, activity)
            if (allowsBackNavigation()) ToolbarHelper.setupBackNavigation(toolbar, activity)
        }
        if (usesToolbar()) configureToolbar()
        sellModuleViewModel?.eventLiveData?.observe(viewLifecycleOwner) { event ->
            // a pick is taken once, by the page that has a handler for it
            val handler: (() -> Unit)? = when (val picked = event.getContent()) {
                is FeatureViewModel -> selectionCallback?.let { { it(picked) } }
                is FormControlSelectOption -> optionSelectedListener?.let { { it(picked) } }
                else -> null
            }
            if (handler != null && event.getContentIfNotHandled() != null) handler()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingView = null
    }
}
