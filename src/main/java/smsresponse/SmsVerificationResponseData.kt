package smsresponse

import java.io.Serializable

/** The answer to an SMS verification post: a code was sent, or the number is verified. */
data class SmsVerificationResponseData(
    val status: String? = null,
    val success: Boolean? = null,
    val verified: Boolean? = null,
    val mobileNumber: String? = null,
    val message: String? = null
) : Serializable
