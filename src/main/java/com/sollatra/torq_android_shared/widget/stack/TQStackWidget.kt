/*
 * Renders a data-described stack of child components as a Compose Row or Column. The two public
 * entry points resolve direction, width and height from responsive or plain fields, build a sizing
 * modifier with generateNewModifierStack, and hand off to TQStackComponentCore. The core resolves
 * background, spacing and padding tokens and provides the stack's color scheme to everything below
 * it. It then walks childrenList and picks a modifier for each child from its type and position.
 * Nested stacks recurse through the public entry points, and the callbacks flow down to each
 * child, with onTooltip adapted for renderComponent.
 */
package com.sollatra.torq_android_shared.widget.stack

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.widget.cards.TQCardsComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.addPadding
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.ListenScreenRotation
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.normalizeTextWidths
import com.sollatra.torq_android_shared.utils.hasTextDescendant
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsCardViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import expanded.TQExpandedComponent
import mappers.partialview.renderComponent
import colorscheme.LocalColorScheme as GlobalIdentityInfo
import widget.resolveStringColor

// Stack placed inside a row, so its width can be given as a weight
@Composable
fun RowScope.TQStackComponent(
    modifier: Modifier = Modifier,
    data: TQStackViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
    onTooltip: ((Triple<Boolean, View, (() -> Unit)?>) -> Unit)? = null,
    onRefinementNavigation: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    isEmbedded: Boolean = false,
    onDialog: ((dialogType: String, imageUrl: Uri, title: String, onConfirmButton: (String, String) -> Unit, onCancelButton: (String) -> Unit) -> (() -> Unit))? = null,
    onTextChanged: ((String) -> Unit)? = null,
) {
    // createOptionalState chooses between the responsive direction and the plain one. When
    // data.direction is null, the vertical id is the fallback handed to it.
    val direction = createOptionalState(
        data.responsiveDirection, data.direction ?: DirectionTranslate.VERTICAL.id
    )
    // An id that fromValue does not recognise still renders as a column rather than reaching the
    // empty branch of the core's when.
    val translate = DirectionTranslate.fromValue(direction) ?: DirectionTranslate.VERTICAL

    // Width falls back to data.size, and so does height below. A single size field therefore
    // drives both axes unless a responsive width or height overrides it.
    val size = createOptionalState(
        data.responsiveWidth, data.size ?: SizeType.AUTO.id
    )
    val height = createOptionalState(
        data.responsiveHeight, data.size ?: SizeType.AUTO.id
    )

    // The same resolved width type is passed to the core as type. There it only decides whether
    // text children fill their space.
    val type = SizeType.findById(size)
    val heightType = SizeType.findById(height)

    // Inside a row, full width becomes weight(1f). The stack then shares the row's leftover width
    // with other weighted siblings instead of claiming the whole maximum width.
    TQStackComponentCore(
        modifier = modifier.generateNewModifierStack(
            width = type, height = heightType,
            fullScreenWidthModifier = Modifier.weight(1f),
            fullScreenHeightModifier = Modifier.fillMaxHeight()
        ),
        data = data,
        backgrounds = backgrounds, onAction = onAction,
        onAdLoaded = onAdLoaded, padding = padding, translate = translate, type = type,
        onTooltip = onTooltip,
        onRefinementNavigation = onRefinementNavigation,
        isEmbedded = isEmbedded,
        onDialog = onDialog,
        onTextChanged = onTextChanged
    )
}

/**
 * Stack outside a row: here a full-width stack uses fillMaxWidth.
 */
@Composable
fun TQStackComponent(
    modifier: Modifier = Modifier,
    data: TQStackViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onRefinementNavigation: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
    onTooltip: ((Triple<Boolean, View, (() -> Unit)?>) -> Unit)? = null,
    isEmbedded: Boolean = false,
    onDialog: ((dialogType: String, imageUrl: Uri, title: String, onConfirmButton: (String, String) -> Unit, onCancelButton: (String) -> Unit) -> (() -> Unit))? = null,
    onTextChanged: ((String) -> Unit)? = null,
) {

    val direction = createOptionalState(
        data.responsiveDirection, data.direction ?: DirectionTranslate.VERTICAL.id
    )
    val translate = DirectionTranslate.fromValue(direction) ?: DirectionTranslate.VERTICAL

    val size = createOptionalState(
        data.responsiveWidth, data.size ?: SizeType.AUTO.id
    )
    val height = createOptionalState(
        data.responsiveHeight, data.size ?: SizeType.AUTO.id
    )

    // For example, a responsiveWidth resolving to FULL together with a height resolving to AUTO
    // yields fillMaxWidth().wrapContentHeight() from generateNewModifierStack.
    val type = SizeType.findById(size)
    val heightType = SizeType.findById(height)

    TQStackComponentCore(
        modifier = modifier.generateNewModifierStack(
            width = type,
            height = heightType,
            fullScreenWidthModifier = Modifier.fillMaxWidth(),
            fullScreenHeightModifier = Modifier.fillMaxHeight()
        ),
        data = data,
        backgrounds = backgrounds,
        onRefinementNavigation = onRefinementNavigation,
        onAction = onAction,
        onAdLoaded = onAdLoaded,
        padding = padding,
        translate = translate,
        type = type,
        onTooltip = onTooltip,
        isEmbedded = isEmbedded,
        onDialog = onDialog,
        onTextChanged = onTextChanged,
    )
}

/**
 * Lays out the children of one stack. Here modifier already carries the sizing from the entry
 * point, translate picks Row or Column, and type is the stack's width type that text children
 * consult.
 */
@Composable
private fun TQStackComponentCore(
    modifier: Modifier = Modifier,
    data: TQStackViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onRefinementNavigation: ((TQRefinementsNavigationActionViewData) -> Unit)? = null,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
    translate: DirectionTranslate,
    type: SizeType,
    onTooltip: ((Triple<Boolean, View, (() -> Unit)?>) -> Unit)? = null,
    isEmbedded: Boolean = false,
    onDialog: ((dialogType: String, imageUrl: Uri, title: String, onConfirmButton: (String, String) -> Unit, onCancelButton: (String) -> Unit) -> (() -> Unit))? = null,
    onTextChanged: ((String) -> Unit)? = null,
) {

    // The stack's own scheme overrides the inherited one. If both are null, backgroundScheme stays
    // null, and the shown uses fall back to CANVAS where they need a non-null value.
    val backgroundScheme = data.backgroundScheme ?: backgrounds
    // This scheme is provided to descendants below, so nested stacks without their own colorScheme
    // inherit this one through GlobalIdentityInfo.current.
    val colorScheme = data.colorScheme ?: GlobalIdentityInfo.current

    // The spacing token resolves through getSpaceByToken to the gap that spacedBy puts between
    // children in either layout.
    val spacingValue =
        createOptionalState(data.responsiveSpacing, data.spacing ?: "")
    val spacing = spacingValue.getSpaceByToken()

    // Each side stays nullable. A null side adds no padding modifier here, yet it is still passed
    // to getSpaceByToken when building contentPadding for rendered children.
    val paddingTop = createOptionalState(data.paddingTop)
    val paddingBottom = createOptionalState(data.paddingBottom)
    val paddingLeft = createOptionalState(data.paddingLeft)
    val paddingRight = createOptionalState(data.paddingRight)
    // A colour is resolved only when data.background is set, against the background scheme (CANVAS
    // when none) and the color scheme chosen above.
    val background = data.background?.let {
        return@let it.resolveStringColor(
            background = backgroundScheme ?: ColorBackgrounds.CANVAS, colorScheme = colorScheme
        )
    }

    // Background comes before the padding calls, so it paints the padded area too. Each padding
    // side is appended only when its token is non-null, in the order top, bottom, start, end.
    val renderModifier = modifier.run {
        if (background != null) {
            background(background)
        } else this
    }.let {
        if (paddingTop == null) it else {
            it.padding(top = paddingTop.getSpaceByToken())
        }
    }.let {
        if (paddingBottom == null) it else {
            it.padding(bottom = paddingBottom.getSpaceByToken())
        }
    }.let {
        if (paddingLeft == null) it else {
            it.padding(start = paddingLeft.getSpaceByToken())
        }
    }.let {
        if (paddingRight == null) it else {
            it.padding(end = paddingRight.getSpaceByToken())
        }
    }

    // Only direct children are checked for buttons. Buttons inside nested stacks do not affect
    // this stack's flag.
    val buttons = data.childrenList.mapNotNull { it as? TQButtonViewData }
    val context = LocalContext.current
    // The flag is read only by flexible-space children in the row branch. While it is true they
    // get no weight(0.1f). On phones it is recomputed on every composition, and on tablets only
    // when ListenScreenRotation runs its block.
    var expandViewFlag by rememberSaveable { mutableStateOf(false) }
    if (DeviceSizeUtils.isTablet(context).not()) {
        expandViewFlag = hasFullWidthButton(buttons, context)
    } else {
        ListenScreenRotation {
            expandViewFlag = hasFullWidthButton(buttons, context)
        }
    }

    val patternsCards: List<TQPatternsCardViewData> =
        data.childrenList.mapNotNull { it as? TQPatternsCardViewData }

    val defaultCard: List<TQCardViewData> =
        data.childrenList.mapNotNull { it as? TQCardViewData }

    // True when there is at least one plain card and no pattern card, e.g. two TQCardViewData
    // children and nothing else. The row is then sized to its children's minimum intrinsic height.
    val hasOnlyDefaultCards = patternsCards.isEmpty() && defaultCard.isNotEmpty()

    // Everything composed inside, including nested stacks and rendered components, reads this
    // stack's colorScheme as the current scheme.
    CompositionLocalProvider(GlobalIdentityInfo provides colorScheme) {
        when (translate) {
            DirectionTranslate.HORIZONTAL -> {
                // Both values come from the stack's own data. The row uses vertical for cross-axis
                // alignment and horizontal for how the spaced children sit along the row.
                val horizontal = StackAlignment.findByValue(data.horizontalAlignment)
                val vertical = StackAlignment.findByValue(data.verticalAlignment)
                val rowModifier =
                    renderModifier.modifierIf(hasOnlyDefaultCards, Modifier.height(IntrinsicSize.Min))
                Row(
                    modifier = rowModifier,
                    verticalAlignment = StackAlignment.getVerticalAlignment(vertical),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = spacing,
                        alignment = StackAlignment.getHorizontalAlignment(horizontal)
                    )
                ) {
                    // Consulted only for nested stacks in last position, to decide whether they
                    // get a non-filling weight.
                    val hasFlexibleItems = data.childrenList.any { it is TQFlexibleSpaceViewData }
                    val textSpaceViewData =
                        data.childrenList.mapNotNull { it as? TQTextViewData }
                    // Called once per composition of the row, on the text children only, before
                    // the loop renders any of them.
                    textSpaceViewData.normalizeTextWidths()

                    data.childrenList.forEachIndexed { index, currentChild ->

                        when (currentChild) {

                            is TQButtonViewData -> {
                                TQButtonComponent(
                                    model = currentChild, backgrounds = backgroundScheme ?: ColorBackgrounds.CANVAS,
                                    onActionClick = onAction,
                                )
                            }

                            is TQStackViewData -> {
                                val verticalAlignment =
                                    StackAlignment.findByValue(currentChild.verticalAlignment)
                                // The child stack's own verticalAlignment places it within this
                                // row. Any value other than TOP, CENTER or BOTTOM adds no
                                // alignment.
                                val alignment = when (verticalAlignment) {
                                    StackAlignment.TOP -> Modifier.align(Alignment.Top)
                                    StackAlignment.CENTER -> Modifier.align(Alignment.CenterVertically)
                                    StackAlignment.BOTTOM -> Modifier.align(Alignment.Bottom)
                                    else -> Modifier
                                }

                                // An explicit, non-empty weight wins over the positional defaults
                                val weightModifier = currentChild.weight?.let {
                                    // A non-empty weight must parse with toFloat and be positive
                                    // for Modifier.weight. An empty string drops to the positional
                                    // rules below.
                                    if (it.isEmpty()) null else Modifier.weight(it.toFloat())
                                } ?: when {
                                    // Every nested stack except the last gets weight(1f, fill =
                                    // false). For example, with three children, stacks at index 0
                                    // and 1 take a share of width but may stay narrower than it.
                                    index < data.childrenList.size - 1 -> {
                                        Modifier.weight(1f, fill = false)
                                    }

                                    // The last stack only gets a weight when the row also has a
                                    // flexible space and the stack contains text somewhere below
                                    // it. Otherwise it keeps its natural width.
                                    hasFlexibleItems && currentChild.hasTextDescendant() -> {
                                        Modifier.weight(1f, fill = false)
                                    }

                                    else -> Modifier
                                }

                                // The parent supplies only alignment and weight. The child's own
                                // data still decides its sizing through the entry point it is
                                // composed with.
                                TQStackComponent(
                                    modifier = Modifier.then(alignment).then(weightModifier),
                                    data = currentChild,
                                    backgrounds = backgroundScheme,
                                    onAction = onAction,
                                    onAdLoaded = onAdLoaded,
                                    padding = padding,
                                    onTooltip = onTooltip,
                                    onRefinementNavigation = onRefinementNavigation,
                                    isEmbedded = isEmbedded,
                                    onDialog = onDialog,
                                    onTextChanged = onTextChanged
                                )
                            }

                            is TQCardViewData -> {
                                // Cards get no weight or size modifier from the row. Under
                                // hasOnlyDefaultCards the row's intrinsic height bounds them.
                                TQCardsComponent(
                                    modifier = Modifier,
                                    model = currentChild,
                                    backgrounds = backgroundScheme ?: ColorBackgrounds.CANVAS,
                                    onClick = onAction,
                                    onLoad = onAdLoaded,
                                    onVisibilityChanged = onTooltip
                                )
                            }

                            is TQExpandedViewData -> {
                                // The test tag is the only modifier applied to expanded
                                // components.
                                TQExpandedComponent(
                                    modifier = Modifier.testTag("expandedComponent"),
                                    data = currentChild
                                )
                            }

                            else -> {
                                // Grids, progress bars and text fields all take weight(1f), so
                                // they split the remaining row width evenly among themselves.
                                val newModifier = when (currentChild) {
                                    is TQGridViewData -> Modifier.weight(1f)
                                    is TQFlexibleSpaceViewData -> Modifier.height(IntrinsicSize.Min)
                                        .modifierIf(!expandViewFlag, Modifier.weight(0.1f))

                                    is TQTextViewData -> {
                                        // A text directly after a text field gets no modifier at
                                        // all and keeps its content width. getOrNull returns null
                                        // for index 0, so the first child never takes this path.
                                        val previous = data.childrenList.getOrNull(index - 1)

                                        if (previous is TQTextFieldViewData) {
                                            Modifier
                                        } else {
                                            val next = data.childrenList.getOrNull(index + 1)

                                            // A text followed by a tooltip or an icon never fills
                                            val fill = if (next !is TQTooltipViewData && next !is TQIconViewData) {
                                                // For example, in a FULL stack a text followed by
                                                // another text gets fill true and is tagged
                                                // "DateReview", while in an AUTO stack it gets fill
                                                // false and may stay narrower than its share.
                                                when (type) {
                                                    SizeType.FULL -> true
                                                    SizeType.AUTO -> false
                                                }
                                            } else {
                                                false
                                            }
                                            // Text without a layoutWeight behaves as weight 1.0.
                                            val weightRaw = currentChild.layoutWeight ?: 1.0f
                                            val tagModifier = Modifier.then(
                                                if (fill) Modifier.testTag("DateReview") else Modifier
                                            )
                                            // Only a positive, finite weight is applied
                                            val weightModifier = Modifier.run {
                                                when {
                                                    // For example, layoutWeight 0, -2 or NaN leaves the
                                                    // text unweighted and content-sized, while 2.5 gives
                                                    // it 2.5 shares of the leftover width.
                                                    weightRaw != 0.0f && weightRaw.isFinite() && weightRaw >= 0.0f ->
                                                        weight(weightRaw, fill)

                                                    else -> this
                                                }
                                            }

                                            tagModifier.then(weightModifier)
                                        }
                                    }

                                    is TQEditorialProgressBarViewData -> Modifier.weight(1f)
                                    is TQTextFieldViewData -> Modifier.weight(1f)
                                    else -> Modifier
                                }


                                // Handles every child type not matched above. contentPadding is
                                // the parent padding plus this stack's start and end tokens, and
                                // enabled mirrors isEmbedded.
                                renderComponent(
                                    base = currentChild,
                                    modifier = newModifier,
                                    backgrounds = backgroundScheme,
                                    onTrack = onAdLoaded,
                                    onAction = onAction,
                                    onBodyAdState = onTooltip?.let { f -> { t: Triple<Boolean, View?, () -> Unit> -> t.second?.let { v -> f(Triple(t.first, v, t.third)) } } },
                                    onRefinementAction = onRefinementNavigation,
                                    contentPadding = padding.addPadding(
                                        PaddingValues(
                                            start = paddingLeft.getSpaceByToken(), end = paddingRight.getSpaceByToken()
                                        )
                                    ),
                                    enabled = isEmbedded,
                                    onEnquiry = onDialog,
                                    onStateChange = onTextChanged
                                )
                            }
                        }
                    }
                }
            }

            // Column counterpart. Children get fewer positional rules here: no per-index weights
            // and no text-neighbour checks.
            DirectionTranslate.VERTICAL -> {
                val vertical = StackAlignment.findByValue(data.verticalAlignment)
                val horizontal = StackAlignment.findByValue(data.horizontalAlignment)

                // Alignment.Top is given to getVerticalAlignment as the second argument for the
                // column's arrangement. The row branch passes none.
                Column(
                    modifier = renderModifier.testTag("ColumTags"),
                    horizontalAlignment = StackAlignment.getHorizontalAlignment(horizontal),
                    verticalArrangement = Arrangement.spacedBy(
                        space = spacing,
                        alignment = StackAlignment.getVerticalAlignment(vertical, Alignment.Top)
                    )
                ) {
                    // Unlike the row, buttons, cards and expanded views are not special-cased
                    // here. They reach renderComponent like any other type.
                    data.childrenList.forEach { currentChild ->

                        when (currentChild) {
                            is TQStackViewData -> {

                                // No modifier is passed, so a nested stack in a column carries no
                                // alignment or weight from its parent, only its own sizing.
                                TQStackComponent(
                                    data = currentChild,
                                    backgrounds = backgroundScheme,
                                    onRefinementNavigation = onRefinementNavigation,
                                    onAction = onAction,
                                    onAdLoaded = onAdLoaded,
                                    padding = padding,
                                    onTooltip = onTooltip,
                                    isEmbedded = isEmbedded,
                                    onDialog = onDialog,
                                    onTextChanged = onTextChanged
                                )
                            }

                            else -> {
                                val newModifier = when (currentChild) {
                                    is TQFlexibleSpaceViewData -> {
                                        // The flexible space takes a 0.1 share of leftover height
                                        // regardless of expandViewFlag, and its intrinsic height
                                        // is set to Max before the weight.
                                        Modifier.height(IntrinsicSize.Max).weight(0.1f)
                                    }

                                    is TQTextViewData -> {
                                        // Text stretches to the column width only when this
                                        // stack's width type is FULL. Otherwise it keeps its
                                        // content width.
                                        when (type) {
                                            SizeType.FULL -> {
                                                Modifier.fillMaxWidth()
                                            }

                                            else -> {
                                                Modifier
                                            }
                                        }
                                    }

                                    else -> Modifier
                                }

                                // Called with the same arguments as in the row branch, so rendered
                                // components behave alike apart from the modifier chosen above.
                                renderComponent(
                                    base = currentChild,
                                    modifier = newModifier,
                                    backgrounds = backgroundScheme,
                                    onTrack = onAdLoaded,
                                    onAction = onAction,
                                    onBodyAdState = onTooltip?.let { f -> { t: Triple<Boolean, View?, () -> Unit> -> t.second?.let { v -> f(Triple(t.first, v, t.third)) } } },
                                    onRefinementAction = onRefinementNavigation,
                                    contentPadding = padding.addPadding(
                                        PaddingValues(
                                            start = paddingLeft.getSpaceByToken(), end = paddingRight.getSpaceByToken()
                                        )
                                    ),
                                    enabled = isEmbedded,
                                    onEnquiry = onDialog,
                                    onStateChange = onTextChanged
                                )
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * True as soon as any button's width, resolved for the current device, is FULL. An empty list
 * yields false.
 */
private fun hasFullWidthButton(listPrimaryButtons: List<TQButtonViewData>, context: Context) =
    listPrimaryButtons.firstOrNull {
        DeviceSizeUtils.getValueForDevice(it.width, context) == SizeType.FULL
    } != null

/**
 * Builds the size part of the stack modifier from the four width and height combinations. FULL
 * uses the caller's modifier for that axis, and AUTO wraps content. The width modifier is passed
 * in, so weight(1f) can be created where a RowScope exists.
 */
@SuppressLint("UnnecessaryComposedModifier")
private fun Modifier.generateNewModifierStack(
    width: SizeType,
    height: SizeType,
    fullScreenWidthModifier: Modifier,
    fullScreenHeightModifier: Modifier
): Modifier = composed {
    when (width) {
        SizeType.FULL -> {
            when (height) {
                SizeType.FULL -> {
                    then(fullScreenWidthModifier).then(fullScreenHeightModifier)
                }

                SizeType.AUTO -> {
                    // Full width with automatic height: the caller's width modifier applies, and
                    // height wraps the content.
                    then(fullScreenWidthModifier).wrapContentHeight()
                }
            }
        }

        SizeType.AUTO -> {
            when (height) {
                SizeType.FULL -> {
                    // Automatic width with full height: width wraps the content, and the caller's
                    // height modifier (fillMaxHeight in both entry points) applies.
                    wrapContentWidth().then(fullScreenHeightModifier)
                }

                SizeType.AUTO -> {
                    // Both axes AUTO: the stack measures to its content, and neither
                    // caller-supplied modifier is used.
                    wrapContentSize()
                }
            }
        }
    }
}
