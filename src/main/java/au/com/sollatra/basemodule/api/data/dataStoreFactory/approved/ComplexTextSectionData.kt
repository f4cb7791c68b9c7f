package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A complex text section ("dalsaVo"): a line made of runs, each with its label and value; stylingId picks its text style.
 */
@Instrumented
open class ComplexTextSectionData(

        @SerializedName("values")
        val values: List<ValueData>? = null,

        @SerializedName("stylingId")
        val stylingId: String? = null

) : Section()
