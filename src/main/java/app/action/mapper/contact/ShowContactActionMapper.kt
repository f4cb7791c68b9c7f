package app.action.mapper.contact

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowContactActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.showContact.DoneActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD
import au.com.sollatra.basemodule.util.DataMapper
import sections.ContactCallback

/**
 * Maps the show-contact action to its view data: its title, its sections (through the contact
 * callback, the section mapper of the screen that shows the form) and the completing button, whose
 * action goes through the action mapper set last. Without a callback the form has no sections;
 * a null action maps to null.
 */
class ShowContactActionMapper : DataMapper<ShowContactActionVD, ShowContactActionData> {

    private var contactCallback: ContactCallback? = null
    private var actionViewDataMapper: DataMapper<ActionViewData, BaseActionData>? = null

    fun setContactCallback(callback: ContactCallback?) {
        contactCallback = callback
    }

    fun setActionViewDataMapper(mapper: DataMapper<ActionViewData, BaseActionData>?) {
        actionViewDataMapper = mapper
    }

    override fun executeMapping(type: ShowContactActionData?): ShowContactActionVD? = type?.let {
        ShowContactActionVD(
            actionType = it.actionType,
            sections = it.sections?.mapNotNull { section -> contactCallback?.executeMapping(section) },
            done = it.done?.let { done -> DoneActionVD(done.label, actionViewDataMapper?.executeMapping(done.action)) },
            title = it.title
        )
    }
}
