/*
 * Converts submit action data into view data and returns null for a null source. Tracking and
 * parameters each go through their own injected mapper, and the other fields are copied across,
 * except url, which orDefault picks from url and defaultUrl.
 */
package app.mapper.action

import sellmapper.ParametersMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.entity.action.SubmitActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData

class SubmitActionMapper(
    private val parametersMapper: ParametersMapper,
    private val trackingMapper: TrackingViewDataMapper2
) : DataMapper<SubmitActionViewData, SubmitActionData> {

    override fun executeMapping(type: SubmitActionData?): SubmitActionViewData? = type?.let {
        SubmitActionViewData(
            actionType = it.actionType,
            chosenMediaUrl = it.chosenMediaUrl,
            firebaseId = it.firebaseId,
            url = orDefault(it.url, it.defaultUrl),
            method = it.method,
            tracking = trackingMapper.executeMapping(it.tracking),
            parameters = parametersMapper.executeMapping(it.parameters)
        )
    }
}
