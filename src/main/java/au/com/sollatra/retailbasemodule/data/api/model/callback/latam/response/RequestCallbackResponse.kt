package au.com.sollatra.retailbasemodule.data.api.model.callback.latam.response

import au.com.sollatra.retailbasemodule.data.api.model.section.thankyou.response.ThankYouSection
import java.io.Serializable

// Written by buying-stock2 for stock/detail (owner: base): absent from the tree, only the listing detail screen uses it.
/** The answer to a callback request: the sections to show (a thank-you message). */
class RequestCallbackResponse(
    val sections: List<ThankYouSection>? = null
) : Serializable
