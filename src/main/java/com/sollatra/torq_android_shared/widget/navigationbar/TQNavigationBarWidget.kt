/*
 * Renders a navigation bar from TQNavigationBarViewData in one of two variants chosen by
 * model.variant. The bottom variant places leading, trailing and feature items in a
 * ConstraintLayout, with a spread-inside horizontal chain between the leading and trailing rows.
 * The top variant builds a Material3 CenterAlignedTopAppBar; private helpers fill its title,
 * navigation-icon and actions slots, and a column below it holds the feature items. Both variants
 * take spacing, colors, heights and shadow from NavigationBarStyle(model.variant). Item actions go
 * to onClick, and the back arrow calls onFormEvent. The only local state is the top bar's hidden
 * flag, which feature items set through onChanged to slide the app bar in or remove it.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.utils.size_devices.toDeviceSize
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.complextitle.TQComplexTitleNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex.TQScrollIndexNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollingheader.TQScrollingHeaderNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlComponent
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlViewData
import com.sollatra.torq_android_shared.widget.select.TQSelectComponent
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData

import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import app.icons.renderComponent as IconComponent
import app.widget.search.SearchBarNavFeatureComponent
import mappers.partialview.renderComponent
import scrollingheader.TQScrollingHeaderNavFeatureComponent

// ---------------------------------------------------------------------------
// Private layout helpers for top bar
// ---------------------------------------------------------------------------

@Composable
private fun topNavigationBarContent(
    viewModel: NavigationBarStyle,
    model: TQNavigationBarViewData,
    onFormEvent: (TQFormViewData) -> Unit,
    hasTitleColumn: Boolean,
    hasSubtitle: Boolean,
    hasTrailingContent: Boolean,
    colorType: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
) {
    // Fills the app bar's navigation-icon slot: the back arrow comes first, then the leading
    // items, with every adjacent pair separated by the style's spacing.
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only model.showBackArrow controls the arrow. The showBackArrow parameter never reaches
        // here; it only decides whether status-bar padding is applied.
        if (model.showBackArrow) {
            // The tap calls onFormEvent only when model.form is non-null. Without a form, the
            // arrow is still clickable but does nothing.
            Box(
                modifier = Modifier.testTag("BackArrow").clickable(enabled = true, onClick = { model.form?.let(onFormEvent) }),
            ) {
                // The chevron uses the accent token and the three-extra-large size from
                // SizeTranslate, whatever the item colors are.
                IconComponent(
                    backgrounds = colorType,
                    source = IconDirectory.CHEVRON_LEFT.id,
                    translate = SizeTranslate.THREE_EXTRA_LARGE,
                    color = ColorDictionary.ACCENT_DEFAULT.token,
                )
            }
        }
        // Leading items go through TQManager, so SELECT items get their own widget and buttons are
        // flagged as navigation items before rendering.
        for (item in model.leadingItems) {
            TQManager(colorType, onClick, item)
        }
        // The zero-size Spacer adds one more spacedBy gap after the last child. For example, with
        // spacing 8 and only a back arrow plus a title, the row ends with an 8dp gap before the
        // title slot.
        if (hasTitleColumn && (hasSubtitle || hasTrailingContent)) {
            Spacer(Modifier)
        }
    }
}

/**
 * Despite its name, this fills the app bar's actions slot with the trailing items. It can add a
 * leading gap so they stay apart from the title area.
 */
@Composable
private fun centeredTitleContent(
    showTitle: Boolean?,
    viewModel: NavigationBarStyle,
    hasTitleColumn: Boolean,
    hasSubtitle: Boolean,
    hasTrailingContent: Boolean,
    model: TQNavigationBarViewData,
    colorType: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
) {
    // When showTitle is set, wrapContentHeight centers the row vertically inside the full slot
    // height. When showTitle is null, the row just fills the height.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .modifierIf(showTitle != null, Modifier.wrapContentHeight(Alignment.CenterVertically)),
        horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A zero-size leading Spacer yields one spacing gap before the first trailing item. It is
        // added only when trailing items exist and there is either a back arrow, leading items or
        // a non-blank title.
        if ((hasTitleColumn || hasSubtitle) && hasTrailingContent) {
            Spacer(Modifier)
        }
        // Trailing items also go through TQManager, so the SELECT and navigation-button handling
        // matches the leading side.
        for (item in model.trailingItems) {
            TQManager(colorType, onClick, item)
        }
    }
}

/**
 * Lays out the bottom bar inside the caller's ConstraintLayout scope. Items here go straight to
 * renderComponent rather than TQManager, so SELECT items are not swapped for TQSelectComponent and
 * buttons are not flagged as navigation items.
 */
@Composable
private fun ConstraintLayoutScope.bottomNavigationBarContent(
    model: TQNavigationBarViewData,
    viewModel: NavigationBarStyle,
    colorType: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
    testTag: String,
) {
    // All four references are created on every composition. The spacer reference is listed in the
    // chain below even when no Spacer is composed with it.
    val (leftRow, spacer, rightRow, endRow) = createRefs()

    // Left icons
    Row(
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(leftRow, TopBarConstraints),
        horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each leading button or icon button is tagged with its own testTag. Other item types get
        // no tag.
        for (item in model.leadingItems) {
            renderComponent(
                base = item,
                modifier = Modifier.then(
                    when (item) {
                        is TQButtonViewData -> Modifier.testTag(item.testTag)
                        is TQIconButtonViewData -> Modifier.testTag(item.testTag)
                        else -> Modifier
                    },
                ),
                backgrounds = colorType,
                onAction = onClick,
            )
        }
    }

    // Gap between the left and right icons, only when both sides have items
    if (model.leadingItems.isNotEmpty() && model.trailingItems.isNotEmpty()) {
        // Sits in the chain between the two rows, so the rows are kept at least one spacing width
        // apart.
        Spacer(
            modifier = Modifier
                .width(viewModel.getSpacing().spacing.dp)
                .constrainAs(spacer, ChainedConstraints(leftRow, rightRow)),
        )
    }

    // Right icons
    Row(
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(rightRow, BottomBarConstraints),
        horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Trailing buttons all receive the testTag parameter, which is "buttonNavBar" from the
        // caller, instead of their own tag. Trailing icon buttons keep their own tag.
        for (item in model.trailingItems) {
            renderComponent(
                base = item,
                modifier = Modifier.then(
                    when (item) {
                        is TQButtonViewData -> Modifier.testTag(testTag)
                        is TQIconButtonViewData -> Modifier.testTag(item.testTag)
                        else -> Modifier
                    },
                ),
                backgrounds = colorType,
                onAction = onClick,
            )
        }
    }

    // The feature row is only composed when there are feature items. ContentConstraints pins it to
    // the end, the same edge the trailing row uses.
    if (model.featureItems.isNotEmpty()) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(endRow, ContentConstraints),
            horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (item in model.featureItems) {
                renderComponent(
                    base = item,
                    modifier = Modifier.then(
                        when (item) {
                            is TQButtonViewData -> Modifier.testTag(item.testTag)
                            is TQIconButtonViewData -> Modifier.testTag(item.testTag)
                            else -> Modifier
                        },
                    ),
                    backgrounds = colorType,
                    onAction = onClick,
                )
            }
        }
    }

    // SpreadInside pushes the first chain element to the start and the last to the end, and
    // spreads the leftover width between them. The leading row therefore hugs the start and the
    // trailing row hugs the end.
    createHorizontalChain(leftRow, spacer, rightRow, chainStyle = ChainStyle.SpreadInside)
}

// ---------------------------------------------------------------------------
// Render a single nav item (SELECT gets its own widget, the rest go to the component manager)
// ---------------------------------------------------------------------------

@Composable
private fun TQManager(
    colorType: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
    item: TQTypeBase,
) {
    // SELECT items need the dedicated TQSelectComponent. Every other type is rendered by
    // renderComponent.
    when (item) {
        is TQSelectViewData -> {
            // onClick doubles as the select callback, so a selection reaches the caller through
            // the same action channel as taps.
            TQSelectComponent(
                model = item,
                colorTokens = colorType,
                onSelect = onClick,
            )
        }
        else -> {
            // Only buttons and icon buttons get a test tag, taken from their own testTag field.
            val itemModifier = Modifier.then(
                when (item) {
                    is TQButtonViewData -> Modifier.testTag(item.testTag)
                    is TQIconButtonViewData -> Modifier.testTag(item.testTag)
                    else -> Modifier
                },
            )
            // The item is flagged before rendering, so renderComponent already sees
            // inNavigationBar set on buttons.
            renderComponent(
                base = item.markAsNavigationItem(),
                modifier = itemModifier,
                backgrounds = colorType,
                onAction = onClick,
            )
        }
    }
}

// Buttons shown inside the navigation bar are flagged as such before rendering
private fun TQTypeBase.markAsNavigationItem(): TQTypeBase {
    // This mutates the passed object and returns the same instance, so the flag stays set on the
    // model after this render.
    if (this is TQButtonViewData) {
        inNavigationBar = true
    }
    return this
}

// ===========================================================================
// Main composable
// ===========================================================================

@Composable
fun TQNavigationBarComponent(
    modifier: Modifier = Modifier,
    model: TQNavigationBarViewData,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    containerColor: Color? = null,
    showTitle: Boolean? = null,
    showBackArrow: Boolean = false,
    onFormEvent: (TQFormViewData) -> Unit = {},
) {
    // The when covers both variants. TOP receives every parameter. BOTTOM ignores showTitle,
    // showBackArrow and onFormEvent.
    when (model.variant) {
        NavigationBarVariant.TOP -> TQTopNavigationBarComponent(
            modifier,
            model,
            colorType,
            onClick,
            containerColor,
            showTitle,
            showBackArrow,
            onFormEvent,
        )
        // The argument order differs from the top call: containerColor comes before onClick here.
        NavigationBarVariant.BOTTOM -> TQBottomNavigationBarComponent(
            modifier,
            model,
            colorType,
            containerColor,
            onClick,
        )
    }
}

// ===========================================================================
// Bottom navigation bar
// ===========================================================================

@Composable
fun TQBottomNavigationBarComponent(
    modifier: Modifier = Modifier,
    model: TQNavigationBarViewData,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    containerColor: Color? = null,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {
    // The style is rebuilt from the variant on each composition of this function.
    val viewModel = NavigationBarStyle(model.variant)
    // This single tag is applied to every trailing button in the bottom bar.
    val testTag = "buttonNavBar"

    // The background is applied before navigationBarsPadding, so the bar color also covers the
    // system navigation-bar inset. The style padding is then added inside that inset.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(containerColor ?: getStringColor(viewModel.getBackgroundToken(), colorType))
            .navigationBarsPadding()
            .padding(viewModel.getSpacing().toPaddingValues()),
    ) {
        // Runs inside the ConstraintLayout scope, which creates the references and the chain.
        bottomNavigationBarContent(model, viewModel, colorType, onClick, testTag)
    }
}

// ===========================================================================
// Top navigation bar
// ===========================================================================

@Composable
fun TQTopNavigationBarComponent(
    modifier: Modifier = Modifier,
    model: TQNavigationBarViewData,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    containerColor: Color? = null,
    showTitle: Boolean? = null,
    showBackArrow: Boolean = false,
    onFormEvent: (TQFormViewData) -> Unit = {},
) {
    // The style comes from model.variant, so this function still follows the model if it is called
    // directly with a bottom-variant model.
    val viewModel = NavigationBarStyle(model.variant)
    // Set by the nav feature items to hide the app bar
    var hidden by remember { mutableStateOf(false) }

    // hasTitleColumn follows model.showBackArrow, not the showBackArrow parameter. It is true when
    // the arrow or any leading item will be drawn.
    val hasTitleColumn = model.showBackArrow || model.leadingItems.isNotEmpty()
    // A blank title counts as absent. For example, a title of "  " gives hasSubtitle false, and
    // titleContent then falls back to complexTitleVD.
    val hasSubtitle = !model.title.isNullOrBlank()
    // The three flags are computed once here and passed to both slot helpers, so their spacer
    // decisions stay consistent.
    val hasTrailingContent = model.trailingItems.isNotEmpty()

    // App bar on top, optional nav feature items below it
    Column(
        modifier = Modifier.background(containerColor ?: getStringColor(viewModel.getBackgroundToken(), colorType)),
    ) {
        // When hidden turns false, the bar slides in vertically. When hidden turns true, the bar
        // disappears at once because there is no exit animation.
        AnimatedVisibility(
            visible = !hidden,
            enter = slideInVertically(),
            exit = ExitTransition.None,
        ) {
            // The caller's modifier reaches the app bar, not the outer Column. Only the container
            // color applies to the whole block.
            animatedTopBarContent(
                viewModel = viewModel,
                modifier = modifier,
                colorType = colorType,
                showBackArrow = showBackArrow,
                showTitle = showTitle,
                containerColor = containerColor,
                model = model,
                onClick = onClick,
                onFormEvent = onFormEvent,
                hasTitleColumn = hasTitleColumn,
                hasSubtitle = hasSubtitle,
                hasTrailingContent = hasTrailingContent,
            )
        }

        // Feature items sit outside AnimatedVisibility, so they stay on screen while the app bar
        // is hidden.
        val navFeatures = model.featureItems
        if (navFeatures.isNotEmpty()) {
            // onChanged writes hidden, which is the only path that shows or hides the app bar.
            TQNavBarFeatureItems(
                list = navFeatures,
                colorType = colorType,
                onClick = onClick,
                onChanged = { value -> hidden = value },
            )
        }
    }
}

// ---------------------------------------------------------------------------
// App bar shown inside the animated visibility of the top bar
// ---------------------------------------------------------------------------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun animatedTopBarContent(
    viewModel: NavigationBarStyle,
    modifier: Modifier,
    colorType: ColorBackgrounds,
    showBackArrow: Boolean,
    showTitle: Boolean?,
    containerColor: Color?,
    model: TQNavigationBarViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    onFormEvent: (TQFormViewData) -> Unit,
    hasTitleColumn: Boolean,
    hasSubtitle: Boolean,
    hasTrailingContent: Boolean,
) {
    // The app bar's window insets are built from the style spacing in start, top, end, bottom
    // order. Status-bar space is added separately through barModifier.
    val windowInsets = viewModel.getSpacing().let { WindowInsets(it.start.dp, it.top.dp, it.end.dp, it.bottom.dp) }
    // The shadow elevation comes from the shape's radius value, and its ambient color comes from
    // the shape's token.
    val shadowStyle = viewModel.getShape()
    // Status-bar padding is added only when showBackArrow is false. A fixed bar height from the
    // style is applied only when showTitle is non-null.
    val barModifier = modifier
        .shadow(
            elevation = shadowStyle.radius.dp,
            shape = RoundedCornerShape(0.dp),
            ambientColor = getStringColor(shadowStyle.tokenColor, colorType),
            spotColor = shadowStyle.color ?: Color.Unspecified,
        )
        .modifierIf(!showBackArrow, Modifier.windowInsetsPadding(WindowInsets.statusBars))
        .modifierIf(
            showTitle != null,
            Modifier.height(viewModel.getBarHeight().dp),
        )
    // This repeats the Column's background fallback, so the app bar and the area under it share
    // one color.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor ?: getStringColor(viewModel.getBackgroundToken(), colorType),
    )
    // The title slot shows text or a complex title, the navigation-icon slot shows the arrow and
    // leading items, and the actions slot shows the trailing items.
    CenterAlignedTopAppBar(
        title = {
            titleContent(model, showTitle, viewModel, colorType, onClick)
        },
        modifier = barModifier,
        navigationIcon = {
            topNavigationBarContent(
                viewModel = viewModel,
                model = model,
                onFormEvent = onFormEvent,
                hasTitleColumn = hasTitleColumn,
                hasSubtitle = hasSubtitle,
                hasTrailingContent = hasTrailingContent,
                colorType = colorType,
                onClick = onClick,
            )
        },
        actions = {
            centeredTitleContent(
                showTitle = showTitle,
                viewModel = viewModel,
                hasTitleColumn = hasTitleColumn,
                hasSubtitle = hasSubtitle,
                hasTrailingContent = hasTrailingContent,
                model = model,
                colorType = colorType,
                onClick = onClick,
            )
        },
        windowInsets = windowInsets,
        colors = topAppBarColors,
    )
}

// ---------------------------------------------------------------------------
// Title content (text or component)
// ---------------------------------------------------------------------------

@Composable
private fun titleContent(
    model: TQNavigationBarViewData,
    showTitle: Boolean?,
    viewModel: NavigationBarStyle,
    colorType: ColorBackgrounds,
    onClick: ((TQActionViewData) -> Unit)?,
) {
    // A text title takes priority, and complexTitleVD is rendered only when the title is null or
    // blank.
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        if (model.title != null && !model.title.isNullOrBlank()) {
            val title = model.title
            if (!title.isNullOrEmpty()) {
                // showTitle true selects the title style. False or null selects the subtitle
                // style.
                Text(
                    text = title,
                    modifier = Modifier.modifierIf(
                        showTitle != null,
                        Modifier
                            .fillMaxHeight()
                            .wrapContentHeight(Alignment.CenterVertically),
                    ),
                    color = getStringColor(viewModel.getForegroundToken(), colorType),
                    overflow = TextOverflow.Ellipsis,
                    style = if (showTitle == true) {
                        // Typography is resolved against colorType, the same background as the
                        // text color.
                        viewModel.getTitleStyle().toTextStyle(colorType)
                    } else {
                        viewModel.getSubtitleStyle().toTextStyle(colorType)
                    },
                )
            }
        } else {
            // When complexTitleVD is null and the title is blank, the title slot stays empty.
            val titleComponent = model.complexTitleVD
            if (titleComponent != null) {
                // The complex title's child is given the full slot width.
                Box(modifier = Modifier.fillMaxWidth()) {
                    renderComponent(
                        base = titleComponent.child,
                        backgrounds = colorType,
                        onAction = onClick,
                    )
                }
            }
        }
    }
}

// ===========================================================================
// Render nav feature items (top bar nav features)
// ===========================================================================

@Composable
fun TQNavBarFeatureItems(
    list: List<TQTypeBase> = emptyList(),
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
    onChanged: ((Boolean) -> Unit)? = null,
) {
    // The TOP style is always used here, whatever the bar's variant. The bottom bar does not call
    // this function.
    val viewModel = NavigationBarStyle(NavigationBarVariant.TOP)
    Column {
        // Items render in list order. Complex-title and scroll-index features produce nothing in
        // this column.
        list.forEach { item ->
            when (item) {
                is TQComplexTitleNavFeatureViewData -> {
                    // Not rendered here
                }
                is TQSearchBarNavFeatureViewData -> {
                    // Only the search bar receives onChanged, so it is the one feature here that
                    // can hide or show the app bar. Its height is at least the style's bar height.
                    SearchBarNavFeatureComponent(
                        modifier = Modifier
                            .defaultMinSize(minHeight = viewModel.getBarHeight().dp)
                            .padding(viewModel.getSpacing().toPaddingValues()),
                        data = item,
                        backgrounds = colorType,
                        onAction = onClick,
                        onChanged = onChanged,
                    )
                }
                is TQScrollingHeaderNavFeatureViewData -> {
                    // The scrolling header gets no height or padding from the style.
                    TQScrollingHeaderNavFeatureComponent(
                        data = item,
                        backgrounds = colorType,
                        onAction = onClick,
                    )
                }
                is TQSegmentedControlViewData -> {
                    // A segment selection is reported through onClick.
                    TQSegmentedControlComponent(
                        model = item,
                        onSelected = onClick,
                        backgrounds = colorType,
                    )
                }
                is TQScrollIndexNavFeatureViewData -> {
                    // Not rendered here
                }
                else -> {
                    // A divider is drawn above each generic item, so two such items in a row are
                    // separated by a line.
                    HorizontalDivider(color = getColor(ColorDictionary.BORDER_DEFAULT, colorType))
                    // Generic items are padded with the style's padding values rather than its
                    // spacing.
                    renderComponent(
                        base = item,
                        modifier = Modifier.padding(viewModel.getPadding().toPaddingValues()),
                        backgrounds = colorType,
                        onAction = onClick,
                    )
                }
            }
        }
    }
}
