package calls

/**
 * The call a conversation's audio-call action asks for: its conversation, the other participant's
 * name and the vehicle's title, as the call screen shows them.
 */
data class CallData(
    val conversationId: String,
    val participant: String,
    val vehicle: String,
)
