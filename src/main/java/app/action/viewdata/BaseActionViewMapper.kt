package app.action.viewdata

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/**
 * The action mapper the section mappers hand their actions to (buttons, links, cells): an action of
 * the API to its view data, by toViewData. ActionViewDataMapper is the app's one.
 */
abstract class BaseActionViewMapper : DataMapper<ActionViewData, BaseActionData> {

    abstract fun toViewData(type: BaseActionData?): ActionViewData?

    override fun executeMapping(type: BaseActionData?): ActionViewData? = toViewData(type)
}
