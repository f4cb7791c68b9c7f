/*
 * Sealed meeting error hierarchy. Each subclass is a Throwable whose message is a fixed error
 * code, plus a displayable string source. The base default builds display text from the
 * exception's message, but all three subclasses supply the same generic voice call error resource
 * instead.
 */
package au.com.sollatra.belloinboxmodule.data.model

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class MeetingError(
    val errorCode: String,
    val exception: Throwable? = null,
    val displayMessage: StringSource = StringSource.NonRes(exception?.message.orEmpty())
) : Throwable(errorCode, exception) {

    /**
     * Passes no exception to the base. The overriding cause property still returns the given
     * value, so reading cause gives it back.
     */
    @Instrumented
    data class SessionDetailsNotReceived(override val cause: Throwable? = null) : MeetingError(
        errorCode = ERROR_SESSION_DETAILS_NOT_RECEIVED,
        displayMessage = StringSource.Res(R.string.message_generic_voice_call_error)
    )

    @Instrumented
    data class TelecomSDKErrorWhileAddingCall(val error: Throwable? = null) : MeetingError(
        errorCode = ERROR_TELECOM_SDK_WHILE_ADDING_CALL,
        exception = error,
        displayMessage = StringSource.Res(R.string.message_generic_voice_call_error)
    )

    /**
     * sdkErrorCode is kept only as a data property and is not passed to the base, so the message
     * stays the fixed code.
     */
    @Instrumented
    data class TelecomSDKErrorWhileSettingCallActive(val sdkErrorCode: Int) : MeetingError(
        errorCode = ERROR_TELECOM_SDK_WHILE_SETTING_CALL_ACTIVE,
        displayMessage = StringSource.Res(R.string.message_generic_voice_call_error)
    )

    companion object {
        /**
         * Codes are four-digit strings, which keep their leading zeros.
         */
        private const val ERROR_SESSION_DETAILS_NOT_RECEIVED = "0001"
        private const val ERROR_TELECOM_SDK_WHILE_ADDING_CALL = "0002"
        private const val ERROR_TELECOM_SDK_WHILE_SETTING_CALL_ACTIVE = "0003"
    }
}
