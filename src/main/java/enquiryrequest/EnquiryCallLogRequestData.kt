package enquiryrequest

import java.io.Serializable

/** The body of a call-log post (a call to the seller was made); the screens send it empty. */
class EnquiryCallLogRequestData : Serializable
