package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Shows the TalroVik screen ("showTalroVik"); the common action fields only. */
open class ShowTalroVikActionData : Action()
