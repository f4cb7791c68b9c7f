package au.com.sollatra.basemodule.viewdata.projectretail.action.memberJourney

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Opens the member journey at [url], loaded with the HTTP [method]. */
class MemberJourneyActionVD(
    url: String? = null,
    val method: String? = null
) : ActionViewData(url = url)
