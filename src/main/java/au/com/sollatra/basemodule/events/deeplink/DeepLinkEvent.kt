package au.com.sollatra.basemodule.events.deeplink

/**
 * The deep-link event posted on the EventBus is the one the message bus carries.
 */
typealias DeepLinkEvent = au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
