package viewdata.mapper

import com.sollatra.torq_android_shared.api.model.listing.TQQueryParamsData
import com.sollatra.torq_android_shared.widget.listing.TQQueryParamsViewData

/**
 * Maps the query params sent with TORQ metadata to their view data. A null input maps to null.
 */
class QueryParamsMapper {

    fun map(queryParams: TQQueryParamsData?): TQQueryParamsViewData? = queryParams?.let {
        TQQueryParamsViewData(it.type, it.events)
    }
}
