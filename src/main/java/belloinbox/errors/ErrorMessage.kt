/*
 * Gives each error case a string key and a fallback text, and the sealed type lets callers match
 * every case exhaustively.
 */
package belloinbox.errors

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource

/**
 * The private constructor means only the cases nested here can extend this class.
 */
sealed class ErrorMessage private constructor(
    val messageKey: String,
    val fallbackMessage: StringSource
) {
    /**
     * The server-supplied key doubles as messageKey, and the fallback is a plain string rather
     * than a string resource.
     */
    data class ServerToast(val partialsKey: String) :
        ErrorMessage(partialsKey, fallbackMessage = StringSource.NonRes(""))

    /**
     * The limit "450" is passed as a plain-string format argument to the resource.
     */
    data object MaxAttachmentSize : ErrorMessage(
        "attachmentFileExceeded",
        StringSource.Res(R.string.select_file_with_size_limit, listOf(StringSource.NonRes("450")))
    )

    data object VoiceCallError : ErrorMessage(
        "voiceCallError",
        StringSource.Res(R.string.message_generic_voice_call_error)
    )

    data object CameraFailed :
        ErrorMessage("cameraFailed", StringSource.Res(R.string.error_opening_camera))

    data object AttachmentSendFailed : ErrorMessage(
        "attachmentUploadFailed", StringSource.Res(R.string.message_error_sending_attachment)
    )

    data object MessageSendFailed : ErrorMessage(
        "messageSendFailed", StringSource.Res(R.string.message_error_sending_text_message)
    )

    data object NoInternetConnection : ErrorMessage(
        "noInternetConnection", StringSource.Res(R.string.generic_no_connection_message)
    )
}
