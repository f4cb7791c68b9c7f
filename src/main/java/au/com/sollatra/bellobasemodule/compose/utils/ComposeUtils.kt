/*
 * Provides Compose helpers that convert between pixels, dp and sp, turn colour resource ids or
 * colour strings into Compose colours, wrap previews in a padded themed box, and show a simple
 * information dialog. The unit helpers read LocalDensity, so they only work inside a composition.
 * The dialog builds its view data through ComponentsFactory, hands it to DialogComponent, and
 * fills the body with an optional title, message and button. The button routes its click to
 * onClick, or to onDismiss when there is no onClick.
 */
package au.com.sollatra.bellobasemodule.compose.utils

import android.content.Context
import android.graphics.Color as AndroidColor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.checkHashTagSymbolInColor
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.SectionTypeID
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty

import java.io.IOException

/**
 * Divides the pixel count by the current density. For example, 48 px at density 2.0 gives 24.dp.
 */
@Composable
fun pxToDp(px: Int): Dp = LocalDensity.current.run{ px.toDp() }

/**
 * Treats the Int as a dp value and converts it to sp through the current density, dividing out the
 * user's font scale. Text sized this way keeps its dp size instead of growing with the font-scale
 * setting.
 */
val Int.textDp: TextUnit
    @Composable get() = LocalDensity.current.run{ this@textDp.dp.toSp() }

/**
 * Multiplies by the current density. For example, 8 dp at density 3.0 gives 24f px.
 */
@Composable
fun dpToPx(dp: Float):Float = LocalDensity.current.run{ dp.dp.toPx()  }
/**
 * Does the same as the Float overload, for whole-number dp values.
 */
@Composable
fun dpToPx(dp: Int):Float = LocalDensity.current.run{ dp.dp.toPx()  }

/**
 * Takes the receiver as a colour resource id and resolves it against the context's theme. An
 * unknown id makes ContextCompat.getColor throw Resources.NotFoundException.
 */
fun Int.toColor(context: Context): Color = Color(ContextCompat.getColor(context, this))

/**
 * Passes the string through checkHashTagSymbolInColor before Android's Color.parseColor, which
 * throws IllegalArgumentException for a format it does not recognise.
 */
@Throws(IOException::class)
fun String.toColor(): Color  = Color(AndroidColor.parseColor(this.checkHashTagSymbolInColor()))

@Composable
fun BasePreview(padding: Int = 12, surface: Boolean = true, content: @Composable () -> Unit) {
    // The background comes before the padding in the modifier chain, so the padded margin is
    // filled with the Surface or Background colour too.
    Box(
        modifier = Modifier
            .background(
                getColor(
                    if (surface)
                        ColorUtils.Surface else ColorUtils.Background
                )
            )
            .padding(padding.dp),
        contentAlignment = Alignment.Center
    ) {
        // The content is centred inside the coloured, padded box.
        content()
    }
}

/**
 * Skips each section (title, message, button) whose text is null or fails isNotNullNotEmpty.
 * Without buttonText the dialog can only be left through its close button or DialogComponent's own
 * dismissal.
 */
@Composable
fun SimpleInformationDialog(
    title: String?,
    message: String?,
    buttonText: String? = null,
    onDismiss: ((Boolean) -> Unit)? = null,
    onClick: (() -> Unit)?= null,
) {
    // Asks for the SIMPLE dialog style with the close button enabled.
    val dialog = ComponentsFactory.createDialog(
        dialogStyleId = DialogStyleId.SIMPLE.getId(),
        dialogProperties = DialogComponentPropertiesVD (
            showCloseButton = true
        )
    )

    // onDismiss is passed straight to DialogComponent, so closing the dialog reports through the
    // same callback the button falls back to.
    DialogComponent(
        viewData = dialog,
        onDismiss = onDismiss
    ) {
        // Puts 20.dp between whichever of title, message and button are present.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            title?.let {
                if (it.isNotNullNotEmpty()) {
                    Text(
                        text = title,
                        style = TextTypography.getOpenSansTextStyle(
                            fontSize = 18f,
                            fontType = FontType.SEMI_BOLD_FONT,
                            textAlign = TextAlignment.Center,
                        ).getTextStyle()
                    )
                }
            }
            message?.let {
                if (it.isNotNullNotEmpty()) {
                    Text(
                        text = message,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextTypography.getOpenSansTextStyle(
                            fontSize = 14f,
                            textAlign = TextAlignment.Center,
                        ).getTextStyle()
                    )
                }
            }
            buttonText?.let {
                if (it.isNotNullNotEmpty()) {
                    val buttonViewData = ButtonComponentVD(
                        text = buttonText,
                        sectionTypeId = SectionTypeID.INFO_DIALOG_BUTTON.getId(),
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.getId(),
                        )
                    // Keyed on onClick and onDismiss, so the same lambda instance is kept across
                    // recompositions and rebuilt only when either callback changes.
                    val onButtonClick = remember(onClick, onDismiss) {
                        {
                            // The ActionViewData supplied by the button component is ignored.
                            _: ActionViewData ->
                            if (onClick != null) {
                                // onClick takes precedence. When only onDismiss is given, the
                                // button dismisses with false. When both are null, the click does
                                // nothing.
                                onClick()
                            } else {
                                onDismiss?.invoke(false)
                            }
                        }
                    }

                    ButtonComponentHelper.GetButtonComponent(viewData = buttonViewData, onClick = onButtonClick)
                }
            }
        }
    }
}

@Preview
@Composable
fun SimpleInformationDialogPreview() {
    // Passing onClick means the Close button here calls the empty lambda rather than dismissing.
    SimpleInformationDialog("Not found", "No matches found for vehicles", "Close", onClick = {})
}
