/*
 * Builds vertical action view data by putting the injected base API URL in front of the action's
 * path. It returns an object even for a null source, with null actionType and params.
 */
package app.mapper.action

import au.com.sollatra.globalsellmodule.data.entity.action.VerticalActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.VerticalActionViewData
import mapper.ViewDataMapper

class VerticalActionMapper(
    private val baseApiUrl: String,
) : ViewDataMapper<VerticalActionViewData, VerticalActionData> {

    override fun executeMapping(type: VerticalActionData?): VerticalActionViewData? {
        val actionType = type?.actionType
        val params = type?.params
        // Adding a nullable value to a String appends the text "null" when type or its path is
        // null, so url is never null.
        val url = baseApiUrl +  type?.path

        return VerticalActionViewData(
            actionType = actionType,
            url = url,
            params = params
        )
    }
}
