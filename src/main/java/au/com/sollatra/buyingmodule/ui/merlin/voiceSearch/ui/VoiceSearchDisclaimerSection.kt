/*
 * Shows the voice search disclaimer either as its own bottom sheet or inline in the open voice
 * search sheet. Both use the same shared section content and differ only in how they close. The
 * sheet form sends back presses and dismiss requests to onDismiss. The inline form sends back
 * presses and its close button to onClose.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import resources.R

/**
 * One onDismiss serves both back presses and the sheet's dismiss request, so the caller owns
 * closing in both cases.
 */
@Composable
fun VoiceSearchDisclaimerBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    BackHandler {
        onDismiss()
    }

    // The remembered scope outlives recompositions and is cancelled when this composable leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    VoiceSearchBottomSheetSlot(
        modifier = modifier,
        scope = coroutineScope,
        onDismissRequest = onDismiss,
        content = VoiceSearchDisclaimerSingletons.sectionContent,
    )
}

/**
 * The disclaimer inside the open voice search sheet, in place of the listening content: back or
 * the close button hands control back through onClose.
 */
@Composable
fun VoiceSearchDisclaimerContent(onClose: () -> Unit) {
    BackHandler { onClose() }
    VoiceSearchDisclaimerSingletons.sectionContent()
    TQButtonComponent(
        model = TQButtonViewData(
            text = stringResource(R.string.voice_search_disclaimer_close),
            size = ButtonSize.MEDIUM,
            buttonVariant = ButtonVariant.QUATERNARY
        ),
        onClick = onClose
    )
}
