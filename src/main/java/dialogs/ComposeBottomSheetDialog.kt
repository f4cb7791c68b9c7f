package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import app.toolbar.Toolbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The action handler of the sheet being drawn: the sections inside a ComposeBottomSheetDialog send their actions here. */
val LocalSheetActionHandler = staticCompositionLocalOf<((ActionViewData) -> Unit)?> { null }

/**
 * A bottom sheet drawn in compose: its toolbar (getToolbarVd; the back or close icon runs dismissAction, and
 * getToolbarSubActions gives an optional text action at the end) over its Content(). Every action a section of
 * the content sends reaches handleAction.
 */
abstract class ComposeBottomSheetDialog : BottomSheetDialogFragment() {

    @Composable
    abstract fun getToolbarVd(): ToolbarComponentVD

    @Composable
    open fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    abstract val dismissAction: () -> Unit

    @Composable
    abstract fun Content()

    abstract fun handleAction(action: ActionViewData)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(LocalSheetActionHandler provides { action: ActionViewData -> handleAction(action) }) {
                    Column(Modifier.background(ColorUtils.tqBackground.toComposeColor())) {
                        Toolbar(componentVD = getToolbarVd(), onBack = dismissAction, pair = getToolbarSubActions())
                        Content()
                    }
                }
            }
        }
}
