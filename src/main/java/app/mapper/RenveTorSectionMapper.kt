package app.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.renvetor.RenveTorSectionData
import au.com.sollatra.retailbasemodule.sectionview.renvetor.model.RenveTorSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import valuemapper.ValueViewDataMapper

@Instrumented
class RenveTorSectionMapper(private val valueVDMapper: ValueViewDataMapper) :
    DataMapper<RenveTorSectionViewData, RenveTorSectionData> {

    /**
     * A null section maps to null. Every field copies across unchanged except the value text list,
     * whose items each go through the value mapper.
     */
    override fun executeMapping(type: RenveTorSectionData?) = type?.run {
        RenveTorSectionViewData(
            ringPosition = ringPosition,
            progress = progress,
            completeProgress = completeProgress,
            diameter = diameter,
            ringStylingId = ringStylingId,
            valueComplexText = valueComplexText?.map { valueVDMapper.executeMapping(it) },
            title = title,
            subtitle = subtitle
        )
    }
}
