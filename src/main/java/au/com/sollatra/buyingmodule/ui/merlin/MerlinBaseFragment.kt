/*
 * Hosts Merlin screens in Compose: the view is a ComposeView filled by the interface's setContent,
 * backed by a MerlinViewModel scoped to this fragment. MainScreen collects the view model's modal
 * and API error flows and shows a button dialog and an error dialog for them. A dialog button
 * click runs the modal's onConfirm and then dismisses the modal. API errors reported to the
 * fragment go to viewModel.onError, and the error card's retry calls the same method with null.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import au.com.sollatra.R
import resources.StringResources
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.viewModels
import app.ui.helpers.ScreenActionDialog
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment
import actionmapper.copyAction
import actionmodel.ExecutableAction
import componentstyle.ApiErrorCallbacks
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import errorcomponent.errorViewComponent
import ui.shape.corner.roundedDp

@Instrumented
abstract class MerlinBaseFragment: BaseRetailBaseFragment(), MerlinBaseInterface  {

    override var mitigationLauncher: ActivityResultLauncher<Intent>? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Scoped to this fragment by viewModels(); the viewModel override below exposes this one
     * instance to MainScreen, the dialogs and ErrorViewListener.
     */
    private val merlinViewModel: MerlinViewModel by viewModels()

    override val viewModel: MerlinViewModel get() = merlinViewModel

    override fun layoutId(): Int {
        return R.layout.merlin_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerMitigationLauncher(this)
    }

    override fun onRetry() {
        // The qualified super call picks BaseRetailBaseFragment's onRetry rather than any version
        // from MerlinBaseInterface.
        super<BaseRetailBaseFragment>.onRetry()
    }

    /**
     * A new ComposeView is returned on each call instead of inflating layoutId(); its content
     * comes from attachView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        attachView(view)
        return view
    }

    fun attachView(view: ComposeView) {
        setContent(view, this)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun showErrorView(message: String?) {

    }

    /**
     * No view is shown here; MainScreen picks the error up from viewModel.apiErrorFlow and shows
     * it in APIErrorDialog.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        viewModel.onError(apiErrorViewData)
    }

    data class ScreenActionData(
        var title: String = "",
        var description: String = "",
        var buttons: List<TQActionButtonViewData>? = null,
        var processButtonClick: ((ExecutableAction) -> Unit)? = null,
        var onCancelAction: (() -> Unit)? = null
    )

    @Composable
    override fun showLoading() {
        /**
         * The spinner is composed only while the flow's current value is true and disappears on
         * the next recomposition after it turns false.
         */
        if (viewModel.loadingFlow.collectAsState().value) LoadingViewComponent()
    }

    @Composable
    override fun MainScreen() {
        // The dialog is shown while the modal value is non-null, and title, description and
        // buttons are all read from that same State.
        val screenData = viewModel.modalFlow.collectAsState()
        val apiErrorState = viewModel.apiErrorFlow.collectAsState()

        ScreenActionDialog(
            showDialog = currentScreenData(screenData) != null,
            title = currentScreenData(screenData)?.title,
            description = currentScreenData(screenData)?.description,
            buttons = currentScreenData(screenData)?.buttons,
            processButtonClick = { data ->
                onActionClicked(this, screenData, data)
            },
            onCancelClicked = {
                onCancelClicked(this)
            }
        )
        // A null error composes nothing, so with no error only the action dialog can appear.
        APIErrorDialog(apiError = currentErrorData(apiErrorState))
    }

    @Composable
    override fun MerlinError(data: APIErrorViewData?, colorType: ColorBackgrounds) {
        // Forwards to the interface's default implementation unchanged.
        super<MerlinBaseInterface>.MerlinError(data, colorType)
    }

    @Composable
    override fun MerlinScreenUtils(
        context: Context,
        showBottomSheet: Boolean,
        updateShowBottomSheetState: (Boolean) -> Unit,
        screenData: TQScreenBaseViewData?,
        content: @Composable (
            () -> Unit,
            (Int) -> Unit,
            SnackbarHostState,
            (Boolean, String?) -> Unit,
            (Boolean) -> Unit
        ) -> Unit
    ) {
        // Passes every argument straight to the interface's default implementation.
        super<MerlinBaseInterface>.MerlinScreenUtils(
            context,
            showBottomSheet,
            updateShowBottomSheetState,
            screenData,
            content
        )
    }

    /**
     * Reading State.value here, inside composition, subscribes the caller to recomposition when
     * the flow changes.
     */
    private fun currentScreenData(screenData: State<ScreenActionAlertDialogData?>): ScreenActionAlertDialogData? {
        return screenData.value
    }

    private fun currentErrorData(apiError: State<APIErrorViewData?>): APIErrorViewData? {
        return apiError.value
    }


    private fun onActionClicked(
        merlinBaseFragment: MerlinBaseFragment,
        screenData: State<ScreenActionAlertDialogData?>,
        data: TQActionViewData
    ) {
        // The modal is read at click time, so the callback belongs to whatever modal is current;
        // if it is already null, only the dismiss below runs.
        val onConfirm = currentScreenData(screenData)?.onConfirm
        onConfirm?.invoke(data)
        // Dismissal comes after onConfirm, so the modal is still set while the callback runs.
        merlinBaseFragment.viewModel.dismissModal()
    }

    private fun onCancelClicked(merlinBaseFragment: MerlinBaseFragment) {
        // Cancel only dismisses; onConfirm is not called.
        merlinBaseFragment.viewModel.dismissModal()
    }

    @Composable
    fun HandleSaveItemAfterLogin(handleActions: (TQActionViewData) -> Unit) {
        // While an action is pending, handleActions gets a copy with loginAction set to null. The
        // call happens during composition and the clear happens in an effect, so a recomposition
        // before the effect runs can hand the action over again.
        viewModel.pendingSaveAction?.let { action ->
            handleActions(action.copyAction(loginAction = null))
            // Clear the pending action once it has been handed over.
            LaunchedEffect(Unit) {
                viewModel.pendingSaveAction = null
            }
        }
    }

    @Composable
    fun APIErrorDialog(apiError: APIErrorViewData?) {
        // onDismissRequest does nothing, so back presses and outside taps leave the dialog open;
        // it goes away only when the error passed in becomes null.
        apiError?.let { error ->
            Dialog(
                onDismissRequest = {},
                content = { apiErrorCard(error) }
            )
        }
    }

    @Composable
    private fun apiErrorCard(data: APIErrorViewData) {
        // Uses the LG corner radius, falling back to 12.dp when the dictionary has no value.
        Card(
            shape = roundedDp(radius = BorderRadiusDictionary.LG.getRadius(defValue = 12.dp)),
            colors = CardDefaults.cardColors(
                containerColor = ColorDictionary.BACKGROUND_CANVAS.getColor(background = ColorBackgrounds.CANVAS),
                contentColor = ColorDictionary.BACKGROUND_CANVAS.getColor(background = ColorBackgrounds.CANVAS)
            ),
            elevation = CardDefaults.cardElevation(),

            content = { apiErrorContent(data) }
        )
    }

    @Composable
    private fun ColumnScope.apiErrorContent(data: APIErrorViewData) {
        // Message order is the message, then the string resource; a blank message is still used
        // as is.
        data.message = data.message ?: stringResource(id = StringResources.merlin_invalid_error_body)
        // The data is marked as shown in a dialog, with its close button, before the error
        // component renders it.
        data.isDialog = true
        data.showCloseButton = true
        // The 20.dp outer padding frames the component inside the card, and the component's own
        // padding is set to 0.dp.
        errorViewComponent(
            modifier = Modifier.padding(20.dp),
            data = data,
            callbacks = ErrorViewListener(this@MerlinBaseFragment),
            padding = 0.dp
        )
    }

    class ErrorViewListener(private val fragment: MerlinBaseFragment): ApiErrorCallbacks {

        override fun onRetryClicked(apiErrorViewData: APIErrorViewData) {
            // Retry does not repeat any request here; it passes null to onError, which is the
            // value MainScreen needs to stop showing APIErrorDialog.
            fragment.viewModel.onError(null)
        }
    }
}
