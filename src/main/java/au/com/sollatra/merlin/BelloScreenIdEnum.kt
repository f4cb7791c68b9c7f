/*
 * Maps screen id strings to constants; fromId returns the caller's default when the id is null or
 * matches no entry.
 */
package au.com.sollatra.merlin

enum class BelloScreenIdEnum(
    val id: String
) {
    CONVERSATION_LIST(
        id = "belloConversationList"
    ),
    CONVERSATION(
        id = "belloConversation"
    );

    companion object {
        fun fromId(findValue: String?, defValue: BelloScreenIdEnum): BelloScreenIdEnum {
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}
