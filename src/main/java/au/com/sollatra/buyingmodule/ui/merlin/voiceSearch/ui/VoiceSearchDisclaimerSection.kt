package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

@Composable
fun VoiceSearchDisclaimerBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // Back press calls onDismiss instead of the default back navigation while this is composed.
    BackHandler {
        onDismiss()
    }

    // This scope is cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    VoiceSearchBottomSheetSlot(
        modifier = modifier,
        scope = coroutineScope,
        onDismissRequest = onDismiss,
        content = VoiceSearchDisclaimerSingletons.sectionContent,
    )
}
