/*
 * Defines a closed set of info dialogs, each fixing its message, accept label, optional cancel
 * label, optional title and cancelable flag. Fixed cases are data objects, while cases that carry
 * a custom message or an error are data classes. All texts are StringSource values, either
 * resource-based or plain strings.
 */
package au.com.sollatra.belloinboxmodule.model

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.core.ui.utils.StringSource

sealed class InfoDialog(
    open val message: StringSource,
    open val acceptButtonLabel: StringSource,
    open val cancelButtonLabel: StringSource? = null,
    open val title: StringSource? = null,
    open val cancelable: Boolean = true
){
    data object SendTextURLNotFound: InfoDialog(
        title = StringSource.Res(R.string.title_error_sending_text_message),
        message = StringSource.Res(R.string.message_error_sending_text_message),
        acceptButtonLabel = StringSource.Res(R.string.label_btn_close)
    )

    data object NoInternetConnectionForCall: InfoDialog(
        message = StringSource.Res(R.string.message_check_internet_connection_to_call),
        acceptButtonLabel = StringSource.Res(R.string.label_ok)
    )

    /**
     * Callers may replace the message and title, but the close label stays fixed.
     */
    data class VideoUploadError(
        override val message: StringSource = StringSource.Res(R.string.unexpectedError),
        override val title: StringSource? = StringSource.Res(R.string.title_error_video)
    ): InfoDialog(
        acceptButtonLabel = StringSource.Res(R.string.label_btn_close),
        message = message,
        title = title
    )

    /**
     * Both voice-call error cases set cancelable to false.
     */
    data object UnknownVoiceCallingError: InfoDialog(
        message = StringSource.Res(R.string.message_generic_voice_call_error),
        acceptButtonLabel = StringSource.Res(R.string.label_ok),
        cancelable = false
    )

    /**
     * Falls back to the generic voice-call message when the error has no displayMessage.
     */
    data class VoiceCallingError(val error: MeetingError): InfoDialog(
        message = error.displayMessage ?: StringSource.Res(R.string.message_generic_voice_call_error),
        acceptButtonLabel = StringSource.Res(R.string.label_ok),
        cancelable = false
    )

    /**
     * Uses an empty message and accept label, with no title or cancel label.
     */
    data object DismissAll: InfoDialog(StringSource.NonRes(""), StringSource.NonRes(""))
}
