package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Asks for a call back ("requestCallback"); the common action fields only. */
open class RequestCallbackActionData : Action()
