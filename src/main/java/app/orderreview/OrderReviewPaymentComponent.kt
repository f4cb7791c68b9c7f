/*
 * Draws an order review card that lists cart items, each with a description, optional vehicle
 * details, optional upgrade, downgrade and remove link buttons, and a price on the right. The
 * card's size, spacing, shape, background and text styles all come from the composeComponentStyle
 * of the given view data. Each link button is built by CreateLinkButton, and its tap is handed
 * back to the caller through onLinkClick together with the action of the link that was tapped. The
 * item at the last index of the orders list gets the title text style and wider vertical padding,
 * and no divider is drawn after it.
 */
package app.orderreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.OrderReviewPaymentComponentVD
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.toComposeShape
import styling.toHorizontalArrangement

/**
 * Only entries of orders that are SellerAdvertCartItemViewData produce a row. Other entries are
 * skipped, but they still count toward index and lastIndex. So the last-item styling appears only
 * when the final entry of the list is a cart item.
 */
@Composable
fun OrderReviewPaymentComponent(
    componentVD: OrderReviewPaymentComponentVD,
    onLinkClick: ((ActionViewData?) -> Unit)? = null
) {
    val componentStyle = componentVD.composeComponentStyle
    // apply makes the style's spacing, componentSize, shape and primaryBgColor readable here
    // without a prefix. The same object is also used by name as componentStyle further down.
    componentStyle.apply {
        // The margin sides are plain numbers, turned into dp below. They inset the Surface inside
        // the outer column, so the card's background does not reach the column's edges.
        val sSpace = spacing.margin
        val modifier = Modifier
            .withComponentSize(componentSize)
            .padWithSpacingEnd(spacing)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            // The Surface paints the card's shape and primary background behind all item rows.
            Surface(
                modifier = Modifier.padding(
                    start  = sSpace.start.dp,
                    top    = sSpace.top.dp,
                    end    = sSpace.end.dp,
                    bottom = sSpace.bottom.dp
                ),
                shape = shape.toComposeShape(),
                color = primaryBgColor.toComposeColor()
            ){
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // When orders is null, no rows are drawn and the card stays empty.
                    componentVD.orders?.forEachIndexed { index,item ->
                        // Re-read on every item; no last index means no item is treated as the last one
                        val lastIndex = componentVD.orders?.lastIndex
                        if (item is SellerAdvertCartItemViewData) {

                            // These labels are read here only to choose the start padding of the
                            // link column. The buttons themselves read the labels again inside
                            // that column.
                            val upgradeLabel = item.upgradeLink?.label
                            val downgradeLabel = item.downgradeLink?.label

                            // Every row but the last gets 8dp above and below. The last row gets
                            // 12dp, so the card's bottom edge has more room. With three orders,
                            // indexes 0 and 1 get 8dp and index 2 gets 12dp.
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(
                                        top = if(index != lastIndex) 8.dp else 12.dp,
                                        start = 8.dp,
                                        end = 16.dp,
                                        bottom = if(index != lastIndex) 8.dp else 12.dp
                                    ),
                                horizontalArrangement = componentStyle.spacing.toHorizontalArrangement(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(
                                    modifier = Modifier.wrapContentHeight(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.Start
                                ){
                                    Column(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .padding(start = 8.dp),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ){
                                        // A null description shows as empty text, which keeps the
                                        // row's layout in place. The last item uses the title
                                        // style, and the others use the primary style.
                                        Text(
                                            item.description ?: "",
                                            textAlign = TextAlign.Start,
                                            style = if( index != lastIndex ) componentStyle.getPrimaryTextStyle()
                                            else componentStyle.getTitleTextStyle()
                                        )
                                        // Vehicle details are drawn in the secondary style, and
                                        // only when the value is non-null and passes
                                        // isNotNullOrEmpty.
                                        item.vehicleDetails?.let {
                                            if (it.isNotNullOrEmpty())
                                                Text(
                                                    item.vehicleDetails ?: "",
                                                    textAlign = TextAlign.Start,
                                                    style = componentStyle.getSecondaryTextStyle()
                                                )
                                        }
                                    }

                                    // A single long link label needs an offset; short ones stay flush
                                    val linksStartPadding = if(upgradeLabel != null && downgradeLabel == null)
                                        // With only the upgrade label present, a 12-character
                                        // label gives 8dp and a 5-character label gives 0dp. When
                                        // both labels are present, or both are null, the final
                                        // branch gives 8dp.
                                        if((upgradeLabel?.length ?: 0) >= 9) 8.dp else 0.dp
                                    else if((downgradeLabel != null && upgradeLabel == null))
                                        // The padding choice checks labels only for null. An empty
                                        // label that is not null still counts as present here,
                                        // even though the column below draws no button for it.
                                        if((downgradeLabel.length >= 9)) 8.dp else 0.dp
                                    else 8.dp

                                    Column(
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .padding(start = linksStartPadding),
                                        horizontalAlignment = Alignment.Start
                                    ){
                                        val upgradeLabel = item.upgradeLink?.label
                                        // A button is added only when the label passes
                                        // isNotNullOrEmpty. Its tap forwards the action of this
                                        // same upgrade link.
                                        if(upgradeLabel.isNotNullOrEmpty()){
                                            CreateLinkButton(upgradeLabel!!) {
                                                // If no onLinkClick was supplied, the tap is
                                                // ignored.
                                                onLinkClick?.invoke(item.upgradeLink?.action)
                                            }
                                        }

                                        val downgradeLabel = item.downgradeLink?.label
                                        // The downgrade button is stacked under the upgrade button
                                        // in the same padded column. It forwards the downgrade
                                        // link's action.
                                        if(downgradeLabel.isNotNullOrEmpty()){
                                            CreateLinkButton(downgradeLabel!!) {
                                                onLinkClick?.invoke(item.downgradeLink?.action)
                                            }
                                        }
                                    }

                                    // The remove button sits below the link column, not inside it.
                                    // That is why linksStartPadding never offsets it.
                                    val removeLabel = item.deleteLink?.label
                                    if(removeLabel.isNotNullOrEmpty()){
                                        CreateLinkButton(removeLabel!!) {
                                            onLinkClick?.invoke(item.deleteLink?.action)
                                        }
                                    }
                                }

                                // weight(1f) gives the price all the row width left after the
                                // description column has measured itself, and TextAlign.End keeps
                                // the price against the row's right edge. A null price shows as
                                // empty text.
                                Text(
                                    item.price ?: "",
                                    modifier = Modifier.weight(1f),
                                    textAlign = TextAlign.End,
                                    style = componentStyle.getPrimaryTextStyle()
                                )
                            }

                            // A divider goes only between rows, so none is drawn under the item at
                            // the last index.
                            if(index != lastIndex){
                                Divider(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    color = ColorUtils.tqBackgroundSubtle.toComposeColor(),
                                    thickness = 0.5.dp
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}


/**
 *  Create link button based on given label string and an on click listener.
 */
@Composable
fun CreateLinkButton(label: String, onClick: (() -> Unit)?){
    // The link's own action only carries the tap; ButtonComponent passes a tap on only with one.
    ButtonComponent(
        componentVD = ToolbarVdFactory.createGenericButton(
            title = label,
            actionViewData = ActionViewData(),
            stylingId = StylingButtonID.PLAIN_WEBLINK.id,
            sizeModifier = ComponentSize(Size.WrapContent, Size.Fixed(24))
        )
    ) {
        // The button is built with an empty ActionViewData, plain web-link styling,
        // content-wrapping width and a fixed height of 24. A tap runs onClick, and when onClick is
        // null the tap does nothing.
        onClick?.invoke()
    }
}
