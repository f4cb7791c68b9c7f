package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Closes the finance offer ("financeClose"); the common action fields only. */
open class FinanceCloseActionData : Action()
