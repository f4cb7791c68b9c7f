package au.com.sollatra.belloinboxmodule.model.call

/**
 * What the after-call survey is told about the call.
 */
data class SurveyProperties(
    val conversationId: String?,
    val callDurationInSeconds: Int,
    val callType: CallType,
) {
    enum class CallType(val value: String) {
        PRE_ENQUIRY("preEnquiry"),
        POST_ENQUIRY("postEnquiry"),
    }
}
