package au.com.sollatra.bellobasemodule.tracking.model.ga5

import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData

/** The GA4 event of a tracking block: its parameters, copied. */
class Ga5ViewDataMapper {
    fun map(event: Map<String, String>?): Ga5ViewData? = event?.let { Ga5ViewData(event = HashMap<String, String?>(it)) }
}
