package au.com.sollatra.myaccountmodule.ui.inbox

/**
 * The two tabs of the member's inbox: notifications and messages.
 */
enum class JoinCenterInboxType {
    NOTIFICATIONS,
    MESSAGES
}
