package smsrequest

import java.io.Serializable

/**
 * The body of an SMS verification post: the mobile number, the managed contact the enquiry goes to, and the
 * code the member typed (null when the code is first requested).
 */
data class SmsVerificationRequestData(
    val mobileNumber: String? = null,
    val managedContact: String? = null,
    val code: String? = null
) : Serializable
