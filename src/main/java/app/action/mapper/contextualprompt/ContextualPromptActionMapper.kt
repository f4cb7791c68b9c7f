package app.action.mapper.contextualprompt

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ContextualPromptActionData
import au.com.sollatra.basemodule.common.viewdata.action.contextualprompt.ContextualPromptActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the contextual-prompt action to its view data: where it was raised and its tracking. A null action maps to null. */
class ContextualPromptActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ContextualPromptActionViewData, ContextualPromptActionData> {

    override fun executeMapping(type: ContextualPromptActionData?): ContextualPromptActionViewData? = type?.let {
        ContextualPromptActionViewData(it.source, it.actionType, trackingViewDataMapper.executeMapping(it.tracking))
    }
}
