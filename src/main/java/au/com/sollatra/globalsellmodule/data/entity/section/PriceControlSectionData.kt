package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The price control of an advert (a reply holding priceControl), as the server sends it (the sell section mapper picks its mapper by this type).
 */
@Instrumented
open class PriceControlSectionData(
    /** The price control itself (the listing's price text box, reloaded for the price entered). */
    @SerializedName("priceControl")
    val priceControl: Section? = null
) : Section()
