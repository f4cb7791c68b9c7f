package au.com.sollatra.buyingmodule.ui.merlin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.ui.helpers.ScreenActionDialog
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import bottomsheet.BottomSheetViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The Merlin screens shown as a dialog (the generic modal, the enquiry form): the dialog
 * counterpart of MerlinBaseFragment. Its content is composed through MerlinBaseInterface's
 * setContent; the subclasses compose theirs in MainScreen.
 */
@Instrumented
abstract class MerlinBaseDialogFragment : DialogFragment(), MerlinBaseInterface {

    override var mitigationLauncher: ActivityResultLauncher<Intent>? = null

    /** The sheet of the modal's partials; the subclasses give it as modalController or secondaryViewModel. */
    open val modalController: BottomSheetViewModel? get() = null
    open val secondaryViewModel: BottomSheetViewModel? get() = null
    override val sheetController: BottomSheetViewModel? get() = modalController ?: secondaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerMitigationLauncher(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        setContent(view, this)
        return view
    }

    @Composable
    override fun showLoading() {
        if (viewModel.loadingFlow.collectAsState().value) LoadingViewComponent()
    }

    /** The prompt a screen action asks for (viewModel.setModalData), shown as MerlinBaseFragment shows it. */
    @Composable
    override fun MainScreen() {
        val screenData = viewModel.modalFlow.collectAsState().value
        ScreenActionDialog(
            showDialog = screenData != null,
            title = screenData?.title,
            description = screenData?.description,
            buttons = screenData?.buttons,
            processButtonClick = { action ->
                screenData?.onConfirm?.invoke(action)
                viewModel.dismissModal()
            },
            onCancelClicked = { viewModel.dismissModal() }
        )
    }

    /** A finished mitigation reloads the screen. */
    override fun refreshData() = onRefresh()

    open fun onRefresh() {}

    open fun onReload() {}

    /** The modal's close button. */
    open fun onCloseRequested() = dismiss()
}
