/*
 * Shows a small full-width button for managing preferences, built from the action in
 * ManagePreferencesModel; tapping it calls showPreferenceDetail. Nothing is drawn when the model,
 * its action or the action's text is null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.ManagePreferencesModel
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton

@Composable
fun PreferencesWidget(
    model: ManagePreferencesModel?,
    showPreferenceDetail: () -> Unit,
) {
    model?.action?.let { action ->
        (action.text)?.let {
            val backgrounds = ColorBackgrounds.SURFACE
            // The variant comes from action.style first, then action.styling, and falls back to
            // the secondary variant id when both are null; fromValue turns that id into a
            // ButtonVariant.
            val variant = action.style?.variant ?: action.styling?.variant ?: ButtonVariant.SECONDARY.id
            val buttonData =
                TQButtonViewData(
                    title = it,
                    buttonSize = ButtonSize.SMALL,
                    buttonVariant = ButtonVariant.Companion.fromValue(variant),
                )

            buttonData.renderTooltipButton(
                modifier = Modifier.fillMaxWidth(),
                backgrounds = backgrounds,
                onclick = { showPreferenceDetail() },
            )
        }
    }
}
