package au.com.sollatra.bellobasemodule.tracking.model.optimizely

import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData

/** The Optimizely events of a tracking block, copied. */
class OptimizelyViewDataMapper {
    fun map(events: List<String>?): OptimizelyViewData? = events?.let { OptimizelyViewData(events = it.toList()) }
}
