package app.action.mapper.myaccount

import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the my-account actions (showMyCar, addCar, showMessages, ...) to their view data. The project-retail action mapper builds its view data; a null action maps to null. */
class MyAccountActionMapper(
    private val baseActionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<ActionViewData, MyAccountActionData> {

    override fun executeMapping(type: MyAccountActionData?): ActionViewData? = baseActionMapper.executeMapping(type)
}
