package calllog

import java.io.Serializable

/** The answer to a call-log post; the screens only read whether it succeeded. */
data class CallLogResponse(
    val success: Boolean? = null,
    val message: String? = null
) : Serializable
