package au.com.sollatra.belloinboxmodule.model

/**
 * The actions the host app offers in a conversation's menu.
 */
enum class ConversationMenuItem {
    Report,
    Delete,
}
