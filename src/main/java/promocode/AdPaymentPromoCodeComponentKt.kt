/*
 * Renders a promo-code card: a column and a shaped, coloured surface styled from the view data,
 * holding an optional title, an input field beside an optional apply button, and a status message.
 * The outer function collects three view-model flows as Compose State and passes them down, so the
 * inner content recomposes when the view model emits. The message appears only while
 * invalidPromoCode is true, and promoCodeValid picks its colour. The input and the button both
 * send their clicks to the same onClick callback.
 */
package promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.ComposeColors
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.toComposeShape
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel
import componentstyle.ComponentStyleParams
import promocodeinput.PromoCodeInputHelper

/**
 * When no model is passed, viewModel() returns the instance scoped to the current
 * ViewModelStoreOwner, so this component shares it with anything else using that owner.
 */
@Composable
fun AdPaymentPromoCodeComponent(
    componentVD: AdPaymentPromoCodeComponentVD,
    model: PromoCodeViewModel = viewModel(),
    onClick: ((viewData: ActionViewData?) -> Unit)? = null
) {

    val style = componentVD.composeComponentStyle
    // These padding values go on the Surface, while the column's own end spacing comes from the
    // whole spacing object.
    val space = style.spacing.padding
    // collectAsState starts with each flow's current value and updates the State on each new
    // emission.
    val message = model.message.collectAsState()
    val invalidPromoCode = model.invalidPromoCode.collectAsState()
    val promoCodeValid = model.promoCodeValid.collectAsState()

    Column(
        modifier = Modifier
            .componentSize(style.componentSize)
            .padWithSpacingEnd(style.spacing),
        verticalArrangement = Arrangement.Center
    ) {
        // The padding modifier is applied before the Surface draws its shape and colour, so it
        // works as an outer margin around the coloured area.
        Surface(
            modifier = Modifier.padding(
                top = space.top.dp,
                end = space.end.dp,
                start = space.start.dp,
                bottom = space.bottom.dp
            ),
            shape = style.shape.toComposeShape(),
            color = ComposeColors.toComposeColor(style.primaryBgColor),
        ) {
            AdPaymentPromoCodeContent(componentVD, style, onClick, invalidPromoCode, message, promoCodeValid)
        }
    }
}

/**
 * Reading state.value here, from composable code, subscribes the calling scope to this state, so a
 * change triggers recomposition.
 */
private fun isPromoCodeApplied(state: State<Boolean>): Boolean {
    return state.value
}

private fun isPromoCodeValid(state: State<Boolean>): Boolean {
    return state.value
}

private fun stringValue(state: State<String?>): String? {
    return state.value
}

@Composable
private fun AdPaymentPromoCodeContent(
    componentVD: AdPaymentPromoCodeComponentVD,
    style: ComponentStyleParams,
    onClick: ((viewData: ActionViewData?) -> Unit)?,
    invalidPromoCode: State<Boolean>,
    message: State<String?>,
    promoCodeValid: State<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)

    ) {
        // The title is drawn only when it is non-null and not empty.
        componentVD.title?.let { title ->
            if (title.isNotNullOrEmpty()) {
                Text(
                    text = title,
                    textAlign = TextAlign.Start,
                    style = style.getPrimaryTextStyle()
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 2 and 1 split the row's width after its 16dp of horizontal padding. For
            // example, a 300dp row leaves 284dp, giving about 189dp to the input and 95dp to the
            // button box.
            Box(
                modifier = Modifier
                    .weight(2f)
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                PromoCodeInputHelper.promoCodeInput(componentVD.promoCode, onClick)
            }
            Box(modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
                contentAlignment = Alignment.TopStart ) {
                // The button needs both an applyControl and a non-empty label. Without them, this
                // box stays empty but still takes its third of the width.
                componentVD.applyControl?.let { applyControl ->
                    componentVD.applyControl?.label?.let { label ->
                        if (label.isNotNullOrEmpty()) {
                            // The button carries the apply control's action, and ButtonComponent
                            // passes it to onClick when tapped.
                            val buttonVD = ToolbarVdFactory.createGenericButton(
                                label,
                                applyControl.action,
                                stylingId = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id
                            )
                            ButtonComponent(buttonVD, onClick = onClick)
                        }
                    }
                }
            }
        }
        // The message is shown only when invalidPromoCode is true. It then uses the success colour
        // if promoCodeValid is true and the error colour otherwise, with the error text style in
        // both cases.
        if (isPromoCodeApplied(invalidPromoCode)) {
            stringValue(message)?.let { message ->
                if (message.isNotNullOrEmpty()) {
                    Text(text = message,
                        color = ComposeColors.toComposeColor(
                            if (isPromoCodeValid(promoCodeValid))
                                ColorUtils.tqStateSuccess
                            else
                                ColorUtils.tqStateError),
                        textAlign = TextAlign.Start,
                        style = style.getErrorTextStyle())
                }
            }
        }

    }
}
