package au.com.sollatra.basemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.compose.styling.defaultRoundCornerShape
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import kotlinx.coroutines.CoroutineScope

/**
 * The host of the compose screens (the sell flow, the enquiry form, the notification list): a ComposeView
 * showing the screen's toolbar (getToolbarVD, with its back or close icon running the back action and an
 * optional text action at the end) over its Content(), on its background colour, inside a modal bottom sheet
 * whose content is bottomDialog(). The screen picks its component styling (setStylingWidgetId) and, when shown
 * as a dialog, its dialog style (setDialogStyleId) and shape.
 *
 * Screens written against the older names override getBackgroundColor / getOnBackAction /
 * getNavigateBackAction; the newer ones override backgroundColor / backAction. Each older name defaults to the
 * newer one, so either override is used.
 */
@OptIn(ExperimentalMaterialApi::class)
abstract class BaseComposeFragment : Fragment() {

    /** The styling widget id the screen's components are styled for. */
    var stylingWidgetId: String? = null
        private set

    /** The dialog style the screen is shown with when it is a dialog (e.g. the sell flow's tablet style). */
    var dialogStyleId: String? = null
        private set

    /** The scope of the screen's composition, while it is shown (the bottom sheet is opened and closed in it). */
    var scope: CoroutineScope? = null
        private set

    /** The state of the screen's bottom sheet, while it is shown. */
    var bottomSheetState: ModalBottomSheetState? = null
        private set

    fun setStylingWidgetId(id: String?) {
        stylingWidgetId = id
    }

    fun setDialogStyleId(id: String?) {
        dialogStyleId = id
    }

    @Composable
    abstract fun Content()

    /** The toolbar drawn above the content; none when null. */
    @Composable
    open fun getToolbarVD(): ToolbarComponentVD? = null

    /** A text action at the end of the toolbar: its label and what a tap does. */
    @Composable
    open fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    /** The content of the screen's bottom sheet. */
    @Composable
    open fun bottomDialog(): @Composable () -> Unit = {}

    open fun backgroundColor(): ColorUtils = ColorUtils.tqBackground

    open fun getBackgroundColor(): ColorUtils = backgroundColor()

    open fun backAction(): () -> Unit = { requireActivity().onBackPressedDispatcher.onBackPressed() }

    /** Null for a screen with no way back (a top-level tab): the toolbar then draws no back arrow. */
    open fun getOnBackAction(): (() -> Unit)? = backAction()

    open fun getNavigateBackAction(): (() -> Unit)? = getOnBackAction()

    open fun getDialogShape(): ComponentShape = defaultRoundCornerShape

    open fun getTextTertiaryColor(): ColorUtils = ColorUtils.tqTextTertiary

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Screen() }
        }

    override fun onDestroyView() {
        scope = null
        bottomSheetState = null
        super.onDestroyView()
    }

    @Composable
    private fun Screen() {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val compositionScope = rememberCoroutineScope()
        SideEffect {
            bottomSheetState = sheetState
            scope = compositionScope
        }
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = { bottomDialog().invoke() },
        ) {
            Column(Modifier.fillMaxSize().background(getBackgroundColor().toComposeColor())) {
                getToolbarVD()?.let { Toolbar(it) }
                Content()
            }
        }
    }

    @Composable
    private fun Toolbar(toolbar: ToolbarComponentVD) {
        val subAction = getToolbarSubActions()
        val onBack = getNavigateBackAction()
        TopAppBar(
            title = { Text(toolbar.title.orEmpty()) },
            navigationIcon = toolbar.backIcon?.takeIf { onBack != null }?.let { icon ->
                {
                    IconButton(onClick = onBack!!) {
                        Icon(
                            imageVector = if (icon == BackIcon.CLOSE) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                }
            },
            actions = {
                subAction?.let { (label, action) ->
                    TextButton(onClick = action) { Text(label) }
                }
            },
            backgroundColor = ColorUtils.tqSurface.toComposeColor(),
        )
    }
}
