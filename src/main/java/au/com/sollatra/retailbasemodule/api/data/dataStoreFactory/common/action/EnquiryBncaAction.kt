package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Goes on to submit the bnca enquiry ("goToSubmitEnquiryBnca"); the common action fields only. */
open class EnquiryBncaAction : Action()
