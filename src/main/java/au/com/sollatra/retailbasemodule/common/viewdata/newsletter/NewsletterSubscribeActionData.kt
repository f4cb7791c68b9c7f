package au.com.sollatra.retailbasemodule.common.viewdata.newsletter

import au.com.sollatra.basemodule.api.data.commons.Action

// RetailActionDeserializer gives it for its actionType.
/** Signs the member up to the newsletter ("newsletterSignup"); the common action fields only. */
open class NewsletterSubscribeActionData : Action()
