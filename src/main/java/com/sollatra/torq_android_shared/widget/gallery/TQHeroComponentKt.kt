/*
 * Shows a gallery model's children in a horizontal pager inside a box, and draws each child
 * according to its view-data type: zoomable image, HTML content, video, or the generic renderer.
 * TQHeroComponent keeps three per-child zoom lists, filled only when the indicator is Active. It
 * also keeps a user-scroll flag that zoomable images can switch, and a saved last-click time that
 * it hands to HTML content. The pager's current page is written back into model.startPosition, and
 * a new goToPositionEffect value scrolls the pager to that page. getHeroItemModifier sizes each
 * page, and AppHorizontalScrollPager wraps HorizontalPager so every page is centred in a full-size
 * box.
 */
@file:JvmName("TQHeroComponentKt")

package com.sollatra.torq_android_shared.widget.gallery

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.isNotNullOrEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rememberMutableStateListOf
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.SaveableNullParam
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQBrightCoveVideoComponent
import com.sollatra.torq_android_shared.widget.editorialarticlehero.SaveableParam
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageComponent
import mappers.partialview.renderComponent
import app.htmlcontent2.htmlContentComponent
import kotlinx.coroutines.launch
import java.util.UUID

@Composable
fun TQHeroComponent(
    model: TQGalleryBase,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    visibleItems: Int = 1,
    backgroundColor: Color = Color.Transparent,
    goToPositionEffect: Int? = null,
    indicatorState: IndicatorState = IndicatorState.Inactive,
    startAtFirst: Boolean = true,
    onPageChanged: ((Int) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    zoomable: Boolean? = null,
    isInteractive: Boolean = true,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
    onVideoAction: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)? = null,
    onRetry: (() -> Unit)? = null
) {
    // An Active indicator means full-screen layout: the box fills its parent and each page fills
    // the width. Otherwise the box takes its height from an aspect ratio, and the pages split the
    // width among visibleItems.
    val fillWidth: Boolean = indicatorState is IndicatorState.Active
    // Survives configuration changes through rememberSaveable; the pager wraps it in a
    // SaveableNullParam so HTML content children can read and update it.
    var lastClickedTime: Long? by rememberSaveable { mutableStateOf(null) }
    // Copied into isUserScrollEnabled before the pager is composed. A zoomable image child can
    // change it through userScrollParam, which turns swiping on or off for the whole pager.
    var userScrollEnabled: Boolean by remember { mutableStateOf(true) }
    // Starts at model.startPosition and is overwritten with pagerState.currentPage whenever the
    // box content composes with children present; onPageChanged receives this value.
    var currentPageIndex: Int by remember { mutableIntStateOf(model.startPosition) }
    // These three lists run parallel to model.childrenList, one slot per child, holding zoom
    // ratio, offset and scale.
    val zoomingRatiosList: MutableList<Float?> = rememberMutableStateListOf()
    val zOffSetStatesList: MutableList<Float?> = rememberMutableStateListOf()
    val zScaleStatesList: MutableList<Float?> = rememberMutableStateListOf()
    // One zoom state slot per child; only zoomable images get real values
    if (indicatorState is IndicatorState.Active &&
        zoomingRatiosList.size != model.childrenList.size
    ) {
        // The lists are rebuilt only when their size differs from the child count, so a
        // same-length child list keeps its current zoom values. For example, children [zoomable,
        // html, zoomable] give ratios [1f, null, 1f].
        zoomingRatiosList.clear()
        zOffSetStatesList.clear()
        zScaleStatesList.clear()
        model.childrenList.forEach { item ->
            when (item) {
                is TQZoomableImageViewData -> {
                    // Zoomable images start at ratio 1, offset 0 and scale 0.
                    zoomingRatiosList.add(1f)
                    zOffSetStatesList.add(0f)
                    zScaleStatesList.add(0f)
                }

                else -> {
                    // A null slot keeps indices aligned with childrenList for children that are
                    // not zoomable images.
                    zoomingRatiosList.add(null)
                    zOffSetStatesList.add(null)
                    zScaleStatesList.add(null)
                }
            }
        }
    }

    // The page count is read lazily from childrenList. For example, with startPosition 2,
    // startAtFirst true opens on page 0 and false opens on page 2.
    val pagerState: PagerState = rememberPagerState(
        initialPage = if (startAtFirst) 0 else model.startPosition
    ) { model.childrenList.size }

    val scope = rememberCoroutineScope()

    // Keeps the model's start position in sync with the visible page
    LaunchedEffect(pagerState) {
        // snapshotFlow emits each time currentPage changes and stores it in the model, so a later
        // hero built with startAtFirst false opens on the page last shown.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            model.startPosition = page
        }
    }

    // Keyed on goToPositionEffect, so each new value relaunches the block and jumps straight to
    // that page with scrollToPage (no animation); a null value scrolls nowhere.
    DisposableEffect(goToPositionEffect) {
        scope.launch {
            goToPositionEffect?.let { position -> pagerState.scrollToPage(position) }
        }

        onDispose { }
    }

    // Runs on every composition of this function, passing the page index recorded during the
    // previous composition.
    onPageChanged?.invoke(currentPageIndex)

    // Applied both to the outer box and to the pager, so the background and the click handler are
    // attached at both levels.
    val heroModifier = Modifier
        .background(backgroundColor)
        .then(
            onClick?.let { otherOnClick ->
                Modifier.clickable {
                    // The current page is reported before the caller's click handler runs.
                    onPageChanged?.invoke(currentPageIndex)
                    otherOnClick()
                }
            } ?: Modifier
        )

    Box(
        modifier = if (fillWidth) {
            heroModifier.fillMaxSize()
        } else {
            // Without fill, height follows width through the ratio visibleItems × 1.5. For
            // example, 2 visible items give ratio 3, so a 300dp-wide box is 100dp tall.
            heroModifier
                .fillMaxWidth()
                .wrapContentHeight()
                .aspectRatio(visibleItems * 1.5f)
        },
        contentAlignment = Alignment.Center
    ) {
        model.childrenList?.let { children ->
            if (children.isNotNullOrEmpty()) {
                // Updated here, before the pager composes, so clicks and the next onPageChanged
                // call see the page now showing.
                currentPageIndex = pagerState.currentPage
                val isUserScrollEnabled = userScrollEnabled
                // Each child gets a random UUID string as its key, in child order, and a new set
                // is produced each time this block runs; all three branches build keys the same
                // way.
                val itemsKeysList = children.map { item ->
                    when (item) {
                        is TQImageViewData -> {
                            UUID.randomUUID().toString()
                        }

                        is TQHTMLContentViewData -> {
                            UUID.randomUUID().toString()
                        }

                        else -> UUID.randomUUID().toString()

                    }
                }

                AppHorizontalScrollPager(
                    testTag = "HeroLazyRow",
                    itemKeysList = itemsKeysList,
                    modifier = heroModifier,
                    state = pagerState,
                    userScrollEnabled = isUserScrollEnabled,
                ) { index ->
                    val lastClickedTimeParam = SaveableNullParam(lastClickedTime) { time: Long? ->
                        lastClickedTime = time
                    }
                    val item = children[index]

                    // The child's runtime type picks the component. Any type not matched earlier
                    // falls through to the generic renderComponent.
                    when (item) {
                        is TQZoomableImageViewData -> {
                            // A null aspectRatio makes getHeroItemModifier wrap content height
                            // instead of fixing the height from the width.
                            val ratio = item.aspectRatio
                            val modifier =
                                getHeroItemModifier(
                                    fillWidth,
                                    visibleItems,
                                    index,
                                    ratio?.toDouble()
                                )
                            // Starts true. The callback writes the shared userScrollEnabled flag,
                            // and the pager picks up the new value on recomposition.
                            val userScrollParam = SaveableParam(true) { enabled: Boolean ->
                                userScrollEnabled = enabled
                            }
                            // Zoom parameters exist only in full-screen mode, which is also the
                            // only mode where the lists are filled, so index is within range. Each
                            // parameter reads its slot, defaulting to 1 for the ratio and 0 for
                            // offset and scale, and writes changes back into the same slot.
                            val zoomingRatioParam = if (fillWidth) {
                                SaveableParam(zoomingRatiosList[index].orDefault(1f)) { value: Float ->
                                    zoomingRatiosList[index] = value
                                }
                            } else {
                                null
                            }
                            val zOffSetParam = if (fillWidth) {
                                SaveableParam(zOffSetStatesList[index].orDefault(0f)) { value: Float ->
                                    zOffSetStatesList[index] = value
                                }
                            } else {
                                null
                            }
                            val zScaleParam = if (fillWidth) {
                                SaveableParam(zScaleStatesList[index].orDefault(0f)) { value: Float ->
                                    zScaleStatesList[index] = value
                                }
                            } else {
                                null
                            }
                            // The zoomable flag is passed through only when the item has no
                            // action; items with an action always receive false.
                            TQZoomableImageComponent(
                                modifier,
                                item,
                                backgrounds,
                                indicatorState,
                                userScrollParam,
                                zoomingRatioParam,
                                zOffSetParam,
                                zScaleParam,
                                if (item.action == null) zoomable else false,
                                isInteractive,
                                onClick,
                                onActionClick,
                                onRetry
                            )
                        }

                        is TQHTMLContentViewData -> {
                            // Uses the default item aspect ratio of 1.5 in non-fill mode, and
                            // receives the shared last-click time and the video callback.
                            htmlContentComponent(
                                getHeroItemModifier(
                                    fillWidth = fillWidth,
                                    visibleItems = visibleItems,
                                    index = index
                                ),
                                item,
                                backgrounds,
                                indicatorState,
                                lastClickedTimeParam,
                                onVideoAction
                            )
                        }

                        is TQVideoViewData -> {
                            // The indicator state is passed as the fullscreen argument.
                            TQBrightCoveVideoComponent(
                                modifier = getHeroItemModifier(
                                    fillWidth = fillWidth,
                                    visibleItems = visibleItems,
                                    index = index
                                ),
                                model = item,
                                colorBackgrounds = backgrounds,
                                fullscreen = indicatorState
                            )
                        }

                        else -> {
                            // Every other child type renders itself, receiving the action callback
                            // as onAction.
                            item.renderComponent(
                                modifier = getHeroItemModifier(
                                    fillWidth = fillWidth,
                                    visibleItems = visibleItems,
                                    index = index
                                ),
                                backgrounds = backgrounds,
                                onAction = onActionClick
                            )
                        }
                    }
                }
            }
        }
        // Dots are drawn only for an inline carousel whose showIndicators is true and that has
        // more than one child. They sit bottom-centre, 10dp above the edge, and follow the same
        // pager state.
        if (model is TQInlineCarouselViewData
            && (model as? TQInlineCarouselViewData)?.showIndicators == true
        ) {
            if (model.childrenList.size > 1)
                DotIndicatorComponent(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .align(alignment = Alignment.BottomCenter),
                    indicatorCount = model.childrenList.size,
                    pagerState = pagerState
                )
        }
    }
}

/**
 * Without fill, each page takes 1/visibleItems of the width; for example, 3 visible items give a
 * third each. A non-null aspectRatio fixes the height from that width, while null wraps the
 * content height. The 1.5 default applies only when the caller omits the argument. Each page is
 * tagged HeroItem followed by its index.
 */
@Composable
private fun getHeroItemModifier(
    fillWidth: Boolean,
    visibleItems: Int,
    index: Int,
    aspectRatio: Double? = 1.5
): Modifier {
    val modifier = if (!fillWidth) {
        Modifier
            .fillMaxWidth(1f / visibleItems)
            .modifierIf(
                aspectRatio != null,
                Modifier.aspectRatio(aspectRatio?.toFloat() ?: 1f),
                Modifier.wrapContentHeight()
            )
    } else {
        Modifier.fillMaxWidth()
    }
    return modifier.testTag("HeroItem$index")
}

/**
 * Wraps HorizontalPager, adding the test tag to the modifier and centring each page's content in a
 * full-size box. itemKeysList is used only to size the default pager state.
 */
@Composable
fun AppHorizontalScrollPager(
    testTag: String,
    itemKeysList: List<String>,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState { itemKeysList.size },
    userScrollEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable (Int) -> Unit
) {
    HorizontalPager(
        state = state,
        modifier = modifier.testTag(testTag),
        contentPadding = contentPadding,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
    ) { page ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The content lambda receives the page index and looks up its own item from it.
            content(page)
        }
    }
}
