/*
 * Holds Compose helpers for converting pixels to dp, showing a simple information dialog and
 * turning hex colour strings into Compose colours. The dialog is built from view data made by
 * ToolbarVdFactory and drawn by render, which takes a centred column of content. That column shows
 * a title, a message and a button, each only when its text is given. The two listeners share the
 * dismiss path: the dialog's visibility callback passes true to dismissListener, and a button
 * click passes false when there is no confirm listener.
 */
package app.compose.helpers

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.styling.toTextStyle
import app.extensions.normalizeHexColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper2
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.SectionTypeID
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import dialog2.render
import fonts.TextStyleMapper

/**
 * Reads the density of the current composition, so it can only be called from composable code; for
 * example, 30 px at density 3 gives 10.dp.
 */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * When every text is null or fails the non-empty check, the dialog still opens but shows an empty
 * column. When dismissListener is null, no visibility callback is passed to render.
 */
@Composable
fun SimpleInformationDialog(
    title: String?,
    message: String?,
    buttonText: String? = null,
    dismissListener: ((cancelled: Boolean) -> Unit)? = null,
    confirmListener: (() -> Unit)? = null,
) {
    // Touching outside is allowed to dismiss; the dialog's dismiss request reaches dismissListener
    // as a cancel.
    render(
        vd = ToolbarVdFactory.createDialog(
            stylingId = DialogStyleId.SIMPLE.id,
            dialogProperties = DialogComponentPropertiesVD(
                isCancelableOnTouchOutside = true,
            )
        ),
        onVisibleSet = dismissListener?.let { listener -> { _: Boolean -> listener(true) } },
    ) {
        // spacedBy puts the 20 dp gap only between children that are actually emitted, so missing
        // parts leave no extra space.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            title?.let {
                // The let already skips null; this check also skips text that isNotNullOrEmpty
                // rejects.
                if (it.isNotNullOrEmpty()) {
                    // The title is semi-bold, centred and size 18.
                    Text(
                        text = it,
                        style = TextStyleMapper.createTextStyling(
                            fontType = FontType.SEMI_BOLD_FONT,
                            textAlignment = TextAlignment.Center,
                            fontSize = 18f
                        ).toTextStyle()
                    )
                }
            }

            message?.let {
                if (it.isNotNullOrEmpty()) {
                    // The message sets only a size of 14 and uses TextStyleMapper's defaults for
                    // everything else, while the modifier centres it in the column.
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyleMapper.createTextStyling(
                            fontSize = 14f,
                        ).toTextStyle()
                    )
                }
            }

            buttonText?.let {
                if (it.isNotNullOrEmpty()) {
                    val buttonComponentVD = ButtonComponentVD(
                        title = it,
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                        buttonType = SectionTypeID.INFO_DIALOG_BUTTON.id
                    )

                    // The confirm listener takes precedence; otherwise the dialog is dismissed as not cancelled
                    val onClick: (ActionViewData) -> Unit = remember(confirmListener, dismissListener) {
                        { data: ActionViewData ->
                            if (confirmListener != null) {
                                confirmListener()
                            } else {
                                // When both listeners are null, the click does nothing.
                                dismissListener?.let { func -> func(false) }
                            }
                        }
                    }

                    ButtonComponentHelper2.getButtonComponent(
                        vd = buttonComponentVD,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

internal fun String.colorFromHex(): androidx.compose.ui.graphics.Color {
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
    // normalised text must be a colour format Android recognises.
    val colourValue = Color.parseColor(normalizeHexColor())
    // The ARGB int from parseColor is wrapped as a Compose Color.
    return androidx.compose.ui.graphics.Color(colourValue)
}
