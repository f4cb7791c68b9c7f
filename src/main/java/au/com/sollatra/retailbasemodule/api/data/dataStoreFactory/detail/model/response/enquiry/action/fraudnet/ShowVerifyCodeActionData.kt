package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Shows the SMS code check ("showVerifyCode"); the common action fields only. */
open class ShowVerifyCodeActionData : Action()
