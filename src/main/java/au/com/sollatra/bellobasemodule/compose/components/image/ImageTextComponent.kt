/*
 * Renders a card with a remote image above an optional title, and tracks a pressed flag both in
 * saveable Compose state and on the view-data object. The public composable owns that state and
 * wraps the caller's callback, so a tap marks the card pressed before the callback is forwarded.
 * The stateless renderer draws the surface and picks its border from the press state. It also
 * stores a setter on the view data, so outside code can release the card. Taps reach the wrapped
 * callback through a click modifier built from the view data's clickable flag and shape.
 */
package au.com.sollatra.bellobasemodule.compose.components.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.toBorderStroke
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.belloinboxmodule.R
import coil.compose.AsyncImage

/**
 * Vertical gap in dp between the image and the title inside the card column.
 */
private const val SPACE_SEPARATION = 12

@Composable
fun ImageTextComponent(
    componentVD: ImageTextComponentVD,
    onClickAction: ((ActionViewData?, ImageTextComponentVD) -> Unit)? = null
) {
    // Saveable, so the pressed flag outlives recomposition and configuration changes; it starts
    // false, which draws the inactive border.
    val isPressed = rememberSaveable { mutableStateOf(false) }

    // A tap only ever sets pressed to true and never toggles it back. Both the Compose state and
    // componentVD.isPressed are set, so the view data mirrors what is drawn.
    val onClick = { data: ActionViewData?, imageComponent: ImageTextComponentVD ->
        isPressed.value = true
        componentVD.isPressed = true
        onClickAction?.invoke(data, imageComponent)
    }
    // The onPressStateChange lambda is the only path that can clear the flag. The stateless
    // renderer stores it on vd.updatePressState, so other code can pass false to unhighlight this
    // card.
    ImageTextComponentStateless(
        componentVD,
        isPressed.value,
        onClick,
        onPressStateChange = {
            isPressed.value = it
            componentVD.isPressed = it
        }
    )
}

@Preview
@Composable
private fun ImageTextComponentPreview() {
    // One style object is shared by both preview cards, so they render with the same shape,
    // spacing, borders and sizes.
    val previewComponentStyleParams = BaseComponentStyleParams().apply {
        primaryBgColor = ColorUtils.Background
        shape = RoundCornerComponentShape(6)
        spacing = Spacing(16f)
        titleTextStyle =
            TextTypography.getOpenSansTextStyle(
                fontType = FontType.MEDIUM_FONT,
                fontSize = 12f,
                textAlign = TextAlignment.Center
            )
        activeBorderStroke = Stroke(width = 1.5f, color = ColorUtils.StateInfo)
        inactiveBorderStroke = Stroke(width = 1.5f, color = ColorUtils.TextTertiary)
        imageSize = ComponentSize(300f)
        componentSize = ComponentSize(
            widthSize = Size.WrapContent,
            heightSize = Size.WrapContent,
            fillMaxWidth = 1f
        )
    }

    val vmImageComponent1 = ImageTextComponentVD(
        imageUrl = "https://images.example/content/p1csvjhw7fxqwtxr8me4n6466.png",
        title = "Sedán",
        actionVD = ActionViewData(
            "selectBodyType",
        )
    )
    // Without isClickable the ripple click is disabled and getBorderStroke returns null, so the
    // card would show no border at all.
    vmImageComponent1.isClickable = true
    vmImageComponent1.composeComponentStyle = previewComponentStyleParams
    val vmImageComponent2 = ImageTextComponentVD(
        imageUrl = "https://images.example/content/ojwat0g2vx3bpj0fxv02w64ub.png",
        title = "Hatch",
        actionVD = ActionViewData(
            "selectBodyType",
        )
    )
    vmImageComponent2.isClickable = true
    vmImageComponent2.composeComponentStyle = previewComponentStyleParams
    val components = listOf(
        vmImageComponent1,
        vmImageComponent2,
    )
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A plain local captured by both click lambdas; it holds the most recently tapped card so
        // that the previous one can be released.
        var activeComponent: ImageTextComponentVD? = null
        components.forEach { imageComponent ->
            Box(
                getComponentSizeModifier(
                    this,
                    imageComponent.composeComponentStyle.componentSize
                )
            ) {
                ImageTextComponent(imageComponent, onClickAction = { _, clickedComponent ->
                    // Only one component stays pressed: release the previously selected one
                    if (activeComponent != clickedComponent) {
                        // This calls the setter registered by the stateless renderer. Tapping
                        // Sedán makes it active; tapping Hatch then sets Sedán's pressed flag to
                        // false and makes Hatch active. Tapping Hatch again skips this branch.
                        activeComponent?.let { it.updatePressState?.invoke(false) }
                        activeComponent = clickedComponent
                    }
                })
            }
        }
    }
}

@Composable
private fun ImageTextComponentStateless(
    vd: ImageTextComponentVD,
    isActive: Boolean,
    onClickAction: ((ActionViewData?, ImageTextComponentVD) -> Unit)?,
    onPressStateChange: ((Boolean) -> Unit)? = null
) {
    val style = vd.composeComponentStyle
    // This is reassigned on every recomposition, so the view data always holds the setter that
    // belongs to the current state.
    vd.updatePressState = onPressStateChange
    // The margin comes first in the modifier chain, so the ripple and the click area sit inside
    // the margin. Background, shape and border follow the component style.
    Surface(
        modifier = getContentModifier(
            Modifier
                .getComponentSpacingMargin(style.spacing),
            componentVD = vd,
            onClickAction
        ).addTestTag(vd.title),
        shape = style.shape.getShape(),
        color = style.primaryBgColor.getColor(),
        border = vd.getBorderStroke(isActive),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.getComponentSpacingPadding(style.spacing),
            verticalArrangement = Arrangement.spacedBy(SPACE_SEPARATION.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The placeholder and the error share one drawable, so a loading image and a failed
            // load look the same. contentDescription is null.
            AsyncImage(
                model = vd.imageUrl,
                contentDescription = null,
                modifier = Modifier.getComponentSizeModifier(style.imageSize),
                placeholder = painterResource(id = R.drawable.ic_base_no_image),
                error = painterResource(id = R.drawable.ic_base_no_image)
            )
            // The divider and text appear only when the title is non-null; an empty string still
            // adds both.
            vd.title?.let { title ->
                Divider(
                    modifier = Modifier.weight(1f, false),
                    color = ColorUtils.Transparent.getColor()
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = style.titleTextStyle
                )
            }
        }
    }
}

/**
 * Border choice applies only to clickable cards: they switch between the active and inactive
 * strokes by isActive. A non-clickable card gets null, meaning no border.
 */
@Composable
private fun ImageTextComponentVD.getBorderStroke(isActive: Boolean): BorderStroke? {
    val style = composeComponentStyle
    return if (isClickable) {
        if (isActive) {
            style.activeBorderStroke.toBorderStroke()
        } else {
            style.inactiveBorderStroke.toBorderStroke()
        }
    } else {
        null
    }
}

/**
 * The modifier chain runs margin, then click handling, then the component size. When isClickable
 * is false the click is disabled and onClickAction never runs.
 */
private fun getContentModifier(
    modifier: Modifier,
    componentVD: ImageTextComponentVD,
    onClickAction: ((ActionViewData?, ImageTextComponentVD) -> Unit)? = null
): Modifier = modifier
    .rippleClickable(
        enabled = componentVD.isClickable,
        componentShape = componentVD.composeComponentStyle.shape,
    ) {
        // The card passes its own actionVD and itself. A null callback still shows the ripple but
        // does nothing.
        onClickAction?.invoke(componentVD.actionVD, componentVD)
    }
    .getComponentSizeModifier(size = componentVD.composeComponentStyle.componentSize)
