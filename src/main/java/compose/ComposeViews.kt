package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * A ComposeView for this fragment's view: it shows content and disposes of its composition as
 * strategy says.
 */
fun Fragment.createComposeView(strategy: ViewCompositionStrategy, content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        setViewCompositionStrategy(strategy)
        setContent(content)
    }
