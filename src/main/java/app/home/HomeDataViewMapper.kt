/*
 * Builds a HomeDataView from HomeData by handing each part to its own mapper: the section list to
 * SectionViewDataMapper, the unmissable section to UnmissableDataViewMapper and the tracking data
 * to TrackingViewDataMapper2. A null HomeData gives null.
 */
package app.home

import app.home.data.HomeData
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import evnetia.SectionViewDataMapper

internal open class HomeDataViewMapper(
    private val sectionViewDataMapper: SectionViewDataMapper,
    private val unmissableDataViewMapper: UnmissableDataViewMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : DataMapper<HomeDataView?, HomeData?> {

    override fun executeMapping(type: HomeData?): HomeDataView? {
        return type?.let { homeData ->
            val sectionViewDataList = homeData.sections?.mapNotNull { section ->
                sectionViewDataMapper.executeMapping(section)
            } as MutableList<SectionViewData>?
            val unmissableDataView = homeData.unmissableSection?.let { unmissableData ->
                unmissableDataViewMapper.executeMapping(unmissableData)
            }
            // Each of the three parts is null when its source is null, independent of the others.
            val trackingDataView = homeData.trackingData?.let { trackingDataViewMapper.executeMapping(it) }
            HomeDataView(sectionViewDataList, unmissableDataView, trackingDataView)
        }
    }
}
