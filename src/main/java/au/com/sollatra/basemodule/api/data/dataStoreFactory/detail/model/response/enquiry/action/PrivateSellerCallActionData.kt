package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Calls a private seller ("norbeNiaCall"); the common action fields only. */
open class PrivateSellerCallActionData : Action()
