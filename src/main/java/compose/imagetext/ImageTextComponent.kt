/*
 * Draws a card with an image and an optional title, whose border shows whether it has been
 * clicked. ImageTextComponent keeps a saveable clicked flag and passes its value to a stateless
 * composable. That composable builds a Surface with a ripple click modifier around an AsyncImage
 * and the label. A click goes from invokeClickAction to onImageClicked, which sets both the local
 * flag and the view data's flag to true and then forwards to the caller's callback. The view data
 * can also push clicked changes back through its registered listener, which writes to the same two
 * places.
 */
package compose.imagetext

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import app.compose.helpers.rippleClickable
import app.compose.helpers.tagged
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape
import componentstyle.ComponentStyleParams
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import app.compose.helpers.ComposeColors

@Composable
fun ImageTextComponent(
    componentVD: ImageTextComponentVD,
    onClickAction: ((vd_action: ActionViewData, vd: ImageTextComponentVD) -> Unit)? = null
) {
    // Survives configuration changes, unlike plain remember
    val clickedState = rememberSaveable { initialClickedState() }
    // Reading the value during composition subscribes this composable to the state, so a change of
    // the flag recomposes it and redraws the border.
    val clicked = isClicked(clickedState)
    ImageTextComponentStateless(
        componentVD = componentVD,
        clicked = clicked,
        onImageClick = { data, component ->
            onImageClicked(
                vd = componentVD,
                onClickAction = onClickAction,
                clickedState = clickedState,
                data = data,
                imageComponent = component
            )
        },
        onClickedChange = { value ->
            onClickedChange(
                vd = componentVD,
                clickedState = clickedState,
                value = value
            )
        }
    )
}

/**
 * Starts false, so a new card draws the inactive border until the first click or listener update.
 */
private fun initialClickedState(): MutableState<Boolean> = mutableStateOf(false)

private fun isClicked(clickedState: MutableState<Boolean>): Boolean {
    return clickedState.value
}

private fun setClicked(
    clickedState: MutableState<Boolean>,
    value: Boolean
) {
    clickedState.value = value
}

private fun onImageClicked(
    vd: ImageTextComponentVD,
    onClickAction: ((vd_action: ActionViewData, vd: ImageTextComponentVD) -> Unit)?,
    clickedState: MutableState<Boolean>,
    data: ActionViewData,
    imageComponent: ImageTextComponentVD
) {
    // The flags are set before the callback runs, so the callback already sees the view data
    // marked as clicked; with a null callback the card is still marked clicked.
    setClicked(clickedState, true)
    vd.updateClicked(true)
    onClickAction?.invoke(data, imageComponent)
}

private fun onClickedChange(
    vd: ImageTextComponentVD,
    clickedState: MutableState<Boolean>,
    value: Boolean
) {
    // Used as the view data's clicked-change listener, so an external change lands in the saveable
    // state as well as in the view data.
    setClicked(clickedState, value)
    vd.updateClicked(value)
}

@Composable
private fun ImageTextComponentStateless(
    componentVD: ImageTextComponentVD,
    clicked: Boolean,
    onImageClick: ((ActionViewData, ImageTextComponentVD) -> Unit)?,
    onClickedChange: ((Boolean) -> Unit)? = null
) {
    val composeComponentStyle = componentVD.composeComponentStyle

    // Runs on every composition with a new lambda, so the view data receives the current one each
    // time.
    componentVD.registerClickedChangeListener(onClickedChange)

    // The modifiers are chained in this order: start spacing, the click handling that is enabled
    // only for clickable view data, the component size, and then a tag built from the title, which
    // may be null.
    val component_modifier = applyClickModifier(
        modifier = Modifier
            .padWithSpacingStart(composeComponentStyle.spacing),
        componentVD = componentVD,
        onClickAction = onImageClick
    ).tagged(componentVD.title)

    // structure
    Surface(
        modifier = component_modifier,
        shape = composeComponentStyle.shape.toComposeShape(),
        color = ComposeColors.colorFrom(composeComponentStyle.primaryBgColor),
        border = getBorderStroke(componentVD, clicked),
        elevation = 0.dp,
        content = { ImageTextContent(composeComponentStyle, componentVD) }
    )
}

@Composable
private fun ImageTextContent(
    composeComponentStyle: ComponentStyleParams,
    vd: ImageTextComponentVD
) {
    Column(
        modifier = Modifier.padWithSpacingEnd(composeComponentStyle.spacing),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is sized first and then clipped, so the clip shape follows the final image
        // size.
        val image_modifier =
            StylingModifiers.applyDimension(Modifier, composeComponentStyle.imageSize)
                .clip(vd.imageShape())

        // The same drawable serves as placeholder and error image, so a card that is loading and
        // one whose load failed look alike; the null content description makes accessibility
        // services skip the image.
        AsyncImage(
            model = vd.imageUrl,
            contentDescription = null,
            modifier = image_modifier,
            placeholder = painterResource(R.drawable.bg_icon),
            error = painterResource(R.drawable.bg_icon)
        )

        //Label (optional)
        vd.title?.let { label ->
            Divider(
                modifier = Modifier.weight(1f, fill = false),
                color = ComposeColors.colorFrom(ColorUtils.tqTransparent)
            )
            // Shown only for a non-null title; the transparent Divider before it is weighted
            // without fill, so it is an invisible flexible gap on top of the 12 dp spacing.
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = composeComponentStyle.getTitleTextStyle()
            )
        }
    }
}

@Composable
private fun getBorderStroke(
    vd: ImageTextComponentVD,
    clicked: Boolean
): BorderStroke? {
    val composeComponentStyle = vd.composeComponentStyle

    // For example, clickable and clicked gives the active stroke, clickable but not clicked gives
    // the inactive stroke, and not clickable gives no border whatever the flag says.
    return if (vd.isClickable()) {
        if (clicked) {
            composeComponentStyle.activeBorderStroke.toBorderStroke()
        } else {
            composeComponentStyle.inactiveBorderStroke.toBorderStroke()
        }
    } else {
        null
    }
}

private fun applyClickModifier(
    modifier: Modifier,
    componentVD: ImageTextComponentVD,
    onClickAction: ((vd_action: ActionViewData, vd: ImageTextComponentVD) -> Unit)?
): Modifier {
    return StylingModifiers.applyDimension(
        modifier = modifier.rippleClickable(
            enabled = componentVD.isClickable(),
            shape = componentVD.composeComponentStyle.shape,
            onClick = { invokeClickAction(onClickAction, componentVD) }
        ),
        componentSize = componentVD.composeComponentStyle.componentSize
    )
}

private fun invokeClickAction(
    onClickAction: ((vd_action: ActionViewData, vd: ImageTextComponentVD) -> Unit)?,
    vd: ImageTextComponentVD
) {
    // The action data is read when the click happens, not when the card is composed.
    onClickAction?.invoke(vd.actionData(), vd)
}
