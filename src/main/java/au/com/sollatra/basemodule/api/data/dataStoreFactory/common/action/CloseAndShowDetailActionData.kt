package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// Written by app-a-l (owner: base; agreed 23:09): absent from the tree; RetailActionDeserializer gives it for its actionType.
/** Closes the current screen and shows the listing's details ("closeAndShowDetails"); the common action fields only. */
open class CloseAndShowDetailActionData : Action()
