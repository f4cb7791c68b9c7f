package au.com.sollatra.basemodule.events.deeplink

import au.com.sollatra.basemodule.events.EventChannel

/**
 * The EventBus channel of deep links the main screen routes to a tab.
 */
class DeepLinkEvents : EventChannel<DeepLinkEvent>()
