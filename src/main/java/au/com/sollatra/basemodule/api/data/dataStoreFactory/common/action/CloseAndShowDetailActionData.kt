package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Closes the current screen and shows the listing's details ("closeAndShowDetails"); the common action fields only. */
open class CloseAndShowDetailActionData : Action()
