package au.com.sollatra.retailbasemodule.data.api.model.callback.latam.response

import au.com.sollatra.retailbasemodule.data.api.model.section.thankyou.response.ThankYouSection
import java.io.Serializable

// Only the listing detail screen uses it.
/** The answer to a callback request: the sections to show (a thank-you message). */
class RequestCallbackResponse(
    val sections: List<ThankYouSection>? = null
) : Serializable
