/*
 * Draws the shared button in Compose from loose parameters or from a TQButtonViewData model,
 * either inside a Row or outside one. All four TQButtonComponent overloads pass their inputs to
 * TQButtonComponentCore. The Row overloads use weight(1f) as their full-width modifier, and the
 * others use fillMaxWidth. The model overloads also wrap the button in the anchored tooltip. Core
 * builds elevation, colors, border, shape and paddings from a ButtonStyle for the variant and
 * brand level, resolves color tokens against the backgrounds, and lays out an optional left icon,
 * the text and an optional right icon. generateNewModifier picks the width, and
 * renderTooltipButton is a thin model entry point.
 */
package com.sollatra.torq_android_shared.widget.button

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor as rememberBrandColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils.isTablet
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.tooltip.TQAnchoredTooltipWidget
import java.util.UUID

/**
 * Parameter overload for use inside a Row. brandLevel is not a parameter, so Core uses
 * BrandLevel.PRIMARY. No action handler is passed either, so a set action is never dispatched and
 * a tap falls through to onClick. The default id is a fresh UUID each time the function is called
 * without one.
 */
@Composable
fun RowScope.TQButtonComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    text: String = String.emptyString(),
    size: ButtonSize? = null,
    iconRight: String? = null,
    iconLeft: String? = null,
    alternativeTextStyle: Boolean = false,
    variant: ButtonVariant? = null,
    action: TQActionViewData? = null,
    isDisabled: Boolean = false,
    noPadX: Boolean? = false,
    noPadY: Boolean? = false,
    buttonWidthMap: HashMap<String, SizeType>? = null,
    widthPercentageMap: HashMap<String, Int>? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Modifier.weight(1f) can only be built here because weight lives in RowScope, and it becomes
    // what a FULL width means. enabled is combined with isDisabled, so either flag alone disables
    // the button.
    TQButtonComponentCore(
        modifier = modifier.generateNewModifier(
            createOptionalState(buttonWidthMap),
            createOptionalState(widthPercentageMap),
            Modifier.weight(1f),
            ButtonId.from(id),
            LocalContext.current
        ),
        backgrounds = backgrounds,
        text = text,
        size = size,
        iconRight = iconRight,
        iconLeft = iconLeft,
        alternativeTextStyle = alternativeTextStyle,
        variant = variant,
        action = action,
        isDisabled = isDisabled,
        noPadX = noPadX,
        noPadY = noPadY,
        enabled = enabled && !isDisabled,
        onClick = onClick
    )
}

/**
 * Model overload for a Row. Every styling field comes from the model, including brandLevel, and
 * isHoverStyle is what drives the alternative text style.
 */
@Composable
fun RowScope.TQButtonComponent(
    model: TQButtonViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    enabled: Boolean = true,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // The tooltip widget takes the caller's modifier and hands back newMod. The width rules are
    // chained onto newMod, not onto the original modifier.
    TQAnchoredTooltipWidget(modifier, model.guideVD, onActionClick) { newMod ->
        TQButtonComponentCore(
            newMod.generateNewModifier(
                createOptionalState(model.width),
                createOptionalState(model.widthPercentage),
                Modifier.weight(1f),
                ButtonId.from(model.id),
                LocalContext.current
            ),
            backgrounds,
            model.text,
            model.size,
            model.iconIdRight,
            model.iconIdLeft,
            model.isHoverStyle,
            model.buttonVariant,
            model.action,
            model.isDisabled,
            model.noPadX,
            model.noPadY,
            model.brandLevel,
            enabled && !model.isDisabled,
            onActionClick,
            onClick
        )
    }
}

/**
 * Same as the Row parameter overload, except that a FULL width means fillMaxWidth, because there
 * is no Row weight to take.
 */
@Composable
fun TQButtonComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    text: String = String.emptyString(),
    size: ButtonSize? = null,
    iconRight: String? = null,
    iconLeft: String? = null,
    alternativeTextStyle: Boolean = false,
    variant: ButtonVariant? = null,
    action: TQActionViewData? = null,
    isDisabled: Boolean = false,
    noPadX: Boolean? = false,
    noPadY: Boolean? = false,
    buttonWidthMap: HashMap<String, SizeType>? = null,
    widthPercentageMap: HashMap<String, Int>? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    TQButtonComponentCore(
        modifier = modifier.generateNewModifier(
            createOptionalState(buttonWidthMap),
            createOptionalState(widthPercentageMap),
            Modifier.fillMaxWidth(),
            ButtonId.from(id),
            LocalContext.current
        ),
        backgrounds = backgrounds,
        text = text,
        size = size,
        iconRight = iconRight,
        iconLeft = iconLeft,
        alternativeTextStyle = alternativeTextStyle,
        variant = variant,
        action = action,
        isDisabled = isDisabled,
        noPadX = noPadX,
        noPadY = noPadY,
        enabled = enabled && !isDisabled,
        onClick = onClick
    )
}

@Composable
fun TQButtonComponent(
    model: TQButtonViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Outside a Row, enabled follows the model's isDisabled. The RowScope model overload also
    // takes its caller's enabled into account.
    TQAnchoredTooltipWidget(modifier, model.guideVD, onActionClick) { newMod ->
        TQButtonComponentCore(
            newMod.generateNewModifier(
                createOptionalState(model.width),
                createOptionalState(model.widthPercentage),
                Modifier.fillMaxWidth(),
                ButtonId.from(model.id),
                LocalContext.current
            ),
            backgrounds,
            model.text,
            model.size,
            model.iconIdRight,
            model.iconIdLeft,
            model.isHoverStyle,
            model.buttonVariant,
            model.action,
            model.isDisabled,
            model.noPadX,
            model.noPadY,
            model.brandLevel,
            !model.isDisabled,
            onActionClick,
            onClick
        )
    }
}

/**
 * Only enabled decides clickability and which state colors are used, so callers pass it already
 * combined with their own disabled flag.
 */
@Composable
private fun TQButtonComponentCore(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    text: String = String.emptyString(),
    size: ButtonSize? = null,
    iconRight: String? = null,
    iconLeft: String? = null,
    alternativeTextStyle: Boolean = false,
    variant: ButtonVariant? = null,
    action: TQActionViewData? = null,
    isDisabled: Boolean = false,
    noPadX: Boolean? = false,
    noPadY: Boolean? = false,
    brandLevel: BrandLevel = BrandLevel.PRIMARY,
    enabled: Boolean = true,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // A null variant is styled as PRIMARY, but the when blocks below match on the raw variant, so
    // null takes their else branches. For example, a null variant gets 0 dp default elevation,
    // while an explicit PRIMARY at the primary brand level gets 0.5 dp.
    val buttonStyle = ButtonStyle(variant ?: ButtonVariant.PRIMARY)
    val defaultElevation = when (variant) {
        // Example: PRIMARY with BrandLevel.SECONDARY sits flat at 0 dp, and PRIMARY at any other
        // brand level gets 0.5 dp.
        ButtonVariant.PRIMARY -> if (brandLevel == BrandLevel.SECONDARY) 0.dp else 0.5.dp
        ButtonVariant.TERTIARY -> 0.5.dp
        else -> 0.dp
    }
    val pressedElevation = when (variant) {
        ButtonVariant.QUATERNARY -> 0.dp
        else -> 0.5.dp
    }
    // A disabled button always drops to 0 dp, whatever the variant.
    val elevation = buttonElevation(
        defaultElevation = defaultElevation,
        pressedElevation = pressedElevation,
        disabledElevation = 0.dp
    )
    val semanticsModifier = modifier
        .testTag("buttonWidget")
        .background(Color.Transparent)
        .semantics {
            // The button text is exposed as a custom action that runs the click of an enabled
            // button and only succeeds when an action is set
            customActions = listOf(CustomAccessibilityAction(text) {
                if (enabled) {
                    action?.let { onActionClick?.invoke(it) } ?: onClick?.invoke()
                }
                // The returned Boolean reports whether the action was handled. An enabled button
                // with only onClick still runs the click but reports false, and a disabled one
                // does nothing and reports false.
                enabled && action != null
            })
        }
    // Only horizontal padding goes on the button itself. Vertical padding is applied to the Text
    // instead, from verticalPadding with noPadY.
    val contentPadding = PaddingValues(horizontal = buttonStyle.horizontalPadding(size, noPadX).dp)
    val borderWidth = buttonStyle.borderWidth().dp
    // The border color follows enabled directly. The container and content colors below use the
    // ENABLED tokens, and the DISABLED pair is handed to buttonColors separately.
    val borderColorToken = if (enabled) {
        buttonStyle.borderColor(ComponentState.ENABLED, brandLevel)
    } else {
        buttonStyle.borderColor(ComponentState.DISABLED, brandLevel)
    }
    val border = BorderStroke(borderWidth, borderColorToken.rememberBrandColor(backgrounds))
    // The second argument is true only when both noPadX and noPadY are true, and a null in either
    // counts as false.
    val shape = RoundedCornerShape(buttonStyle.cornerRadius(size, noPadY == true && noPadX == true).dp)
    // QUATERNARY gets a transparent container and content color in the enabled state, while its
    // disabled colors still come from the style.
    val containerColor = when (variant) {
        ButtonVariant.QUATERNARY -> Color.Transparent
        else -> buttonStyle.containerColor(ComponentState.ENABLED, brandLevel).rememberBrandColor(backgrounds)
    }
    val contentColor = when (variant) {
        ButtonVariant.QUATERNARY -> Color.Transparent
        else -> buttonStyle.textColor(ComponentState.ENABLED, brandLevel).rememberBrandColor(backgrounds)
    }
    val colors = ButtonDefaults.buttonColors(
        containerColor,
        contentColor,
        buttonStyle.containerColor(ComponentState.DISABLED, brandLevel).rememberBrandColor(backgrounds),
        buttonStyle.textColor(ComponentState.DISABLED, brandLevel).rememberBrandColor(backgrounds)
    )

    CustomButton(
        onClick = {
            // The action handler wins; onClick runs when there is no action or no handler for it
            action?.let { onActionClick?.invoke(it) } ?: onClick?.invoke()
        },
        modifier = semanticsModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding
    ) {
        // The 6 dp gap on each icon is added only when the text is not blank, so an icon-only
        // button carries no extra spacing.
        if (iconLeft != null) {
            DisplayIcon(
                Modifier.then(if (text.isNotBlank()) Modifier.padding(end = 6.dp) else Modifier),
                iconLeft,
                size,
                buttonStyle,
                brandLevel,
                backgrounds
            )
        }
        // Text is limited to two lines with an ellipsis. Its color is passed into the typography
        // lookup and follows enabled, separately from the content color set in colors.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = buttonStyle.verticalPadding(size, noPadY).dp)
                .testTag("buttonWidgetText"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = buttonStyle.textType(size, alternativeTextStyle).toTextStyle(
                (if (enabled) {
                    buttonStyle.textColor(ComponentState.ENABLED, brandLevel)
                } else {
                    buttonStyle.textColor(ComponentState.DISABLED, brandLevel)
                }).rememberBrandColor(backgrounds)
            )
        )
        if (iconRight != null) {
            DisplayIcon(
                Modifier.then(if (text.isNotBlank()) Modifier.padding(start = 6.dp) else Modifier),
                iconRight,
                size,
                buttonStyle,
                brandLevel,
                backgrounds
            )
        }
    }
}

/**
 * Draws nothing when IconDirectory has no entry for the icon id, and the id string doubles as the
 * content description. The callers in this file do not pass enabled, so the tint uses the ENABLED
 * icon color.
 */
@Composable
private fun DisplayIcon(
    modifier: Modifier = Modifier,
    icon: String,
    size: ButtonSize?,
    buttonStyle: ButtonStyle,
    brandLevel: BrandLevel,
    backgrounds: ColorBackgrounds,
    enabled: Boolean = true
) {
    val iconDirectory = IconDirectory.get(icon)
    if (iconDirectory != null) {
        Icon(
            painter = painterResource(iconDirectory.drawableId),
            contentDescription = icon,
            modifier = modifier.size(buttonStyle.iconSize(size).dp),
            tint = buttonStyle.iconColor(
                if (enabled) ComponentState.ENABLED else ComponentState.DISABLED,
                brandLevel
            ).rememberBrandColor(backgrounds)
        )
    }
}

/**
 * Width comes from the percentage when given, then from the size type,
 * and otherwise from the button id.
 */
@SuppressLint("UnnecessaryComposedModifier")
private fun Modifier.generateNewModifier(
    sizeType: SizeType?,
    widthPercentage: Int?,
    fullScreenModifier: Modifier,
    buttonId: ButtonId?,
    context: Context
): Modifier = composed {
    // Example: widthPercentage 50 gives fillMaxWidth(0.5f). fillMaxWidth takes a fraction from 0
    // to 1, so the percentage is expected to lie in 0..100.
    if (widthPercentage != null) {
        fillMaxWidth(widthPercentage / 100f)
    } else if (sizeType != null) {
        when (sizeType) {
            // fullScreenModifier is weight(1f) when called from a Row overload and fillMaxWidth
            // otherwise, so FULL means different things in the two contexts.
            SizeType.FULL -> then(fullScreenModifier)
            SizeType.AUTO -> wrapContentWidth()
        }
    } else {
        when (buttonId) {
            // With neither a percentage nor a size type, only SHOWROOM_BUTTON can fill: it takes
            // the full-width modifier on phones and wraps its content on tablets. Any other id, or
            // a null one, wraps.
            ButtonId.SHOWROOM_BUTTON -> if (isTablet(context)) wrapContentWidth() else then(fullScreenModifier)
            else -> wrapContentWidth()
        }
    }
}

/**
 * A button from its view data with the tooltip the model carries anchored to it, as the component
 * dispatcher and the screens draw it. A missing background counts as the canvas.
 */
@Composable
fun renderTooltipButton(
    data: TQButtonViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // This always resolves to the non-Row model overload, so a FULL width means fillMaxWidth
    // rather than a weight, even when the caller sits inside a Row. No enabled flag is passed, so
    // clickability follows only the model's isDisabled.
    TQButtonComponent(
        model = data,
        modifier = modifier,
        backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
        onActionClick = onAction,
        onClick = onClick
    )
}
