package au.com.sollatra.bellobasemodule.retailListeners

/**
 * What the inbox tells its host app: the user interacted with a conversation, and the navigation
 * host the inbox now navigates in.
 */
interface RetailListeners {
    fun onInteraction()

    fun onNavId(navId: Int)
}
