package listingcards

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData

/**
 * The items of a results page flow, one per row of the list: a flow grid gives its cards, any other
 * child (a heading, an ad, a banner) is an item of its own, in page order. canPaginate tells the
 * page flow whether more pages can be loaded (the page's metadata holds a pagination entry).
 */
fun extractListingItems(pageFlow: TQPageFlowStackViewData, canPaginate: Boolean): MutableList<TQTypeBase> {
    pageFlow.canPaginate = canPaginate
    return pageFlow.childrenList.flatMapTo(mutableListOf()) { child ->
        if (child is TQFlowGridViewData) child.childrenList else listOf(child)
    }
}
