/*
 * Hosts the stock-selection screen full screen: it reads the search parameters, navigation type
 * and text-field data from the launch intent, holds the parameters across recreation, and returns
 * a chosen predicate to the caller. setupContent injects dependencies, builds the
 * RefinementViewModel, and then either restores the parameters from the saved bundle or reads the
 * intent extras. onSaveInstanceState writes the parameters under SaveModel, which is where
 * setupContent looks for them. finishWithPredicate and onPredicateChanged both write
 * "new_predicate" onto the activity's own intent and set RESULT_OK, so the caller reads the result
 * from that intent.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.buying.ConfigProvider
import au.com.sollatra.R
import au.com.sollatra.basemodule.extensions.ActivityHelper
import extensions.empty
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.refine.PredicateChangeListener
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SearchTextFieldsViewData
import resources.ActivityTransitions
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import javax.inject.Inject

/**
 * Bundle key shared by onSaveInstanceState (write) and setupContent (read) for the
 * selectStockParams.
 */
private const val SaveModel = "save_model"

class SelectStockActivity : Hilt_SelectStockActivity(), PredicateChangeListener {
    private var selectStockParams: SelectStockParamsRequest? = null

    lateinit var viewModelFactory: ViewModelFactory
        @Inject set

    private lateinit var refinementViewModel: RefinementViewModel
    private var searchTextFields: SearchTextFieldsViewData?=null

    /**
     * These values are returned by the animation getters below and are not reassigned in this
     * class.
     */
    private var enterAnim = ActivityTransitions.openEnter
    private var exitAnim = ActivityTransitions.openExit
    private var popEnterAnim = ActivityTransitions.backEnter
    private var popExitAnim = ActivityTransitions.backExit

    override fun getEnterAnimation(): Int {
        return enterAnim
    }

    override fun getExitAnimation(): Int {
        return exitAnim
    }

    override fun getPopEnterAnimation(): Int {
        return popEnterAnim
    }

    override fun getPopExitAnimation(): Int {
        return popExitAnim
    }

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.fragmentContainerFullScreen)

    override val layoutId: Int
        get() = R.layout.activity_full_screen

    /**
     * Sends the launching intent back as the result with the extras added; performSearchAction
     * defaults to false, so "auto_execute" is false unless the caller passes true.
     */
    fun finishWithPredicate(predicate: String?, performSearchAction: Boolean? = false) {
        intent.putExtra("new_predicate", predicate)
        intent.putExtra("auto_execute", performSearchAction)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun saveState(outState: Bundle) {
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        ConfigProvider.getComponent(this).injectSelectStockActivity(this)

        ActivityHelper.configure(this)
        initViews()
        refinementViewModel = ViewModelProvider(this, viewModelFactory).get(RefinementViewModel::class.java)

        val listingType = String.empty()
        // On recreation only the parameters come from the bundle; navigationType and the predicate
        // are not set here, and searchTextFields stays null.
        savedInstanceState?.let {
            selectStockParams =  it.getSerializable(SaveModel) as SelectStockParamsRequest?
        } ?: run {
            refinementViewModel.navigationType = intent.extras?.getString("SiloType", String.empty()) ?: String.empty()

            // A first launch without this extra leaves the params null.
            selectStockParams = intent.extras?.getSerializable("selectStockParamsModel") as SelectStockParamsRequest?
            refinementViewModel.updatePredicate(selectStockParams?.predicate)
            searchTextFields= intent.extras?.getSerializable("SearchTextFields") as? SearchTextFieldsViewData
        }
        // The fragment is added only on first creation, so a recreated activity does not add a
        // second SelectStockFragment.
        if (savedInstanceState == null) {
            addFragment(SelectStockFragment.newInstance(selectStockParams, this, searchTextFields))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tablet mode is recalculated here after a configuration change and again in onStart.
        setTabletMode(DeviceUtils.isTablet(this@SelectStockActivity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen slides in from the bottom, and 0 means no exit animation for the previous
        // activity.
        overridePendingTransition(R.anim.slide_in_bottom, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SaveModel, selectStockParams)
    }

    override fun onStart() {
        super.onStart()
        setTabletMode(DeviceUtils.isTablet(this@SelectStockActivity))
    }

    /**
     * Sets a result only when the predicate differs from the view model's current one, and does
     * not finish. The result is delivered when the activity later finishes, and an unchanged
     * predicate leaves any earlier result in place.
     */
    override fun onPredicateChanged(newPredicate: String) {
        if (newPredicate != refinementViewModel.currentPredicate) {
            intent.putExtra("new_predicate", newPredicate)
            setResult(Activity.RESULT_OK, intent)
        }
    }
}
