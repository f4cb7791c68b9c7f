/*
 * Lays out a model's tags in one of three ways chosen by its variant: a single fixed row, a
 * wrapping flow capped at a number of rows, or a horizontally scrolling lazy row. Gap sizes come
 * from TagContainerSpacing, and every tag is drawn by TagComponent with the same backgrounds and
 * click handler.
 */
package ui.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tag.TagComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TagContainerVariant

/**
 * FlowRow and FlowRowOverflow belong to the experimental layout API, so this opt-in is needed to
 * use them.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TQTagContainerComponent(
    modifier: Modifier = Modifier,
    model: TQTagContainerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onTagClick: ((TQActionViewData) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // TagContainerSpacing keeps no state, so a new instance on each composition returns the same
    // gaps.
    val gap = TagContainerSpacing()
    when (model.variant) {
        TagContainerVariant.NONE -> {
            // NONE places every tag in one Row with a 12dp gap between tags; this row neither
            // wraps nor scrolls.
            Row(
                modifier = modifier
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.spacedBy(
                    gap.spacingFor(model.variant).dp
                )
            ) {
                model.children.forEach { tag ->
                    TagComponent(
                        model = tag,
                        backgrounds = backgrounds,
                        onClick = onTagClick
                    )
                }
            }
        }

        // WRAP puts 8dp between tags in a row (spacingFor) and 8dp between rows (paddingFor).
        TagContainerVariant.WRAP -> {
            // maxDisplayRows caps the number of rows. Tags that do not fit within those rows
            // are not shown.
            FlowRow(
                modifier = modifier
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.spacedBy(
                    gap.spacingFor(model.variant).dp
                ),
                verticalArrangement = Arrangement.spacedBy(
                    gap.paddingFor(model.variant).dp
                ),
                maxLines = model.maxDisplayRows,
                overflow = FlowRowOverflow.Clip,
            ) {
                model.children.forEach { tag ->
                    TagComponent(
                        model = tag,
                        backgrounds = backgrounds,
                        onClick = onTagClick
                    )
                }
            }
        }

        TagContainerVariant.SCROLL -> {
            // The scroll position is remembered across recompositions while this branch stays in
            // use.
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()
            val items = model.children
            // contentPadding is given to LazyRow rather than to a padding modifier, so the padding
            // lies inside the scrollable area and tags scroll through it.
            androidx.compose.foundation.lazy.LazyRow(
                modifier = modifier,
                state = listState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(
                    gap.spacingFor(model.variant).dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index from itemsIndexed is unused; each tag is drawn just as in the other
                // two variants.
                itemsIndexed(items) { _, tag ->
                    TagComponent(
                        model = tag,
                        backgrounds = backgrounds,
                        onClick = onTagClick
                    )
                }
            }
        }
    }
}
