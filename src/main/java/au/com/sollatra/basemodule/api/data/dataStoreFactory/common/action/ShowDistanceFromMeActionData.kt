package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Shows the listing's distance from the user ("showDistanceFromMe"); the common action fields only. */
open class ShowDistanceFromMeActionData : Action()
