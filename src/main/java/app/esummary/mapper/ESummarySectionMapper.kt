/*
 * Maps editorial summary section data to view data, copying title, summary and content and
 * converting tracking through the injected tracking mapper.
 */
package app.esummary.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.ESummarySectionData
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ESummarySectionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ESummarySectionViewData?, ESummarySectionData?> {

    override fun executeMapping(type: ESummarySectionData?): ESummarySectionViewData? {
        // A null input yields null without calling the tracking mapper.
        return type?.let {
            ESummarySectionViewData(
                it.title,
                it.summary,
                trackingViewDataMapper.executeMapping(it.tracking),
                it.content,
            )
        }
    }
}
