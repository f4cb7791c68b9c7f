/*
 * Shows a grid of verticals for the seller and returns the chosen one, plus an optional spec id,
 * to the host activity. Page data comes from arguments or saved state into the view model, whose
 * verticalLiveData drives renderSellState to build the adapter. Tapping a choice either finishes
 * at once or asks the view model for an HMC session. hmcLiveData then feeds handleHmcState, which
 * launches HmcClient with request code 301. onActivityResult takes that result back into
 * returnSelectionResult. The view model's isHmcRequested flag is shared across these steps so a
 * session is launched once per request.
 */
package au.com.sollatra.sellmodule.ui.verticalselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.extensions.bindToolbar
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.getScreenWidth
import au.com.sollatra.basemodule.extensions.isPhone
import au.com.sollatra.basemodule.extensions.observeData
import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.SellVerticalSelectData
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.VerticalChoice
import au.com.sollatra.sellmodule.databinding.FragmentSellVerticalSelectBinding
import au.com.sollatra.sellmodule.getAppComponentForContext
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.base.SellBaseModuleFragment
import java.io.Serializable
import lib.hmc.client.HmcClient
import lib.hmc.client.model.HmcResult
import lib.hmc.client.model.HmcSession

/**
 * Lets the seller choose a vertical and returns it to the calling activity.
 */
internal class SellVerticalSelectFragment :
    SellBaseModuleFragment() {

    /**
     * Lazy because resources need an attached fragment; the same value spaces grid items and is
     * subtracted twice from the screen width when sizing columns.
     */
    val spacingInPixels: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.sell_margin_xxlarge)
    }

    /**
     * Set in onViewCreated before the layout manager, the decoration or the adapter use it.
     */
    private var columnCount = 2
    lateinit var sellVerticalSelectViewModel: SellVerticalSelectViewModel

    /**
     * The vertical is stored before branching, so returnSelectionResult always finds a value. Only
     * "seller-vertical-chosen" starts the HMC path; every other action finishes straight away. A
     * null choice or vertical does nothing.
     */
    private val verticalChosenListener = object : VerticalChosenListener {
        override fun onVerticalChosen(verticalChoice: VerticalChoice?) {
            val action = verticalChoice?.action
            verticalChoice?.vertical?.let { type ->
                sellVerticalSelectViewModel.selectedVertical = type
                when (action) {
                    "seller-vertical-chosen" -> {
                        val country = getString(R.string.country)
                        sellVerticalSelectViewModel.selectVertical(type, country)
                    }
                    "seller-custom-chosen" -> returnSelectionResult()
                    else -> returnSelectionResult()
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_sell_vertical_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponentForContext(this).inject(this)
        sellVerticalSelectViewModel = ViewModelProvider(this, viewModelFactory)
                .get(SellVerticalSelectViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()

        // Three columns on tablets that are not phones, two otherwise
        columnCount = if (DeviceUtils.isTablet(activity!!) && !activity!!.isPhone()) {
            3
        } else {
            2
        }

        // When the view model still holds loaded data, as after the view is recreated, it is
        // rendered directly instead of being reloaded.
        if (sellVerticalSelectViewModel.verticalLiveData.value?.data2 != null) {
            sellVerticalSelectViewModel.verticalLiveData.value?.let {
                renderSellState(it.status, it.data2, it.message2)
            }
        } else {
            // Saved state takes priority over arguments; the key matches the one written in
            // onSaveInstanceState.
            val rawData: Serializable?
            rawData = if (savedInstanceState != null) {
                savedInstanceState.getSerializable("save_instance_raw_data")
            } else {
                arguments?.getSerializable("arg_page_data")
            }
            if (rawData != null) {
                // The cast throws if the stored Serializable is not SellVerticalSelectData.
                sellVerticalSelectViewModel.loadData(rawData as SellVerticalSelectData)
            }
        }

        // Relies on the view having been inflated through data binding; the cast fails otherwise.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as FragmentSellVerticalSelectBinding
        binding.viewModel = sellVerticalSelectViewModel

        // Set the layoutManager of the recyclerView
        requireView().findViewById<RecyclerView>(R.id.verticalTypesRecycler).apply {
            layoutManager = WrapContentGridLayoutManager(activity!!, columnCount)
            invalidateItemDecorations()
            addItemDecoration(
                    ItemSpacingDecoration(
                            columnCount,
                            spacingInPixels))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 301 is the request code handleHmcState passes to HmcClient. Clearing the flag lets a
        // later SUCCESS emission launch a new session, and a non-OK result leaves the seller on
        // the grid.
        if (requestCode == 301) {
            sellVerticalSelectViewModel.isHmcRequested = false
            if (resultCode == Activity.RESULT_OK) {
                returnSelectionResult(data?.getParcelableExtra("hmc_result"))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the view model's raw data so the list can be rebuilt after the process is
        // recreated.
        outState.putSerializable("save_instance_raw_data", sellVerticalSelectViewModel.rawData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun usesToolbar(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "SellVerticalSelectFragment"
    }

    /*
      Layout methods
     */
    override fun getToolbar(): Toolbar {
        // The toolbar belongs to the host activity's layout, not to this fragment's view.
        return activity!!.findViewById(R.id.toolbar)
    }

    override fun getViewModel(): BaseViewModel {
        return sellVerticalSelectViewModel
    }

    override fun configureToolbar() {
        setHasOptionsMenu(true)
        getToolbar().bindToolbar(activity!!)
        getToolbar().findViewById<TextView>(R.id.selleAppBarClose).text = getString(R.string.seller_menu_cancel)
        getToolbar().findViewById<TextView>(R.id.selleAppBarClose).setOnClickListener { activity?.onBackPressed() }
    }

    private fun bindObservers() {

        sellVerticalSelectViewModel.verticalLiveData.observeData(this) {
            if (it != null) {
                renderSellState(it.status, it.data2, it.message2)
            }
        }

        sellVerticalSelectViewModel.hmcLiveData.observeData(this) {
            if (it != null) {
                handleHmcState(it.status, it.data2, it.message2)
            }
        }
    }

    private fun returnSelectionResult(hmcResult: HmcResult? = null) {
        // A specId in the params map that is not a String makes this cast throw.
        val specId = hmcResult?.params?.let { it["specId"] as String? }
        val vertical = sellVerticalSelectViewModel.selectedVertical
        // Without a selected vertical no result is set and the activity stays open.
        if (vertical != null) {
            val result = Intent()
            result.putExtra("arg_vertical", vertical)
            // A missing spec id is sent as an empty string, so the extra is always present.
            result.putExtra("arg_spec_id", specId ?: String.empty())
            activity?.setResult(Activity.RESULT_OK, result)
            activity?.finish()
        }
    }

    private fun renderSellState(status: ResourceStatus, data: SellVerticalSelectData?, message: String?) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                val screenWidth = this.getScreenWidth()
                val totalSpaceTaken = spacingInPixels * 2
                // Throws if getScreenWidth returns null.
                val totalAvailableSpace = screenWidth!! - totalSpaceTaken

                // Adding columnCount - 1 before the integer division rounds up. For example, 985
                // available pixels over 2 columns gives (1 + 985) / 2 = 493 instead of 492.
                val perColumnWidth = (columnCount - 1 + totalAvailableSpace) / columnCount
                requireView().findViewById<RecyclerView>(R.id.verticalTypesRecycler).apply {
                    adapter = VerticalSelectAdapter(
                            data?.types,
                            VerticalTypeRenderer(),
                            perColumnWidth,
                            verticalChosenListener)
                }
            }
            ResourceStatus.LOADING -> showLoading()
            ResourceStatus.ERROR -> activity!!.showToast(message)
            else -> Unit
        }
    }

    /**
     * Repeated SUCCESS emissions start HmcClient only while isHmcRequested is false. A SUCCESS
     * without a session shows the start error instead.
     */
    fun handleHmcState(resourceState: ResourceStatus, hmc: HmcSession?, message: String?) {
        when (resourceState) {
            ResourceStatus.SUCCESS -> {
                loadingView?.hide()
                if (hmc != null) {
                    if (!sellVerticalSelectViewModel.isHmcRequested) {
                        HmcClient.getInstance().start(this@SellVerticalSelectFragment, hmc, 301)
                        // Set right after starting so a re-emitted SUCCESS, such as when the
                        // observer reattaches, does not launch a second session.
                        sellVerticalSelectViewModel.isHmcRequested = true
                    }
                } else {
                    activity!!.showToast(getString(R.string.seller_hmc_start_error))
                }
            }
            ResourceStatus.LOADING -> loadingView?.setLoading(true)
            ResourceStatus.ERROR -> {
                loadingView?.hide()
                activity!!.showToast(message)
            }
            else -> Unit
        }
    }
}
