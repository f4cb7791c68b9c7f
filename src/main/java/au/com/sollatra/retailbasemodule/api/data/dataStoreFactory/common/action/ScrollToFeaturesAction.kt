package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Scrolls the listing to its features ("scrollToFeatures"); the common action fields only. */
open class ScrollToFeaturesAction : Action()
