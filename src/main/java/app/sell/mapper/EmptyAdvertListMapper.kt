/*
 * Builds the empty advert list view data from the title, the description used as subtitle, and a
 * mapped action control. It never returns null. A null input still yields an object whose title
 * and subtitle are null and whose control is whatever the control mapper gives for null.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.EmptyAdvertListData
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.globalsell.control.ControlMapper
import mapper.ViewDataMapper

@Instrumented
class EmptyAdvertListMapper(private val controlMapper: ControlMapper) :
    ViewDataMapper<EmptyAdvertListViewData?, EmptyAdvertListData?> {
    override fun executeMapping(type: EmptyAdvertListData?): EmptyAdvertListViewData? {
        return EmptyAdvertListViewData(
            title = type?.title,
            subtitle = type?.description,
            actionControl = controlMapper.executeMapping(type?.control),
        )
    }
}
