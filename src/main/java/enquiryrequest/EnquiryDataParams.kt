package enquiryrequest

import java.io.Serializable

/**
 * The body of a call-back request (the enquiry endpoint): the contact's name and phone, the message,
 * the reason chosen for the call, the state and silo, and which request it is.
 */
data class EnquiryDataParams(
    var name: String? = null,
    var fullName: String? = null,
    var phoneNumber: String? = null,
    var message: String? = null,
    var phoneReason: String? = null,
    var state: String? = null,
    var silo: String? = null,
    var isCallBack: Boolean? = null,
    var isDealershipPreviewApply: Boolean? = null
) : Serializable
