/*
 * Renders one collapsible accordion item: a tappable header row holding an optional prefix icon,
 * an optional title and a rotating chevron, then the item's children while it is open, and an
 * optional divider at the bottom. A single saved `isExpanded` flag drives all of it: the chevron
 * angle, the timing and easing of the size animation, whether the children are composed, and which
 * action a tap reports. Every padding, size and color token is read from an `AccordionStyle` built
 * from `sizeKey`, and colors are resolved against `backgrounds`.
 */
package accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.text.TextWidget
import app.icons.renderComponent as renderIcon
import mappers.partialview.renderComponent
/**
 * When `onActionClick` is null, a tap still toggles the item but reports no action, and child
 * components get a null `onAction`.
 */
@Composable
@Suppress("ComplexCondition")
fun render(
    modifier: Modifier = Modifier,
    model: TQAccordionItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    sizeKey: String? = null,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
) {
    // Rebuilt on every recomposition from `sizeKey`, so a new `sizeKey` changes spacing and colors
    // on the next frame.
    val style = AccordionStyle(sizeKey)
    // rememberSaveable keeps the open state across recomposition and configuration change, so
    // isInitiallyOpened is read only when the state is first created; a later change to it does not
    // reopen or close the item.
    val isExpanded = rememberSaveable { mutableStateOf(model.isInitiallyOpened) }
    // The target is 0° when open and 180° when closed, so the up-pointing chevron points up when
    // open and down when closed, and the angle animates between the two on each toggle.
    val rotation by animateFloatAsState(targetValue = if (isExpanded.value) 0f else 180f, label = "accordionRotateState")

    // `animateContentSize` animates the height change when the children appear or vanish. Duration
    // and easing are read from the current flag, so right after a tap sets it to true the
    // expanding values are used.
    Column(
        modifier = modifier
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = style.getDurationMillis(isExpanded = isExpanded.value),
                    easing = style.getShape(isExpanded = isExpanded.value),
                ),
            )
            .background(Color.Transparent)
            .testTag(model.id),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole header row is the click target. The `testTag` falls back to an empty string
        // when the title is null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .rippleClickable(
                    enabled = model.hasRippleEffect,
                    onClick = {
                        if (isExpanded.value && model.collapseAction != null) {
                            // The action is reported before the flag flips, so the check sees the
                            // state from before the tap: an open item reports `collapseAction`,
                            // and a closed one reports `expandAction`. If the matching action is
                            // null, nothing is reported, but the item still toggles.
                            onActionClick?.invoke(model.collapseAction)
                        } else if (!isExpanded.value && model.expandAction != null) {
                            onActionClick?.invoke(model.expandAction)
                        }
                        isExpanded.value = !isExpanded.value
                    },
                )
                .testTag(model.title ?: "")
                .padding(
                    horizontal = style.getHorizontalPadding(model.size, model.noPadX).dp,
                    vertical = style.getContentPadding().top.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Prefix Icon
            model.prefixIconName?.takeIf { it.isNotEmpty() }?.let {
                // Shown only for a non-null, non-empty icon name. The end padding keeps it apart
                // from the title.
                Box(
                    modifier = Modifier.padding(end = style.getInnerSpacing().dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    renderIcon(
                        Modifier
                            .size(style.getVariantIconSize(SizeTranslate.MEDIUM, IconsVariant.NORMAL).dp),
                        backgrounds = backgrounds,
                        source = it,
                        color = style.getIconColorToken(IconsVariant.NORMAL),
                    )
                }
            }

            // The `weight(1f)` box takes all remaining width and pushes the chevron to the end.
            // With no title there is no weighted child, so the chevron sits right after the icon,
            // or at the start if there is no icon.
            model.title?.takeIf { it.isNotEmpty() }?.let {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    TextWidget(
                        text = it,
                        backgrounds = backgrounds,
                        modifier = Modifier.wrapContentWidth(),
                        colorToken = style.getTextColorToken(),
                    )
                }
            }

            // The rotation is applied to the box, so the chevron icon itself is always drawn from
            // `CHEVRON_UP`.
            Box(
                modifier = Modifier.rotate(rotation),
                contentAlignment = Alignment.CenterEnd,
            ) {
                renderIcon(
                    modifier = Modifier
                        .size(style.getChevronSize().dp),
                    backgrounds = backgrounds,
                    source = IconDirectory.CHEVRON_UP.id,
                    color = style.getChevronColorToken(),
                )
            }
        }

        // Children are composed only while the item is expanded, so collapsing removes them from
        // the composition entirely.
        if (isExpanded.value) {
            Box(
                modifier = Modifier
                    .padding(
                        start = style.getHorizontalPadding(model.size, model.noPadX).dp,
                        end = style.getHorizontalPadding(model.size, model.noPadX).dp,
                        bottom = style.getBottomPadding().dp,
                    )
                    .clip(RoundedCornerShape(style.getCornerRadius().dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each separator is drawn inside its child's box and aligned to the bottom, so
                    // it overlays the child's lower edge instead of adding height. It is skipped
                    // for the last index: with 3 children, lines appear under indices 0 and 1. An
                    // empty list draws nothing.
                    model.children.forEachIndexed { index, it ->
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart,
                        ) {
                            renderComponent(
                                it,
                                backgrounds = backgrounds,
                                onAction = onActionClick,
                            )

                            if (index != model.children.lastIndex) {
                                // Padding comes before background, so the painted line is inset by
                                // the content start padding on both sides. Its thickness is the
                                // stroke width.
                                Spacer(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .padding(horizontal = style.getContentPadding().start.dp)
                                        .background(style.getDisabledBackgroundToken().getStringColor(backgrounds))
                                        .height(style.getStrokeWidth().dp),
                                )
                            }
                        }
                    }
                }
            }
        }
        // The divider is independent of the expanded state and uses the same horizontal inset as
        // the header, so it stays under the item whether it is open or closed.
        if (model.showDivider) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = style.getHorizontalPadding(model.size, model.noPadX).dp)
                    .fillMaxWidth()
                    .background(style.getDisabledBackgroundToken().getStringColor(backgrounds))
                    .height(style.getStrokeWidth().dp),
            )
        }
    }
}
