package au.com.sollatra.belloinboxmodule.model.call

/**
 * What the after-call survey is told about the call.
 */
data class SurveyProperties(
    val conversationId: String?,
    val callDurationInSeconds: Int,
    val callType: CallType,
) {
    /** The survey intercept shown after the call: the call type's own (InboxReceivedServiceImpl.showSurvey). */
    val surveyId: String get() = callType.value

    enum class CallType(val value: String) {
        PRE_ENQUIRY("preEnquiry"),
        POST_ENQUIRY("postEnquiry"),
    }
}
