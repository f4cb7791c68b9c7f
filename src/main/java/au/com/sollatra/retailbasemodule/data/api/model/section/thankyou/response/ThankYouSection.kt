package au.com.sollatra.retailbasemodule.data.api.model.section.thankyou.response

import java.io.Serializable

// Only the listing detail screen uses it.
/** A section of an enquiry answer; a "thankYou" one carries the message shown to the member. */
class ThankYouSection(
    val type: String? = null,
    val message: String? = null
) : Serializable
