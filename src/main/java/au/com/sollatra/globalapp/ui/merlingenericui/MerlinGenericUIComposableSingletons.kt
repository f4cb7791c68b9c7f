/*
 * Holds fixed composable lambdas and the private composables they call: a back arrow tinted with
 * the brand color, a snackbar in the Merlin inverted colors, and three sample screens built from
 * MerlinContent and MerlinInitialBottomSheet. Because each lambda is a val on an object, every
 * reader gets the same instance. The three private lambdas accept a TQActionViewData callback but
 * never invoke it, and their screens wire every action to a no-op.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MerlinGenericUIComposableSingletons {

    val backIconLambda: @Composable () -> Unit = {
        BackIconContent()
    }

    /**
     * Hands each SnackbarData to SnackbarPreview, so any host that uses this lambda draws its
     * snackbars with the inverted background and the default foreground color.
     */
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackBar ->
        SnackbarPreview(snackBar)
    }

    /**
     * The callback argument is not used; this lambda always draws the loading preview.
     */
    private val snackbarHostLambda: @Composable ((TQActionViewData) -> Unit) -> Unit = {
        SnackbarHostPreview()
    }

    private val errorViewLambda: @Composable ((TQActionViewData) -> Unit) -> Unit = {
        ErrorViewPreview()
    }

    private val bottomSheetLambda: @Composable ((TQActionViewData) -> Unit) -> Unit = {
        BottomSheetPreview()
    }

    @Composable
    private fun BackIconContent() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = MerlinColors.brandDefault(),
        )
    }

    @Composable
    private fun SnackbarPreview(snackBar: SnackbarData) {
        Snackbar(
            snackbarData = snackBar,
            containerColor = MerlinColors.backgroundInverted(),
            contentColor = MerlinColors.foregroundDefault()
        )
    }

    @Composable
    private fun SnackbarHostPreview() {
        // Built without remember, so each recomposition creates a new, empty host state.
        val snackbarHostStatePreview = SnackbarHostState()
        // Passes Compose's Unspecified sentinel rather than a concrete container color.
        val screenBackgroundColor = Color.Unspecified
        val lazyListState = rememberLazyListState()

        // Takes the same arguments as ErrorViewPreview except uiState and showSnackbarWhenLoading,
        // which here select the loading state with the snackbar flag on.
        MerlinContent(
            uiState = MerlinGenericUiState.LoadingState,
            onBottomSheetDismiss = null,
            snackbarHostState = snackbarHostStatePreview,
            snackbarContainerColor = screenBackgroundColor,
            showSnackbarWhenLoading = true,
            onSnackbarAction = {},
            listState = lazyListState,
            onBottomSheetAction = {},
            onSnackbarDismiss = null,
            listingTitle = "",
        )
    }

    @Composable
    private fun ErrorViewPreview() {
        val errorUiState = MerlinGenericUiState.ErrorState(
            data = APIErrorViewData(
                defaultTitle = "Something went wrong",
                defaultMessage = "Please try again later",
                actionLabel = "Retry"
            )
        )

        val snackbarHostStatePreview = SnackbarHostState()
        val screenBackgroundColor = Color.Unspecified
        // This is remembered, unlike the host state above, so the scroll position survives
        // recomposition.
        val lazyListState = rememberLazyListState()

        MerlinContent(
            uiState = errorUiState,
            onBottomSheetDismiss = null,
            snackbarHostState = snackbarHostStatePreview,
            snackbarContainerColor = screenBackgroundColor,
            showSnackbarWhenLoading = false,
            onSnackbarAction = {},
            listState = lazyListState,
            onBottomSheetAction = {},
            onSnackbarDismiss = null,
            listingTitle = "",
        )
    }

    @Composable
    private fun BottomSheetPreview() {
        // Skipping the partial state means the sheet moves only between hidden and fully expanded.
        val sheetStatePreview = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        MerlinInitialBottomSheet(
            sheetState = sheetStatePreview,
            onDismiss = {},
            onActionClick = {},
        )
    }
}
