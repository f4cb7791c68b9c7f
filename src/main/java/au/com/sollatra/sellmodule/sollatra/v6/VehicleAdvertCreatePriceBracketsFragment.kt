/*
 * Shows price-bracket choices for ad creation and sends a chosen bracket's options on to the
 * package screen. The view model's solution state, either observed from onCreate or taken directly
 * in onViewCreated, becomes a PriceBracketSelection that is kept for saved state and drawn as a
 * BracketOptionView. Bus events arrive only between onStart and onStop, while the fragment is
 * registered, and PriceBracketOptions events trigger navigation. On recreation, saved state
 * restores the selection instead of reloading solutions.
 */
package au.com.sollatra.sellmodule.sollatra.v6

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.StringIds
import app.di.getSellReceivedService
import shared.core.app.di.databinding.SellModuleAdvertCreatePriceBracketsBinding
import app.model.content.Action
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.EmptySolutionAction
import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.ShowPriceBracketBasicAction
import au.com.sollatra.sellmodule.sollatra.v6.ui.bracket.BracketOptionView
import au.com.sollatra.sellmodule.sollatra.v6.ui.bracket.PriceBracketSelection
import au.com.sollatra.sellmodule.sollatra.v6.viewmodels.solution.PriceBracketState
import au.com.sollatra.sellmodule.sollatra.v6.pricebrackets.PriceBracketOptions
import au.com.sollatra.sellmodule.sollatra.v6.pricebrackets.PriceBracketsBasicSolution
import au.com.sollatra.sellmodule.sollatra.v6.splash.SplashHomeViewModel
import lib.core.shared.sell.util.android.NotificationTracker
import androidx.navigation.Navigation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VehicleAdvertCreatePriceBracketsFragment : Fragment() {

    /**
     * Set by handleBracketState or restored from saved state; it stays null until a non-empty
     * solution arrives, and while null nothing is saved.
     */
    private var selectedBracketOption: PriceBracketSelection? = null
    lateinit var binding: SellModuleAdvertCreatePriceBracketsBinding
    /**
     * Holds the class's simple name, which onStart reports as the Nielsen asset id.
     */
    private val nielsenAssetId = logTag
    private var viewModel: SplashHomeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SplashHomeViewModel::class.java)
        viewModel?.observeSolutionItem(this, Observer<PriceBracketState> { priceBracketState ->
            handleBracketState(priceBracketState)
        })
    }

    /**
     * A null state and an EmptySolutionAction both flag an error on the view model; any other
     * state logs the landing event with its item type and appends a bracket view.
     */
    private fun handleBracketState(priceBracketState: PriceBracketState?) {
        if (priceBracketState == null) {
            viewModel?.errorLiveData?.postValue(true)
            return
        }
        if (priceBracketState.action is EmptySolutionAction) {
            viewModel?.errorLiveData?.postValue(true)
        } else {
            val bundle = Bundle()
            bundle.putString("item_type", priceBracketState.selection.itemType)
            AnalyticsTracker().logEvent("sns_landing", bundle)
            // A safe cast, so an action of another type passes null into the solution instead of
            // throwing.
            val action = priceBracketState.action as? ShowPriceBracketBasicAction
            val dataSolution = PriceBracketsBasicSolution(action)
            val selectionState = PriceBracketSelection(dataSolution)
            selectedBracketOption = selectionState
            addBracketView(selectionState)
        }
    }

    private fun addBracketView(selectionState: PriceBracketSelection) {
        // Each call adds another view to the container, so every handled state appends rather than
        // replaces.
        val optionView = BracketOptionView(context, selectionState)
        binding.bracketContainer.addView(optionView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SellModuleAdvertCreatePriceBracketsBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Action) {
        if (event.tracking != null) {
            NotificationTracker.track(context, event.tracking)
        }
        if (event is PriceBracketOptions) {
            navigateToPackage(event)
        }
    }

    private fun navigateToPackage(optionsEvent: PriceBracketOptions) {
        Navigation.findNavController(view!!).navigate(
            PriceBracketsToPackagesDirections.fromParams(SellPackageParam(optionsEvent.title,
                optionsEvent.count, optionsEvent.options)))
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(getString(StringIds.create_ad_select_price_range))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (selectedBracketOption != null) {
            outState.putParcelable("data", selectedBracketOption)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limit event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this)
        if (!TextUtils.isEmpty(nielsenAssetId)) {
            // Reports this screen's Nielsen asset id when the tracker is available
            if (context!!.getSellReceivedService() != null) {
                val service = context!!.getSellReceivedService()
                service!!.nielsenTracking(nielsenAssetId, false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // After recreation the selection is restored from the "data" key and no load or view
        // rebuild happens here; otherwise a cached solution is handled at once, and only a missing
        // one triggers loadSolutions.
        if (savedInstanceState != null) {
            selectedBracketOption = savedInstanceState.getParcelable("data")
        } else {
            if (ValueUtils.isTrue(viewModel?.hasSolutionItem())){
                handleBracketState(viewModel?.solutionItem)
            } else {
                viewModel?.loadSolutions()
            }
        }
    }

    companion object {
        private val logTag = VehicleAdvertCreatePriceBracketsFragment::class.java.simpleName
    }
}
