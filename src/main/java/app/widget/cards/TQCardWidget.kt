/*
 * Renders a `TQCardViewData` model as a Material 3 `Card`. The two public entry points differ only
 * in their height rule and in whether the card takes a row `weight`. Both hand every argument to
 * the private core. The core derives padding, shape, border, shadow and colours from
 * `CardDimensions` and the model. It decides from the child type whether the content fills the
 * card's width or height, then draws `TQCardContent`, which stacks an optional image, an optional
 * gradient and the rendered children. The callbacks pass through unchanged, except the visibility
 * callback, which is adapted to a non-null `View`.
 */
package app.widget.cards

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.gradientBrush
import com.sollatra.torq_android_shared.utils.ListenScreenRotation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.cards.RoundCornersEnum
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent
import widget.getStringColor

/**
 * Only callable inside a `Row` or other `RowScope`, because `weight` comes from that scope.
 */
@Composable
fun RowScope.TQCardsComponent(
    modifier: Modifier = Modifier,
    model: TQCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    onLoad: ((String, AdManagerAdView) -> Unit)? = null,
    onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onBeacon: ((String) -> Unit)? = null,
) {

    // The row variant adds weight(1f) so cards share the row's width. When model.withBottomGradient is true,
    // aspectRatio(1 / 0.9f) makes the height width / 1.11, so a 180dp-wide card is 162dp tall.
    TQCardsComponentCore(
        modifier = modifier.modifierIf(
            model.withBottomGradient,
            Modifier
                .weight(1f)
                .aspectRatio(1 / 0.9f),
            Modifier
                .weight(1f)
                .wrapContentHeight()
        ),
        data = model,
        backgrounds = backgrounds,
        onClick = onClick,
        onLoad = onLoad,
        onVisibilityChanged = onVisibilityChanged,
        onBeacon = onBeacon
    )
}

@Composable
fun TQCardsComponent(
    modifier: Modifier = Modifier,
    model: TQCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    onLoad: ((String, AdManagerAdView) -> Unit)? = null,
    onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onBeacon: ((String) -> Unit)? = null,
) {

    // This has the same height rule as the row variant but no `weight`, so the width comes from
    // the caller's modifier or from the content, and a gradient card's height still follows that
    // width.
    TQCardsComponentCore(
        modifier = modifier.modifierIf(
            model.withBottomGradient,
            Modifier.aspectRatio(1 / 0.9f),
            Modifier
                .wrapContentHeight()
        ),
        data = model,
        backgrounds = backgrounds,
        onClick = onClick,
        onLoad = onLoad,
        onVisibilityChanged = onVisibilityChanged,
        onBeacon = onBeacon
    )
}


@Composable
private fun TQCardsComponentCore(
    modifier: Modifier = Modifier,
    data: TQCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    onLoad: ((String, AdManagerAdView) -> Unit)? = null,
    onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onBeacon: ((String) -> Unit)? = null,
) {
    // A null size falls back to `SMALL`, and this `sizeType` then feeds every `CardDimensions`
    // lookup below.
    val sizeType = data.size ?: SizeTranslate.SMALL
    val design = CardDimensions(data.variant)
    // This value is used as the horizontal padding. For example, top 8 and extra 4 give 12dp. Both
    // paddings drop to 0 when data.withoutPadding is true.
    val contentPadding = if (data.withoutPadding == true) 0.dp else design.topPadding(sizeType).dp + design.extraPadding(sizeType).dp
    // The vertical padding is applied to both top and bottom, so with top 8 and bottom 6 each edge
    // gets 14dp and the content loses 28dp of height in total.
    val verticalCardPadding = if (data.withoutPadding == true) 0.dp else design.topPadding(sizeType).dp + design.bottomPadding(sizeType).dp
    // This can be null. The corner radius then comes from `cornerRadius`, the shadow elevation is
    // 0dp and the shadow colour is `Unspecified`.
    val elevations = design.shadowStyle()
    val shape: Shape = when {
        // A "search-card" always has square top corners and rounded bottom ones. It ignores
        // data.roundedCorners and any shadow-style radius.
        data.cardTypeId?.id == "search-card" -> {
            val radius = design.cornerRadius(data.borderRadius ?: sizeType).dp
            RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = radius, bottomStart = radius)
        }
        else -> {
            // A shadow style's radius overrides the size-based corner radius. data.borderRadius overrides
            // sizeType only for the radius.
            val r = (elevations?.radius ?: design.cornerRadius(data.borderRadius ?: sizeType)).dp
            // A null `roundedCorners` is treated as `ALL`. `TOP` and `BOTTOM` leave the other two
            // corners square.
            when (data.roundedCorners ?: RoundCornersEnum.ALL) {
                RoundCornersEnum.ALL -> RoundedCornerShape(r)
                RoundCornersEnum.TOP -> RoundedCornerShape(topStart = r, topEnd = r)
                RoundCornersEnum.BOTTOM -> RoundedCornerShape(bottomEnd = r, bottomStart = r)
            }
        }
    }
    // The border colour is the design token resolved against the surrounding backgrounds, and the
    // border width is `design.elevation()` taken as dp.
    val target = getStringColor(design.colorToken(),backgrounds)
    val stroke = BorderStroke(design.elevation().dp, target)
    // Despite its name, this is the shadow style's `y` value. It is used as the elevation for both
    // the `shadow` modifier and every `Card` elevation state.
    val radius = elevations?.y?.dp ?: 0.dp
    val contex = LocalContext.current
    // `isFull` is kept by `rememberSaveable`, so it survives recomposition and saved-state
    // restores. It becomes true when the stack's responsive width for this device equals
    // `SizeType.FULL.id`, and it only drives `fillMaxHeight` below.
    val isFull = rememberSaveable { mutableStateOf(false) }
    var contentModifier: Modifier = Modifier
    if (data.children is TQStackViewData){
        // On phones the check runs directly during every composition of this card, and the content
        // is stretched to the card's width.
        if (!DeviceSizeUtils.isTablet(contex)){
            val stack = data.children as TQStackViewData
            isFull.value = DeviceSizeUtils.getValueForDevice(stack.responsiveWidth, contex) == SizeType.FULL.id
            contentModifier = contentModifier.fillMaxWidth()
        }else{
            // On tablets the check is only wrapped in a lambda, remembered per `isFull`, `data`
            // and context, so `isFull` changes only when `ListenScreenRotation` runs that lambda.
            // The content modifier is left bare here, so content is not forced to full width.
            val stack = remember(isFull, data, contex) {
                {
                    val stack: TQStackViewData = data.children as TQStackViewData
                    isFull.value = DeviceSizeUtils.getValueForDevice(stack.responsiveWidth, contex) == SizeType.FULL.id
                }
            }
            ListenScreenRotation(stack)
        }
    }else if (data.children is TQTextViewData){
        contentModifier = contentModifier.fillMaxWidth()
    }

    // An explicit `backgroundColor` and `backgroundVariant` each override independently: a set
    // colour can still resolve against the caller's backgrounds, and vice versa.
    val backgroundColor = getStringColor((data.backgroundColor ?: design.defaultTitle()), (data.backgroundVariant ?: backgrounds))
    val colors = CardDefaults.cardColors(containerColor = backgroundColor)
    // Every interaction state gets the same elevation, so pressing, hovering or dragging never
    // changes the card's depth.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = radius,
        pressedElevation = radius,
        focusedElevation = radius,
        hoveredElevation = radius,
        draggedElevation = radius,
        disabledElevation = radius,
    )
    val shadoColor = elevations?.color ?: Color.Unspecified
    // The shadow uses the card's shape so it follows the chosen corners. `semantics(true)` merges
    // the card's descendants into one accessibility node.
    var cardModifier = modifier.shadow(
        elevation = radius,
        shape = shape,
        spotColor = shadoColor
    ).semantics(true) {}


    val interactive = data.action != null
    // The ripple modifier is always attached but is only enabled when data.action is non-null. The
    // click re-reads the action so a null action is never dispatched.
    cardModifier = cardModifier.rippleClickable(
        shape = shape,
        enabled = interactive,
        onClick = {
            data.action?.let {onClick?.invoke(it)}
        }
    )
    // Full height is added only for a stack child whose responsive width resolved to `FULL`. The
    // fixed height below is chained after it.
    cardModifier = cardModifier.modifierIf(isFull.value, Modifier.fillMaxHeight())
    // A fixed height applies only when data.height is set. The 0f default only satisfies the type.
    cardModifier = cardModifier.modifierIf(data.height != null, Modifier.height(data.height.orDefault(0f).dp))

    // The same shape clips the container, the ripple and the shadow, so square and rounded corners
    // line up across all three.
    Card(
        modifier = cardModifier,
        shape = shape,
        colors = colors,
        elevation = cardElevation,
        border = stroke
    ) {
        TQCardContent(
            modifier = contentModifier,
            data = data,
            horizontalPadding = contentPadding,
            verticalPadding = verticalCardPadding,
            backgrounds = backgrounds,
            onLoad = onLoad,
            onClick = onClick,
            onVisibilityChanged = onVisibilityChanged,
            onBeacon = onBeacon
        )
    }
}

@Composable
private fun TQCardContent(
    modifier: Modifier,
    data: TQCardViewData,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    backgrounds: ColorBackgrounds,
    onLoad: ((String, AdManagerAdView) -> Unit)?,
    onClick: ((TQActionViewData) -> Unit)?,
    onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)?,
    onBeacon: ((String) -> Unit)?,
 ) {
    // Children of this `Box` are drawn in order, so the image sits at the bottom, the gradient
    // over it, and the padded content on top.
    Box(modifier = modifier) {
        val url = data.backgroundImage
        // A null or empty URL skips the image. `matchParentSize` keeps the image from changing the
        // `Box`'s size, and `Crop` fills it without letterboxing.
        if (url != null && url.isNotEmpty()) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The gradient covers the whole card area, over any background image. Paired with the
        // aspect-ratio height, this gives gradient cards a fixed shape.
        if (data.withBottomGradient) {
            Box(modifier = Modifier.fillMaxSize().background(brush = gradientBrush()))
        }
        Box(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
        ) {
            // The horizontal padding is applied twice here: once around the children by the `Box`,
            // and again as `contentPadding` handed to `renderComponent` along with the callbacks.
            renderComponent(
                base = data.children,
                backgrounds = backgrounds,
                onTrack = onLoad,
                onAction = onClick,
                onBodyAdState = onVisibilityChanged?.let { f -> { t: Triple<Boolean, View?, () -> Unit> -> t.second?.let { f(Triple(t.first, it, t.third)) } } },
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                onStateChange = onBeacon
            )
        }
    }
}
