package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Shows the price's on-road costs ("onRoadCosts"); the common action fields only. */
open class DisplayPriceActionTypeData : Action()
