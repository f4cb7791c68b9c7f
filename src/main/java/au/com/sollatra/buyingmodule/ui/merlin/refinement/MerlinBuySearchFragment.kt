/*
 * Shows the Compose refinements screen and sends the user's choices through
 * MerlinBuySearchViewModel. A clicked action is dispatched through the navigation manager and also
 * opens MerlinRefinementSelectActivity for a result. That result is fed back into selectRefinement
 * with a forced reload. Done and back set the host activity's result and rewrite the shared
 * request in MerlinStockListingViewDataHolder. Cancel also resets the listing and finishes the
 * activity. The holder's request is read in onCreate and updated again on done and in onDestroy.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundleDefaults
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.removeSavedState
import com.newrelic.agent.android.instrumentation.Instrumented
import extensions.showSafely as showIn
import app.prefs.PreferenceStore
import holders.MerlinStockListingViewDataHolder
import refinement.components.RefinementsScreen
import app.theme5.AppTheme

@Instrumented
class MerlinBuySearchFragment : Hilt_MerlinBuySearchFragment() {

    override val viewModel: MerlinBuySearchViewModel by viewModels()

    /**
     * Always null in this fragment; getSheetController returns this value.
     */
    override val sheetController: BottomSheetViewModel? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    init {
        // Registered in init, before the fragment is created, as registerForActivityResult
        // requires.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onRefinementResult(result)
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun tagName(): String {
        return "MerlinMitigationFragment"
    }

    @Composable
    override fun MainScreen() {
        AppTheme(isSystemInDarkTheme()) {
            // Clicked actions go to onActionClicked. The finish callback passes the done and
            // cancel flags to handleDoneOrBack.
            RefinementsScreen(
                viewModel = viewModel,
                showRefinementSelect = { action: TQActionViewData ->
                    onActionClicked(action)
                },
                onFinishAction = { positive, cancel ->
                    handleDoneOrBack(
                        positive,
                        cancel
                    )
                },
            )
        }
    }

    private fun onActionClicked(action: TQActionViewData) {
        // The action is first handed to the navigation manager, which may show a dialog.
        // handleAction then launches the select activity for the same action.
        val switchResult = viewModel.executeAction(action)
        managerDestinationWithBundleDefaults(
            switchResult,
            { showDialog(it) },
            this,
        )
        handleAction(action)
    }

    private fun showDialog(dialog: DialogFragment) {
        dialog.showIn(requireActivity().supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, this is false. The flag decides whether cancelling sets the
        // close_listing result.
        viewModel.setPredicateEnabled(arguments?.getBoolean("first_time") ?: false)
        // The shared postBack comes from the holder's request, combined with the
        // sharedGroupPostBack argument through orDefault.
        viewModel.selectRefinement(
            groupPostBack = MerlinStockListingViewDataHolder.stockListingRequest?.groupPostBack,
            sharedGroupPostBack = MerlinStockListingViewDataHolder.stockListingRequest?.sharedGroupPostBack
                .orDefault(arguments?.getString("sharedGroupPostBack"))
        )
    }

    private fun handleAction(action: TQActionViewData) {
        val data = viewModel.buildRefinementSelectData(action = action)
        val intent = Intent(requireContext(), MerlinRefinementSelectActivity::class.java)
        intent.putExtra("refinementSelect", data)
        resultLauncher?.launch(intent)
    }

    private fun handleDoneOrBack(positiveDone: Boolean, cancel: Boolean) {
        // Example: flag enabled, positiveDone false, cancel true. close_listing is set as the
        // result, then the cancel branch resets the listing and finishes the activity.
        if (viewModel.getPredicateEnabled() && !positiveDone && cancel)
            closeListingWithResult()
        // Runs on every done or back, whatever the flags.
        PreferenceStore.setSearchRefined(true)

        if (positiveDone) {
            // Null postBacks are sent as empty strings.
            val groupPostBack = viewModel.getGroupPostBack() ?: ""
            val sharedGroupPostBack = viewModel.getSharedGroupPostBack() ?: ""
            setGroupPostBackResult(groupPostBack, sharedGroupPostBack)
        }
        if (cancel) {
            viewModel.resetStockListing()
            // Any result set above is delivered when the activity finishes here. A positive done
            // alone sets the result but does not finish.
            requireActivity().finish()
        }
    }

    private fun closeListingWithResult() {
        val result = Intent().apply {
            putExtra("close_listing", true)
        }
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, result)
    }

    private fun onRefinementResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // On a non-OK result nothing changes. If the data or the "result" extra is missing,
            // selectRefinement still runs with null doneData and a forced reload.
            result.data?.let { data ->
                data.getSerializableExtraCompat(
                    "result",
                    RefinementSelectDoneViewData::class.java
                )
            }.also {
                viewModel.selectRefinement(
                    doneData = it,
                    forceReload = true,
                )
            }
        }
    }

    override fun refreshData() {
        // Reloads with the current shared postBack, ignoring any cache.
        viewModel.selectRefinement(sharedGroupPostBack = viewModel.getSharedGroupPostBack(), forceReload = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the view model's state back to the stock listing request, then drops the Compose
        // saved state stored under "RefinementsScreen".
        viewModel.updateStockListingRequest()
        removeSavedState("RefinementsScreen")
    }

    @JvmName("sheetControllerOrNull")
    fun getSheetController(): BottomSheetViewModel? {
        return sheetController
    }

    private fun setGroupPostBackResult(groupPostBack: String, sharedGroupPostBack: String) {
        val result = Intent().apply {
            putExtra("groupPostBack", groupPostBack)
            putExtra("sharedGroupPostBack", sharedGroupPostBack)
        }
        // Copies the shared request with the new shared postBack, with paginationToken and offset
        // cleared to null. If no request exists, nothing is stored.
        MerlinStockListingViewDataHolder.stockListingRequest?.let {
            MerlinStockListingViewDataHolder.setStockListingRequest(
                it.copy(sharedGroupPostBack = sharedGroupPostBack, paginationToken = null, offset = null)
            )
        }
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, result)
    }

    companion object
}
