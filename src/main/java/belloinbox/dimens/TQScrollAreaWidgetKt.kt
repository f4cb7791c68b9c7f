/*
 * Lays out a scroll-area model in Compose and passes every rendered piece to renderComponent with
 * the same backgrounds and both callbacks. The model's orientation chooses a column branch or a
 * row branch. Within each branch, three things decide between a lazy list of the children and one
 * scrollable container around the child: the lazy flag, a non-null children list, and the absence
 * of a scrollable child. Only the vertical branch shows the footer.
 */
package belloinbox.dimens

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import mappers.partialview.renderComponent
/* Renders the child inside a vertical or horizontal scroll container, optionally as a lazy list of the children.
 * The vertical layout gives the content the remaining height and places an optional shadowed footer below it. */
@Composable
fun TQScrollAreaWidget(
    modifier: Modifier = Modifier,
    model: TQScrollAreaViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    useLazy: Boolean = false,
    onAction: ((TQActionViewData) -> Unit)? = null,
    onString: ((String) -> Unit)? = null
) {
    // A new Dimensions is built on each composition, and only its footerShadow value is read here.
    val dimens = Dimensions()

    val single = model.child
    // Nothing is drawn when the model has no child, even if childrenList holds entries. So the
    // lazy branches run only when there is a non-null child, which they then ignore.
    if (single != null) {
        when (model.orientation) {
            Orientation.Vertical -> {
                Column(
                    modifier = modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // All three conditions must hold. For example, useLazy true with a null
                    // childrenList, or with hasScrollableChild true, falls through to the
                    // single-child column.
                    if (useLazy && model.childrenList != null && !model.hasScrollableChild) {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Each entry is cast to TQTypeBase, so an entry of another type throws
                            // ClassCastException when its item is composed. The weight(1f) above
                            // lets the list take the height left after the footer.
                            items(model.childrenList.size) { index ->
                                renderComponent(
                                    base = model.childrenList[index] as TQTypeBase,
                                    backgrounds = backgrounds,
                                    onAction = onAction,
                                    onStateChange = onString
                                )
                            }
                        }
                    } else {
                        // skip scroll if we have a child that is a scroll area
                        val columnModifier = if (model.hasScrollableChild) {
                            // weight(1f) gives this column the height left after the footer is
                            // measured. No verticalScroll is added here because the child scrolls
                            // itself. A vertical scroll nested in another would give the child
                            // unbounded height, which Compose rejects for scrollable layouts.
                            Modifier.fillMaxWidth().weight(1f)
                        } else {
                            // rememberScrollState keeps the scroll offset across recompositions.
                            Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())
                        }

                        Column(
                            modifier = columnModifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // enabled is true only when useLazy and hasScrollableChild are both
                            // set. It is false whenever this branch runs for other reasons, such
                            // as useLazy off, or useLazy on with a null childrenList.
                            renderComponent(
                                base = single,
                                backgrounds = backgrounds,
                                enabled = useLazy && model.hasScrollableChild,
                                onAction = onAction,
                                onStateChange = onString
                            )
                        }
                    }

                    // The footer sits outside the weighted content, so it stays at the bottom
                    // while the content above scrolls. The elevation and the top corner radius
                    // both use dimens.footerShadow. A null backgrounds falls back to CANVAS when
                    // the black shadow colors are resolved.
                    model.footer?.let { footerData ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .shadow(
                                    elevation = Dp(dimens.footerShadow),
                                    shape = RoundedCornerShape(
                                        topStart = Dp(dimens.footerShadow),
                                        topEnd = Dp(dimens.footerShadow)
                                    ),
                                    ambientColor = ColorDictionary.BLACK.getColor(backgrounds ?: ColorBackgrounds.CANVAS),
                                    spotColor = ColorDictionary.BLACK.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
                                ),
                        ) {
                            renderComponent(
                                base = footerData,
                                backgrounds = backgrounds,
                                onAction = onAction,
                                onStateChange = onString
                            )
                        }
                    }
                }
            }

            // This branch has no footer and applies the caller's modifier directly, without
            // fillMaxSize.
            Orientation.Horizontal -> {
                if (useLazy && model.childrenList != null && !model.hasScrollableChild) {
                    LazyRow(
                        modifier = modifier,
                    ) {
                        // Entries get the same TQTypeBase cast as in the lazy column.
                        items(model.childrenList.size) { index ->
                            renderComponent(
                                base = model.childrenList[index] as TQTypeBase,
                                backgrounds = backgrounds,
                                onAction = onAction,
                                onStateChange = onString
                            )
                        }
                    }
                } else {
                    // Unlike the vertical branch, this one adds horizontalScroll even when
                    // hasScrollableChild is true, and it passes no enabled flag to
                    // renderComponent.
                    Row(
                        modifier = modifier.horizontalScroll(rememberScrollState()),
                    ) {
                        renderComponent(
                            base = single,
                            backgrounds = backgrounds,
                            onAction = onAction,
                            onStateChange = onString
                        )
                    }
                }
            }
        }
    }
}
