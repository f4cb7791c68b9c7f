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
import com.sollatra.torq_android_shared.utils.listenScreenRotation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.size_devices.resolveSize
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.cards.RoundCornersEnum
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent
import widget.getStringColor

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

    // The row variant adds weight(1f) so cards share the row's width. When model.r() is true,
    // aspectRatio(1 / 0.9f) makes the height width / 1.11, so a 180dp-wide card is 162dp tall.
    TQCardsComponentCore(
        modifier = modifierIf(
            modifier,
            model.r(),
            Modifier.aspectRatio(1 / 0.9f),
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

    // This is the same as the RowScope variant minus weight(1f), which only exists inside a Row.
    TQCardsComponentCore(
        modifier = modifierIf(
            modifier,
            model.r(),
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
    val sizeType = data.p() ?: SizeTranslate.SMALL
    val design = CardDimensions(data.q())
    // This value is used as the horizontal padding. For example, top 8 and extra 4 give 12dp. Both
    // paddings drop to 0 when data.s() is true.
    val contentPadding = if (data.s() == true) 0.dp else design.topPadding(sizeType).dp + design.extraPadding(sizeType).dp
    val verticalCardPadding = if (data.s() == true) 0.dp else design.topPadding(sizeType).dp + design.bottomPadding(sizeType).dp
    val elevations = design.shadowStyle()
    val shape: Shape = when {
        // A "search-card" always has square top corners and rounded bottom ones. It ignores
        // data.o() and any shadow-style radius.
        data.d() == "search-card" -> {
            val radius = design.cornerRadius(data.k() ?: sizeType).dp
            RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = radius, bottomStart = radius)
        }
        else -> {
            // A shadow style's radius overrides the size-based corner radius. data.k() overrides
            // sizeType only for the radius.
            val r = (elevations?.radius ?: design.cornerRadius(data.k() ?: sizeType)).dp
            when (data.o()) {
                RoundCornersEnum.ALL -> RoundedCornerShape(r)
                RoundCornersEnum.TOP -> RoundedCornerShape(topStart = r, topEnd = r)
                RoundCornersEnum.BOTTOM -> RoundedCornerShape(bottomEnd = r, bottomStart = r)
            }
        }
    }
    val target = getStringColor(design.colorToken(),backgrounds)
    val stroke = BorderStroke(design.elevation().dp, target)
    // The shadow's y offset is reused as the elevation, and it is 0dp when there is no shadow
    // style.
    val radius = elevations?.y?.dp ?: 0.dp
    val contex = LocalContext.current
    // rememberSaveable keeps isFull across configuration changes until it is recomputed.
    val isFull = rememberSaveable { mutableStateOf(false) }
    var contentModifier: Modifier = Modifier
    if (data.l() is TQStackViewData){
        if (!contex.isTablet()){
            val stack = data.l() as TQStackViewData
            // On phones isFull is reassigned on every recomposition, so it always follows the
            // current stack size.
            isFull.value = resolveSize(stack.u(), contex) == SizeType.FULL.id
            contentModifier = contentModifier.fillMaxWidth()
        }else{
            // On tablets the size check is wrapped in a lambda and handed to listenScreenRotation
            // instead of running during composition. The lambda is remembered per isFull, data and
            // context. This branch leaves contentModifier without fillMaxWidth.
            val stack = remember(isFull, data, contex) {
                {
                    val stack: TQStackViewData = data.l() as TQStackViewData
                    isFull.value = resolveSize(stack.u(), contex) == SizeType.FULL.id
                }
            }
            stack.listenScreenRotation()
        }
    }else if (data.l() is TQTextViewData){
        contentModifier = contentModifier.fillMaxWidth()
    }

    val backgroundColor = getStringColor((data.i() ?: design.defaultTitle()), (data.m() ?: backgrounds))
    val colors = CardDefaults.cardColors(containerColor = backgroundColor)
    // Every state gets the same elevation, so pressing, focus or hover never changes the shadow.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = radius,
        pressedElevation = radius,
        focusedElevation = radius,
        hoveredElevation = radius,
        draggedElevation = radius,
        disabledElevation = radius,
    )
    val shadoColor = elevations?.color ?: Color.Unspecified
    // semantics(true) merges the card's descendants into one accessibility node.
    var cardModifier = modifier.shadow(
        elevation = radius,
        shape = shape,
        spotColor = shadoColor
    ).semantics(true) {}


    val interactive = data.h() != null
    // The ripple modifier is always attached but is only enabled when data.h() is non-null. The
    // click re-reads h() so a null action is never dispatched.
    cardModifier = cardModifier.rippleClickable(
        shape = shape,
        enabled = interactive,
        onClick = {
            data.h()?.let {onClick?.invoke(it)}
        }
    )
    cardModifier = modifierIf(cardModifier, isFull.value, Modifier.fillMaxHeight())
    // A fixed height applies only when data.n() is set. The 0f default only satisfies the type.
    cardModifier = modifierIf(cardModifier, data.n() != null, Modifier.height(data.n().orDefault(0f).dp))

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
    Box(modifier = modifier) {
        val url = data.j()
        // Both null and empty URLs skip the background image.
        if (url != null && url.isNotEmpty()) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        // Box children draw in order, so the gradient sits above the image and below the rendered
        // component.
        if (data.r()) {
            Box(modifier = Modifier.fillMaxSize().background(brush = gradientBrush()))
        }
        Box(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
        ) {
            renderComponent(
                data = data.l(),
                colorBackground = backgrounds,
                onLoadAds = onLoad,
                onClick = onClick,
                onVisibilityChanged = onVisibilityChanged,
                paddingValues = PaddingValues(horizontal = horizontalPadding),
                onBeacon = onBeacon
            )
        }
    }
}
