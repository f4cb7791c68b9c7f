/*
 * Builds scrolling-header nav feature view data from API data. Unlike the sibling mappers, it
 * returns view data whenever data is non-null, even when typeResolver is unset or the child does
 * not resolve.
 */
package navigation.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQScrollingHeaderNavFeatureData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollingheader.TQScrollingHeaderNavFeatureViewData

class ScrollingHeaderNavFeatureMapper {
    var typeResolver: ChildDataMapper? = null

    fun toViewData(data: TQScrollingHeaderNavFeatureData?): TQScrollingHeaderNavFeatureViewData? =
        data?.let { dataNotNull ->
            TQScrollingHeaderNavFeatureViewData(
                type = data.type,
                child = typeResolver?.mapChild(dataNotNull.child)
            )
        }
}
