/*
 * Renders a two-tab transaction history card in Compose: an optional title, a tab row, and below
 * it either the payment history list or the outstanding payments list from the view data. The
 * selected tab index lives in remembered state created in transactionHistoryComponent. That state
 * is passed to showTabs, whose Tab clicks write it, and the change recomposes the body, whose when
 * picks which list to draw. Each list item is cast to PaymentHistoryViewData and handed to
 * showGrid. showGrid builds twelve label/value cells with createRowValues and lays them out
 * through GridComponent, with showGridItem rendering the cell for each index.
 */
package app.globalsell.transactionhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.binding.GlobalSellComposeComponentsManager
import app.compose.helpers.ComposeColors
import app.compose.styling.padWithSpacingEnd
import app.compose.text.TextComponent
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.TransactionHistoryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import componentstyle.ComponentStyleParams
import compose.grid.GridComponent

/**
 * All sizing, spacing, colours and text styles are read from componentVD.composeComponentStyle;
 * the outer column is sized and end-padded from it and filled with its primary background colour.
 */
@Composable
fun transactionHistoryComponent(componentVD: TransactionHistoryComponentVD) {
    // Starts on index 0, the payment history tab, and keeps its value across recompositions
    // through remember; because remember is used rather than rememberSaveable, it resets to 0 when
    // the composition is recreated.
    val selectedTab = remember { mutableStateOf(0) }
    componentVD.composeComponentStyle.let { style ->
        Column(
            modifier = StylingModifiers
                .withComponentSize(
                    Modifier,
                    style.componentSize
                )
                .padWithSpacingEnd(
                    spacing = style.spacing
                )
                .background(color = ComposeColors.resolveColor(style.primaryBgColor)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When title is null, the Box is still emitted but stays empty.
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                componentVD.title?.let { GlobalSellComposeComponentsManager.GetComponent(it, null) }
            }
            // selectedTabIndex places the tab indicator, so it must use the same indices that
            // showTabs assigns and that the when below switches on.
            TabRow(
                selectedTabIndex = selectedTab.value,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = ComposeColors.resolveColor(ColorUtils.tqBackground),
            ) {
                showTabs(selectedTab, componentVD, style)
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(color = ComposeColors.resolveColor(style.primaryBgColor)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 0: payment history tab, 1: outstanding payments tab
                when (selectedTab.value) {
                    // If paymentHistory is null, let is skipped and the tab body stays blank with
                    // no message; an empty list shows noPaymentHistoryMessage instead, or empty
                    // text when that message is null.
                    0 -> componentVD.paymentHistory?.let { hList ->
                        if (hList.isEmpty()) {
                            // This message uses Text's default colour and style, whereas the
                            // outstanding-payments message applies the component's textColor and
                            // title text style.
                            Text(
                                componentVD.noPaymentHistoryMessage ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // Items that are not PaymentHistoryViewData become null through the
                            // safe cast rather than being skipped, so each one still draws a card
                            // whose value cells are all null.
                            hList.forEach { itemVD ->
                                showGrid(componentVD, itemVD as? PaymentHistoryViewData)
                            }
                        }
                    }

                    // Follows the same null and empty handling as the history branch, but is
                    // driven by outstandingPayments and noPaymentsMessage.
                    1 -> componentVD.outstandingPayments?.let { pList ->
                        if (pList.isEmpty()) {
                            Text(
                                componentVD.noPaymentsMessage ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                color = ComposeColors.resolveColor(style.textColor),
                                textAlign = TextAlign.Center,
                                style = style.getTitleTextStyle()
                            )
                        } else {
                            pList.forEach { itemVD ->
                                showGrid(componentVD, itemVD as? PaymentHistoryViewData)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits exactly two tabs into the TabRow, and their order sets their indices: the first writes 0
 * into the shared state and the second writes 1, matching the branches of the when in
 * transactionHistoryComponent.
 */
@Composable
private fun showTabs(
    selectedTab: MutableState<Int>,
    vd: TransactionHistoryComponentVD,
    style: ComponentStyleParams
) {
    Tab(selected = selectedTab.value == 0, onClick = { selectedTab.value = 0 }, text = {
        paymentHistoryTabLabel(vd, style)
    })
    Tab(selected = selectedTab.value == 1, onClick = { selectedTab.value = 1 }, text = {
        outstandingPaymentsTabLabel(vd, style)
    })
}

/**
 * A null paymentHistoryTitle renders as empty text, so the tab keeps its slot and can still be
 * selected.
 */
@Composable
private fun paymentHistoryTabLabel(
    vd: TransactionHistoryComponentVD,
    style: ComponentStyleParams
) {
    Text(
        vd.paymentHistoryTitle ?: "",
        color = ComposeColors.resolveColor(style.textColor),
        style = style.getTitleTextStyle()
    )
}

/**
 * A null outstandingPaymentsTitle renders as empty text, in the same way as the payment history
 * label.
 */
@Composable
private fun outstandingPaymentsTabLabel(
    vd: TransactionHistoryComponentVD,
    style: ComponentStyleParams
) {
    Text(
        vd.outstandingPaymentsTitle ?: "",
        color = ComposeColors.resolveColor(style.textColor),
        style = style.getTitleTextStyle()
    )
}

/**
 * Draws one bordered card per payment row. Modifier order matters here: the first padding(8.dp)
 * sits outside the background and border, leaving a gap between cards, while the last
 * padding(10.dp) insets the grid inside the 1.dp stroke.
 */
@Composable
private fun showGrid(
    vd: TransactionHistoryComponentVD,
    data: PaymentHistoryViewData?
) = vd.composeComponentStyle.let { style ->
    Box(
        modifier = StylingModifiers
            .withComponentSize(
                Modifier,
                style
                    .componentSize
            )
            .padWithSpacingEnd(
                spacing = style.spacing
            )
            .padding(8.dp)
            .background(color = ComposeColors.resolveColor(style.secondaryBgColor))
            .border(
                1.dp,
                SolidColor(
                    ComposeColors
                        .resolveColor(ColorUtils.tqCardStroke)
                ),
                RoundedCornerShape(2.dp)
            )
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // itemCount is the cell count, always 12 (six label/value pairs), and each index i is
        // passed to showGridItem, which reads list[i]. The two must come from the same list so
        // every index stays in range.
        createRowValues(vd, data).let { list ->
            GridComponent(
                itemCount = list.size,
                content = { i ->
                    showGridItem(list, i)
                }
            )
        }
    }
}

/**
 * Wraps the single cell list[i] in a one-value TextComposeComponentVD so that TextComponent can
 * render it; i must be below list.size, or the list access throws.
 */
@Composable
private fun showGridItem(list: List<TextValueComponentVD>, i: Int) = TextComponent(
    componentVD = TextComposeComponentVD(
        values = listOf(
            list[i]
        )
    )
)

// Label and value cells, in pairs, for one payment row.
private fun createRowValues(
    componentVD: TransactionHistoryComponentVD,
    value: PaymentHistoryViewData?
): List<TextValueComponentVD> =
    mutableListOf<TextValueComponentVD>().also { list ->
        componentVD.composeComponentStyle.let { style ->
            list.add(
                TextValueComponentVD(
                    label = componentVD.invoiceIDLabel,
                    labelTextStyle = style.primaryTextStyle
                )
            )
            // Each value cell casts its field to UiTextBlockSectionViewData and takes text.plain.
            // A null row, a null field or a field of another type all give a null label instead of
            // failing.
            list.add(
                TextValueComponentVD(
                    label = (value?.invoiceId as? UiTextBlockSectionViewData)?.text?.plain,
                    labelTextStyle = style.secondaryTextStyle
                )
            )
            // Label cells come from componentVD and use primaryTextStyle, while value cells use
            // secondaryTextStyle. Keeping this alternation places each label directly before its
            // value.
            list.add(
                TextValueComponentVD(
                    label = componentVD.dateCreatedLabel,
                    labelTextStyle = style.primaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = (value?.dateCreated as? UiTextBlockSectionViewData)?.text?.plain,
                    labelTextStyle = style.secondaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = componentVD.statusLabel,
                    labelTextStyle = style.primaryTextStyle
                )
            )
            // For example, when value is null because an item failed the cast in the caller, this
            // cell and every other value cell get a null label, while the six label cells still
            // show their captions.
            list.add(
                TextValueComponentVD(
                    label = (value?.status as? UiTextBlockSectionViewData)?.text?.plain,
                    labelTextStyle = style.secondaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = componentVD.paymentMethodLabel,
                    labelTextStyle = style.primaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = (value?.paymentMethod as? UiTextBlockSectionViewData)?.text?.plain,
                    labelTextStyle = style.secondaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = componentVD.productTypeLabel,
                    labelTextStyle = style.primaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = (value?.productType as? UiTextBlockSectionViewData)?.text?.plain,
                    labelTextStyle = style.secondaryTextStyle
                )
            )
            // Adding or removing a pair changes list.size, and showGrid passes that size to
            // GridComponent, so no separate count has to be kept in step.
            list.add(
                TextValueComponentVD(
                    label = componentVD.totalAmountLabel,
                    labelTextStyle = style.primaryTextStyle
                )
            )
            list.add(
                TextValueComponentVD(
                    label = (value?.totalAmount as? UiTextBlockSectionViewData)?.text?.plain,
                    labelTextStyle = style.secondaryTextStyle
                )
            )
        }
    }
