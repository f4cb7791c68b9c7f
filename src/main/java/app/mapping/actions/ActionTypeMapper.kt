/*
 * Copies an ActionItem's id, title, description, value and url into an ActionViewData2; a null
 * item maps to null.
 */
package app.mapping.actions

import app.actions.entity.ActionItem
import app.actions.viewdata.ActionViewData2
import au.com.sollatra.basemodule.util.DataMapper

class ActionTypeMapper : DataMapper<ActionViewData2, ActionItem> {
    override fun executeMapping(type: ActionItem?): ActionViewData2? = type?.let {
        ActionViewData2(
            it.id, it.title, it.description, it.value, it.url
        )
    }
}
