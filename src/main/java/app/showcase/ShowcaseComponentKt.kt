/*
 * Builds a Compose screen for one showcase component from a ShowcaseComponentVD and its
 * ComponentStyleParams. ShowcaseComponent holds two saved pieces of state, the expanded flag and
 * the arrow icon, and passes them into a two-item lazy list: a header (title, price, price
 * subtexts, short description) and a payment-summaries block. The summaries block has a toggle
 * button that flips both states together, which drives the animated payment-instructions panel,
 * followed by a card with image, add-on titles, description, bullet inclusions and a purchase
 * button. Purchase taps reach the caller only through the optional onClick passed in at the top.
 */
package app.showcase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toComposeColor
import app.compose.styling.applySpacing
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape
import app.compose.styling.toTextStyle
import app.extensions.isNotNullOrEmpty as isNotNullOrEmptyCollection
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.globalsellmodule.domain.entity.component.ShowcaseComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import coil.compose.AsyncImage
import componentstyle.ComponentStyleParams
import resources.R

/**
 * Composable functions for ShowcaseComponent rendering.
 */

private const val PADDING_SMALL = 12
/**
 * Bottom padding under the details card.
 */
private const val PADDING_LARGE = 20
/**
 * Size in dp of each bullet icon in the inclusions list.
 */
private const val BULLETIN_ICON_SIZE = 18f
private const val BULLETIN_SPACING = 2
/**
 * Padding around each bullet row, also reused as the horizontal inset of the divider above the
 * inclusions.
 */
private const val INCLUSION_ITEMS_PADDING = 10
/**
 * Shared by all four enter and exit animations so that the fade and the resize start and finish
 * together.
 */
private const val ANIMATION_DURATION = 300

@Composable
fun ShowcaseComponent(
    componentVD: ShowcaseComponentVD,
    onClick: ((ActionViewData) -> Unit)? = null
) {
    // Supplies the sizes, colours, shape, border and text styles used throughout the screen.
    val showcaseStyle = componentVD.composeComponentStyle
    // Expanded state of the payment instructions and the matching arrow icon
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // Kept beside isExpanded and only changed in the same click handler, so the arrow points down
    // while collapsed and up while expanded; both are saveable, so they survive recreation of the
    // screen together.
    val arrowIcon = rememberSaveable { mutableStateOf(IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN) }

    // The list is wrapped to its content and sized by the style; its two items are 12dp apart.
    LazyColumn(
        modifier = Modifier
            .wrapContentSize()
            .applyComponentSize(showcaseStyle.componentSize)
            .background(showcaseStyle.primaryBgColor.toComposeColor()),
        verticalArrangement = Arrangement.spacedBy(PADDING_SMALL.dp)
    ) {
        // Header content lives in its own item so it is laid out separately from the payment block
        // below.
        item { renderHeader(componentVD, showcaseStyle) }
        // The shared state objects are passed in rather than read here, so the button inside can
        // write them back.
        item { renderPaymentSummaries(componentVD, showcaseStyle, isExpanded, arrowIcon, onClick) }
    }
}

@Composable
private fun renderHeader(vd: ShowcaseComponentVD, showcaseStyle: ComponentStyleParams) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // takeIf turns an empty title into null, so no empty Text is laid out and the 10dp spacing
        // is not added for it.
        vd.title?.takeIf { it.isNotNullOrEmpty() }?.let { title ->
            Text(
                text = title,
                color = showcaseStyle.titleTextColor.toComposeColor(),
                style = showcaseStyle.getTitleTextStyle()
            )
        }
        // The price takes the title text style but a fixed warning colour instead of the style's
        // title colour.
        vd.price?.takeIf { it.isNotNullOrEmpty() }?.let { price ->
            Text(
                text = price,
                color = ColorUtils.tqStateWarning.toComposeColor(),
                style = showcaseStyle.getTitleTextStyle()
            )
        }
        // The list counts as present only when the collection check, passed through isTrue, is
        // true; after that null entries are dropped and each remaining string becomes its own 12sp
        // semi-bold line.
        vd.priceSubtext?.takeIf { it.isNotNullOrEmptyCollection().isTrue() }?.let { priceSubtext ->
            priceSubtext.filterNotNull().forEach { subtext ->
                Text(
                    text = subtext,
                    color = ColorUtils.tqStateWarning.toComposeColor(),
                    style = TextStyling(fontSize = 12f, fontType = FontType.SEMI_BOLD_FONT).toTextStyle()
                )
            }
        }
        // No colour is passed, so the colour comes from the secondary text style alone.
        vd.shortDescription?.takeIf { it.isNotNullOrEmpty() }?.let { shortDescription ->
            Text(
                text = shortDescription,
                style = showcaseStyle.getSecondaryTextStyle()
            )
        }
    }
}

@Composable
private fun renderPaymentSummaries(
    vd: ShowcaseComponentVD,
    showcaseStyle: ComponentStyleParams,
    isExpanded: MutableState<Boolean>,
    arrowIcon: MutableState<IconUtils>,
    onClick: ((ActionViewData) -> Unit)?,
) {
    Column {
    // Everything up to the card, including the detail description, the toggle button and the
    // instruction panel, is shown only when the summaries title is non-empty.
    vd.paymentSummariesTitle?.takeIf { it.isNotNullOrEmpty() }?.let { paymentSummariesTitle ->
        vd.detailDescription?.takeIf { it.isNotNullOrEmpty() }?.let { description ->
            Text(
                text = description,
                color = showcaseStyle.titleTextColor.toComposeColor(),
                style = showcaseStyle.getSecondaryTextStyle()
            )
        }

        Column(
            modifier = Modifier.padding(PADDING_SMALL.dp)
        ) {
            Text(
                text = paymentSummariesTitle,
                color = showcaseStyle.titleTextColor.toComposeColor(),
                style = showcaseStyle.getTitleTextStyle()
            )
            // With no button text there is no way to toggle, so the panel stays collapsed at its
            // initial false value.
            vd.paymentInstructionBtn?.takeIf { it.isNotNullOrEmpty() }?.let {
                // The button's own action only carries the tap; ButtonComponent passes a tap on only with one.
                ButtonComponent(
                    componentVD = ToolbarVdFactory.createGenericButton(
                        title = it,
                        actionViewData = ActionViewData(),
                        stylingId = StylingButtonID.PLAIN_WEBLINK.id,
                        sizeModifier = ComponentSize(width = Size.WrapContent, height = Size.Fixed(value = 32)),
                        icon = arrowIcon.value,
                        iconPositionType = IconPositionType.RIGHT_POSITION
                    ),
                    onClick = {
                        isExpanded.value.let {
                            // it is the value before the tap; for example, if it was false the
                            // panel becomes expanded and the next line picks the up arrow.
                            isExpanded.value = !it
                            // Chosen from the old value: old false (now open) gives up, old true
                            // (now closed) gives down.
                            arrowIcon.value =
                                if (!it) {
                                    IconUtils.DEFAULT_KEYBOARD_ARROW_UP
                                } else {
                                    IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN
                                }
                        }
                    }
                )
            }

            // Animated payment instruction section
            val isVisible = isExpanded.value
            // A safe cast: any other type, or null, becomes null, and the panel then renders
            // nothing even when expanded.
            val paymentInstructionData = vd.paymentInstructions as? SellerCreateAdPaymentSectionViewData

            // Composed whenever the title is present; showing and hiding is left to
            // AnimatedVisibility inside.
            PaymentInstructionSection(
                isVisible = isVisible,
                data = paymentInstructionData,
                style = showcaseStyle
            )
        }
    }

    // Sits outside the title check, so the details card is shown every time, below the summaries
    // block.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .applySpacing(showcaseStyle.spacing)
            .padding(bottom = PADDING_LARGE.dp),
        shape = showcaseStyle.shape.toComposeShape(),
        backgroundColor = showcaseStyle.secondaryBgColor.toComposeColor(),
        border = showcaseStyle.activeBorderStroke.toBorderStroke(),
        elevation = 8.dp
    ) {
        // The caller's onClick is passed through so the purchase button can report its action.
        renderDetailsSection(style = showcaseStyle, vd = vd, onClick = onClick)
    }
    }

}

@Composable
private fun renderDetailsSection(
    style: ComponentStyleParams,
    vd: ShowcaseComponentVD,
    onClick: ((ActionViewData) -> Unit)?,
) {
    // Children are centred horizontally and 10dp apart inside 24dp of padding.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same placeholder drawable is shown while loading and when loading fails.
        AsyncImage(
            model = vd.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .applyComponentSize(style.imageSize)
                .padding(horizontal = 32.dp),
            placeholder = painterResource(id = PlaceholderResources.PLACEHOLDER),
            error = painterResource(id = PlaceholderResources.PLACEHOLDER)
        )
        // Same rule as the price subtexts: the collection must pass the check, then null entries
        // are skipped and each title gets its own line.
        vd.addOnTitle?.takeIf {
            it.isNotNullOrEmptyCollection().isTrue()
        }?.filterNotNull()?.forEach { addOnItem ->
            Text(
                text = addOnItem,
                modifier = Modifier.padding(horizontal = 32.dp),
                color = style.titleTextColor.toComposeColor(),
                style = style.getTitleTextStyle(),
            )
        }
        // Rendered again inside the card even when it also appeared above the summaries title.
        vd.detailDescription?.takeIf { it.isNotNullOrEmpty() }?.let { detailItem ->
            Text(
                text = detailItem,
                modifier = Modifier.padding(horizontal = 32.dp),
                style = style.getSecondaryTextStyle()
            )
        }
        // return@let leaves the lambda when inclusions is not a ComplexTextSectionViewData, so
        // neither the divider nor any bullets appear.
        vd.inclusions?.let {
            RenderBulletinsSection(it as? ComplexTextSectionViewData ?: return@let)
        }

        // purchaseBtn is a pair: first is the label, second the action handed to the button.
        vd.purchaseBtn?.let { purchaseBtn ->
            purchaseBtn.first?.takeIf { it.isNotNullOrEmpty() }?.let { buttonText ->
                ButtonComponent(
                    componentVD = ToolbarVdFactory.createGenericButton(
                        title = buttonText,
                        actionViewData = purchaseBtn.second,
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                        sizeModifier = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
                    ),
                    onClick = {
                        onClick?.invoke(it)
                    }
                )
            }
        }
    }
}

// Payment instruction section
@Composable
fun PaymentInstructionSection(
    isVisible: Boolean,
    data: SellerCreateAdPaymentSectionViewData?,
    style: ComponentStyleParams
) {
    // Entering fades in while expanding vertically; leaving fades out while shrinking, both over
    // the shared duration.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(animationSpec = tween(durationMillis = ANIMATION_DURATION)) +
                expandVertically(animationSpec = tween(durationMillis = ANIMATION_DURATION)),
        exit = fadeOut(animationSpec = tween(durationMillis = ANIMATION_DURATION)) +
                shrinkVertically(animationSpec = tween(durationMillis = ANIMATION_DURATION))
    ) {
        // Content stays composed only while visible or animating out; the arguments are passed
        // through unchanged.
        PaymentInstructionsContent(
            data = data,
            style = style
        )
    }
}

@Composable
fun PaymentInstructionsContent(
    data: SellerCreateAdPaymentSectionViewData?,
    style: ComponentStyleParams
) {
    // Null data, for example after a failed cast upstream, produces no layout at all.
    data?.let { paymentData ->
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header section
            paymentData.title?.takeIf { it.isNotNullOrEmpty() }?.let { title ->
                Text(
                    text = title,
                    color = style.titleTextColor.toComposeColor(),
                    style = style.getTitleTextStyle()
                )
            }

            // The amount is drawn only inside this row, so without a label the amount is hidden
            // even when it has a value.
            paymentData.amountPayableLabel?.takeIf { it.isNotNullOrEmpty() }?.let { label ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = label,
                        color = style.titleTextColor.toComposeColor(),
                        style = style.getSecondaryTextStyle()
                    )
                    // Sits 8dp to the right of the label and is centred vertically with it.
                    paymentData.amountPayable?.takeIf { it.isNotNullOrEmpty() }?.let { amount ->
                        Text(
                            text = amount,
                            color = style.titleTextColor.toComposeColor(),
                            style = style.getSecondaryTextStyle()
                        )
                    }
                }
            }

            // Instructions
            paymentData.instruction?.takeIf { it.isNotNullOrEmpty() }?.let { instruction ->
                Text(
                    text = instruction,
                    color = style.titleTextColor.toComposeColor(),
                    style = style.getSecondaryTextStyle()
                )
            }

            // Payment methods
            paymentData.items?.forEach { item ->
                AsyncImage(
                    model = item.logoUrls?.firstOrNull(),
                    contentDescription = item.provider,
                    modifier = Modifier.applyComponentSize(
                        ComponentSize(width = Size.WrapContent, height = Size.Fixed(30f))
                    ),
                    placeholder = painterResource(id = PlaceholderResources.PLACEHOLDER),
                    error = painterResource(id = PlaceholderResources.PLACEHOLDER)
                )
                // Each payment method shows its first logo, then one line per non-null detail
                // string; null entries are skipped.
                item.details?.forEach { itemDetails ->
                    itemDetails?.let {
                        Text(
                            text = itemDetails,
                            color = style.titleTextColor.toComposeColor(),
                            style = style.getSecondaryTextStyle()
                        )
                    }
                }
            }
        }
    }
}

// Inclusions - bullet items
@Composable
private fun RenderBulletItems(data: ValueViewData) {
    // Icon and text sit side by side 2dp apart, with 10dp padding around the row.
    Row(
        modifier = Modifier.padding(INCLUSION_ITEMS_PADDING.dp),
        horizontalArrangement = Arrangement.spacedBy(BULLETIN_SPACING.dp)
    ) {
        // The tint is read from the colour resource through the current context, so the drawable's
        // own colour is replaced.
        Image(
            painter = painterResource(id = R.drawable.bullet),
            contentDescription = null,
            modifier = Modifier.size(BULLETIN_ICON_SIZE.dp),
            colorFilter = ColorFilter.tint(Color(LocalContext.current.getColor(R.color.bullet_tint)))
        )
        // An empty or null value leaves a bullet icon with no text beside it.
        data.value?.takeIf { it.isNotNullOrEmpty() }?.let { rowValue ->
            Text(
                text = rowValue,
                color = ColorUtils.tqTextPrimary.toComposeColor()
            )
        }
    }
}

// Inclusions - bulletins section
@Composable
private fun RenderBulletinsSection(data: ComplexTextSectionViewData) {
    // A 1dp divider separates the inclusions from the description above.
    Divider(
        modifier = Modifier.padding(horizontal = INCLUSION_ITEMS_PADDING.dp),
        color = ColorUtils.tqTextTertiary.toComposeColor(),
        thickness = 1.dp
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Null entries in values are skipped; every other entry gets its own bullet row, aligned
        // to the start.
        data.values?.forEach { value ->
            value?.let {
                RenderBulletItems(it)
            }
        }
    }
}
