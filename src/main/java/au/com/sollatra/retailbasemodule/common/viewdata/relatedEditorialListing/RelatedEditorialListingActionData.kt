package au.com.sollatra.retailbasemodule.common.viewdata.relatedEditorialListing

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** The "signUp" action (RetailActionDeserializer reads signUp as it); the common action fields only. */
open class RelatedEditorialListingActionData : Action()
