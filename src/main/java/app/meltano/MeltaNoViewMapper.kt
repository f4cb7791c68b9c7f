package app.meltano

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQMeltaNoData
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData

/**
 * Responsive hide view data mapper.
 *
 * This mapper is repsonisble for mapping an API MeltaNoData into MeltaNo ViewData.
 * It delegates mapping of the contents of MeltaNoData child to the [ChildDataMapper].
 */
class MeltaNoViewMapper {

    /**
     * Assigned after construction; while it is null, mapped view data is still produced, but with
     * a null child.
     */
    var dataMapper: ChildDataMapper? = null

    fun mapToViewData(data: TQMeltaNoData?): TQMeltaNoViewData? {
        // Returns null only when data is null.
        return data?.let {
            TQMeltaNoViewData(data.type, data.isHidden, data.child?.let { child -> dataMapper?.mapChild(child) })
        }
    }
}
