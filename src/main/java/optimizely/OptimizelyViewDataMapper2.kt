/*
 * Converts OptimizelyData into OptimizelyViewData by copying its event list without null entries;
 * a null input gives null.
 */
package optimizely

import au.com.sollatra.basemodule.api.data.commons.tracking.OptimizelyData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData
import mapper.ViewDataMapper
open class OptimizelyViewDataMapper2 : ViewDataMapper<OptimizelyViewData, OptimizelyData> {

    override fun executeMapping(type: OptimizelyData?): OptimizelyViewData? {
        return if (type != null) {
            // For example, events [a, null, b] become an ArrayList [a, b], while a null events
            // list stays null.
            val events: ArrayList<String>? = type.events?.filterNotNullTo(ArrayList())
            OptimizelyViewData(events)
        } else {
            null
        }
    }
}
