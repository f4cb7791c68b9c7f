package au.com.sollatra.bellobasemodule.projectretail.action.showitemdetails

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the details of the listing a conversation is about: [silo] and [id] name the listing,
 * [key] is the action's key ("showItemDetails").
 */
@Instrumented
class ShowItemDetailsActionVD(
    val key: String? = null,
    val silo: String? = null,
    val id: String? = null,
) : ActionViewData(actionType = key)
