/*
 * Converts expanded listing data into view data by passing its single child through a child mapper
 * that is set with setItemMapper.
 */
package lorvano

import com.sollatra.torq_android_shared.api.model.listing.TQExpandedData
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import app.viewmapper.ChildDataMapper

class TQExpandedMapper {

    /**
     * While this is unset, the child maps to null but the type is still copied.
     */
    private var itemMapper: ChildDataMapper? = null

    fun map(data: TQExpandedData?): TQExpandedViewData? {
        return data?.let {
            TQExpandedViewData(
                child = itemMapper?.mapChild(it.child),
                type = it.type,
            )
        }
    }

    fun setItemMapper(mapper: ChildDataMapper?) {
        itemMapper = mapper
    }
}
