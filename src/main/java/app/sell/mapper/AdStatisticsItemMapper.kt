/*
 * Converts one statistics item to view data, and null input returns null. Value, title and change
 * are passed by position, so their order must match the view data constructor's parameter order.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsItemData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdStatisticsItemMapper : DataMapper<AdStatisticsItemSectionViewData?, AdStatisticsItemData?> {
    override fun executeMapping(type: AdStatisticsItemData?): AdStatisticsItemSectionViewData? {
        return type?.run { AdStatisticsItemSectionViewData(this.value, this.title, this.change) }
    }
}
