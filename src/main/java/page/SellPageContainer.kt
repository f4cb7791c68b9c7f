package page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A page of the sell screens, centred: a full-height page fills the screen and scrolls in its own
 * (lazy) content; any other page takes its content's height and scrolls when isScrollEnabled.
 */
@Composable
fun <T> SellPageContainer(
    pageData: T,
    content: @Composable (T) -> Unit,
    isScrollEnabled: Boolean = false,
    isFullHeight: Boolean = false
) {
    val modifier = if (isFullHeight) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
    Column(
        modifier = if (isScrollEnabled && !isFullHeight) modifier.verticalScroll(rememberScrollState()) else modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content(pageData)
    }
}
