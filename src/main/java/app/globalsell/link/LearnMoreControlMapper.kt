/*
 * Converts learn-more link data into its view data, passing the nested action through the injected
 * action mapper while copying id, label and type unchanged.
 */
package app.globalsell.link

import app.mapper.action.ActionMapper2
import au.com.sollatra.globalsellmodule.data.entity.control.link.LearnMoreControlLinkData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LearnMoreControlLinkViewData

class LearnMoreControlMapper constructor(private val actionMapper: ActionMapper2) :
    au.com.sollatra.basemodule.util.DataMapper<LearnMoreControlLinkViewData, LearnMoreControlLinkData> {
    override fun executeMapping(type: LearnMoreControlLinkData?): LearnMoreControlLinkViewData? {
        // A null input yields null, and in that case the action mapper is not called.
        return type?.let {
            LearnMoreControlLinkViewData(
                action = actionMapper.executeMapping(type.action),
                id = it.id,
                label = it.label,
                type = it.type
            )
        }
    }
}
