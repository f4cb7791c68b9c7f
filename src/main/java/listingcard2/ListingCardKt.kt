/*
 * Draws a listing card in Jetpack Compose from one view-data model. The public entry wraps a
 * Material3 Card whose shape and border change on tablets, then cardContent draws a hero gallery
 * with a heading and badges laid over it, followed by a padded column of optional sections. Each
 * section appears only when its model field is non-null, and the location and button sections also
 * need non-empty values. Every tap goes to the one optional onClick callback, carrying either the
 * model's main action or its save action. The carousel writes its current page into the main
 * action, so a later tap carries that page.
 */
package listingcard2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.badge.TQBadgeComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.isNotNullOrEmpty
import com.sollatra.torq_android_shared.utils.singleClick
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.icons.TQIconDrawableSize
import com.sollatra.torq_android_shared.widget.listingcardv2.TQListingCardV2ViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipComponent
import complextext.complexTextComponentWithBackgrounds
import app.mediacountbadge.MediaCountBadge
import app.icons.renderComponent as renderIcon
import mappers.partialview.renderComponent
import widget.getStringColor as tokenColor

@Composable
fun listingCardComponent(
    modifier: Modifier = Modifier,
    model: TQListingCardV2ViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    isSelected: Boolean = false,
) {
    // Read from the current configuration on each composition, so a size or orientation change
    // recomposes the card into the other style.
    val isTablet = isTablet(LocalConfiguration.current)
    // Colour tokens are resolved against the caller's backgrounds, so the same card adapts to
    // canvas or other surfaces.
    val cardBackground = "backgroundcanvas".tokenColor(backgrounds)

    Card(
        modifier = modifier.testTag("listingCardWidget"),
        onClick = singleClick {
            // A tap invokes nothing when the model has no main action or no callback was passed.
            model.actionViewData?.let { onClick?.invoke(it) }
        },
        shape = if (isTablet) RoundedCornerShape(12.dp) else RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = cardBackground,
        ),
        border = if (isTablet) {
            // On tablets the card gets 12dp rounded corners and a 1dp muted border; phones get
            // square edges and no border.
            BorderStroke(
                width = 1.dp,
                color = "bordermuted".tokenColor(backgrounds),
            )
        } else {
            null
        },
    ) {
        // cardContent is a ColumnScope extension, which is why it can be called directly inside
        // the Card content lambda.
        cardContent(
            data = model,
            backgrounds = backgrounds,
            onClick = onClick,
            isSelected = isSelected,
        )
    }
}

/**
 * A 1dp separator in the muted border colour, used between body sections.
 */
@Composable
private fun cardDivider(backgrounds: ColorBackgrounds) {
    Divider(
        color = "bordermuted".tokenColor(backgrounds),
        thickness = 1.dp,
    )
}

/**
 * Lays out the hero area, then the body sections in a fixed top-to-bottom order; onClick is
 * threaded into every interactive child unchanged.
 */
@Composable
private fun ColumnScope.cardContent(
    data: TQListingCardV2ViewData,
    backgrounds: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
    isSelected: Boolean,
) {
    Column {
        // The Box stacks its children, so the overlay column drawn after the hero sits on top of
        // it; the heading and corner badges exist only when galleryVD is non-null.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            data.galleryVD?.let { gallery ->
                TQHeroComponent(
                    model = gallery,
                    backgrounds = backgrounds,
                    onPageChanged = { index -> onCarouselIndexChanged(data, index) },
                    onClick = { onHeroClick(data, onClick) },
                    onActionClick = { onSecondaryClick(data, onClick) },
                )

                Column {
                    data.headingVD?.let { heading ->
                        renderComponent(
                            base = heading,
                            backgrounds = ColorBackgrounds.ACCENT_ALT,
                            onAction = onClick,
                        )
                    }

                    // An 8dp inset box that pins the media-count badge to the top-left corner and
                    // the detail badges to the top-right corner.
                    Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                        data.mediaCountBadgeVD?.let { badge ->
                            MediaCountBadge(
                                modifier = Modifier.align(Alignment.TopStart),
                                model = badge,
                                backgrounds = backgrounds,
                            )
                        }

                        // Tapping any detail badge sends the card's main action, the same as
                        // tapping the card body.
                        data.detailsBadgeVD?.let { badges ->
                            Row(modifier = Modifier.align(Alignment.TopEnd)) { badges.forEach { badge ->
                            renderComponent(
                                base = badge,
                                backgrounds = backgrounds,
                                onAction = onClick,
                                onClick = { onBodyClick(data, onClick) },
                            )
                            } }
                        }
                    }
                }
            }
        }

        // Body column: sections that are skipped take no space, and the 14dp gap appears only
        // between sections that are drawn.
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 14.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The badge flow row takes all width left over after the key details, which keep their
            // own width and sit at the top of the row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                badgeFlowRow(
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    data = data,
                    backgrounds = backgrounds,
                    onClick = onClick,
                )

                data.keyDetailsVD?.let { details ->
                    renderComponent(
                        base = details,
                        modifier = Modifier.align(Alignment.Top),
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                }
            }

            // The price text is drawn with the card backgrounds, and any tap inside it goes
            // straight to onClick.
            data.priceVD?.let { complexText ->
                complexTextComponentWithBackgrounds(
                    complexText,
                    backgrounds = backgrounds,
                    onClick = onClick,
                )
            }

            Column {
                data.priceBannerVD?.let { text ->
                    renderComponent(
                        base = text,
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                }
            }

            // Like the heading, this banner is forced onto the ACCENT_ALT background.
            data.bannerVD?.let { text ->
                renderComponent(
                    base = text,
                    backgrounds = ColorBackgrounds.ACCENT_ALT,
                    onAction = onClick,
                )
            }

            // This divider depends only on priceBannerVD and badge, so it is drawn even when
            // bannerVD sits between them.
            if (data.priceBannerVD != null && data.badge != null) {
                cardDivider(backgrounds)
            }

            data.badge?.let { body ->
                // The body only takes the remaining height when isSelected is set
                Box(modifier = Modifier.modifierIf(isSelected, Modifier.weight(1f))) {
                    renderComponent(
                        base = body,
                        backgrounds = backgrounds,
                        onAction = onClick,
                    )
                }
            }

            // Drawn only when the location row below is shown, which requires non-empty text.
            if (data.badge != null && !data.locationVD?.value.isNullOrEmpty()) {
                cardDivider(backgrounds)
            }

            // The whole row, icon included, is skipped when the location text is null or empty.
            data.locationVD?.let { location ->
                if (!location.value.isNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null or empty icon source drops only the icon; the location text still
                        // renders.
                        data.locationIcon?.let { iconUrl ->
                            if (iconUrl.isNotEmpty()) {
                                renderIcon(
                                    backgrounds = backgrounds,
                                    source = iconUrl,
                                    size = TQIconDrawableSize.SIZE16,
                                    translate = SizeTranslate.SMALL,
                                )
                            }
                        }

                        TextWidget(
                            viewData = location,
                            backgrounds = backgrounds,
                        )
                    }
                }
            }

            // isNotNullOrEmpty keeps an empty list from drawing an empty row. Every button shares
            // the same callback and sends its own action.
            data.ctasButtons?.let { buttons ->
                if (buttons.isNotNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        buttons.forEach { button ->
                            renderTooltipButton(
                                data = button,
                                backgrounds = backgrounds,
                                onAction = onClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Mutates the model in place, and only when both the action and its data exist. For example,
 * swiping to page 3 sets positionGallery to 3, so a later tap on the card or hero sends the action
 * with 3.
 */
private fun onCarouselIndexChanged(data: TQListingCardV2ViewData, index: Int) {
    data.actionViewData?.data?.positionGallery = index
}

/**
 * Sends the main action, exactly as onBodyClick does, so hero taps and badge taps behave like a
 * card tap.
 */
private fun onHeroClick(data: TQListingCardV2ViewData, onClick: ((TQActionViewData) -> Unit)?) {
    data.actionViewData?.let { onClick?.invoke(it) }
}

/**
 * Sends saveButtonAction instead of the main action; nothing happens when it is null.
 */
private fun onSecondaryClick(data: TQListingCardV2ViewData, onClick: ((TQActionViewData) -> Unit)?) {
    data.saveButtonAction?.let { onClick?.invoke(it) }
}

private fun onBodyClick(data: TQListingCardV2ViewData, onClick: ((TQActionViewData) -> Unit)?) {
    data.actionViewData?.let { onClick?.invoke(it) }
}

/**
 * Wraps its items onto new lines with 8dp gaps both ways, so long badges never push out the key
 * details beside them.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
private fun badgeFlowRow(
    modifier: Modifier,
    data: TQListingCardV2ViewData,
    backgrounds: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // listOfNotNull gives zero or one item here. A tooltip gets the tap callback, a badge is
        // drawn without one, and any other type matches no branch and draws nothing.
        listOfNotNull(data.priceInfoVD)
            .forEach { component ->
                when (component) {
                    is TQTooltipViewData -> {
                        TQTooltipComponent(
                            model = component,
                            backgrounds = backgrounds,
                            onAction = onClick,
                        )
                    }

                    is TQBadgeViewData -> {
                        TQBadgeComponent(
                            model = component,
                            backgrounds = backgrounds,
                        )
                    }
                }
            }
    }
}
