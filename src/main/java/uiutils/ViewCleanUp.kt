package uiutils

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView

/** Releases what a destroyed screen's view still holds: a Compose view's composition, a view group's children. */
fun View.cleanUp() {
    when (this) {
        is AbstractComposeView -> disposeComposition()
        is ViewGroup -> removeAllViews()
    }
}
