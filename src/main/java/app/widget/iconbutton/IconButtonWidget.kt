/*
 * Renders an icon button from a view-data model. iconButtonComponent resolves the size style from
 * the model's size string, falling back to SMALL. It draws nothing when the model has no child;
 * otherwise it gives iconButtonLayout a click lambda and a content lambda. iconButtonLayout wraps
 * that content in a ripple-clickable, padded Box. renderIconButtonContent draws the child through
 * renderComponent and overlays a red circular badge at the top-end corner when there is badge
 * text.
 */
package app.widget.iconbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import mappers.partialview.renderComponent

@Composable
private fun renderIconBadge(
    text: String,
    modifier: Modifier = Modifier,
) {
    val badgeShape = CircleShape
    val offsetX = 4f
    val offsetY = 4f
    val paddingHorizontal = 6f
    val paddingVertical = 2f

    // Padding placed before the background leaves a transparent 4dp margin at the top and end, so
    // the red circle sits 4dp inside the box that the caller offsets.
    Box(
        modifier = modifier
            .padding(top = offsetY.dp, end = offsetX.dp)
            .background(color = Color.Red, shape = badgeShape)
            .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

@Composable
fun iconButtonComponent(
    modifier: Modifier = Modifier,
    model: TQIconButtonViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    // This is resolved before the early return below, and its result feeds only the content
    // lambda.
    val sizeStyles = SizeStyles(
        SizeTranslate.fromValue(model.size) ?: SizeTranslate.SMALL
    )

    val child = model.child ?: return
    // model.size is passed as text so the layout resolves the same SizeTranslate as the content,
    // and padding and icon sizes stay consistent.
    iconButtonLayout(
        modifier = modifier,
        text = model.size,
        enabled = enabled,
        onClick = {
            // The action handler wins; without an action or a handler for it, the plain click runs
            model.action?.let { action -> onAction?.invoke(action) } ?: onClick?.invoke()
        },
        childComponent = {
            renderIconButtonContent(
                sizeStyles = sizeStyles,
                child = child,
                backgrounds = backgrounds,
                data = model,
            )
        }
    )
}

@Composable
fun iconButtonLayout(
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    childComponent: (@Composable () -> Unit),
) {
    val sizeStyles = SizeStyles(
        SizeTranslate.fromValue(text) ?: SizeTranslate.SMALL
    )

    // iconButtonComponent always passes a non-null lambda, so for that caller only the enabled
    // flag decides clickability.
    val isClickable = enabled && onClick != null

    // The corner radius equals the icon size in dp, so the ripple is clipped to that rounded
    // shape.
    val containerShape = RoundedCornerShape(sizeStyles.getIconSize().dp)
    val clickableModifier = modifier.rippleClickable(
        enabled = isClickable,
        true,
        shape = containerShape,
        onClick = { onClick?.invoke() }
    )

    // Padding comes after rippleClickable, so the gap lies inside the touch and ripple area rather
    // than outside it.
    Box(
        modifier = clickableModifier.padding(sizeStyles.gapSize.dp),
        contentAlignment = Alignment.Center
    ) {
        childComponent.invoke()
    }
}

@Composable
private fun renderIconButtonContent(
    sizeStyles: SizeStyles,
    child: TQTypeBase,
    backgrounds: ColorBackgrounds,
    data: TQIconButtonViewData,
) {
    Box {
        // Height comes from minSize and width from maxSize.
        val sizeModifier = Modifier
            .size(height = sizeStyles.minSize.dp, width = sizeStyles.maxSize.dp)

        // The assignment writes into the child object itself, so the caller's model keeps the
        // token after this call.
        if (child is TQIconViewData && child.color == null) {
            // Icons without their own color take the default color token of the button size
            child.color = sizeStyles.getColorToken()
        }

        val updatedChild = child
        renderComponent(updatedChild, sizeModifier, backgrounds)

        val badgeText = data.badge
        // A null, empty or whitespace-only badge draws nothing.
        if (!badgeText.isNullOrBlank()) {
            renderIconBadge(
                text = badgeText,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 6.dp, y = (-6).dp)
            )
        }
    }
}
