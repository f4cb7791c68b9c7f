/*
 * Converts link control data into view data and also attaches a compose button description built
 * from the mapped result, so the link is described as a transparent normal button.
 */
package app.globalsell.link

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import mapper.ViewDataMapper

class LinkControlMapper constructor(private val actionMapper: ActionMapper2) :
    ViewDataMapper<LinkControlViewData, LinkControlData> {
    override fun executeMapping(type: LinkControlData?): LinkControlViewData? {
        // Null input returns null. The button is built inside apply after the view data exists, so
        // its title and action come from the already mapped label and action rather than from the
        // raw data.
        return type?.let {
            LinkControlViewData(
                action = actionMapper.executeMapping(type.action),
                id = it.id,
                label = it.label,
                type = it.type
            ).apply {
                this.composeComponentVD = ButtonComponentVD(
                    title = this.label,
                    actionViewData = this.action,
                    stylingId = StylingButtonID.TRANSPARENT_NORMAL.id
                )
            }
        }
    }
}
