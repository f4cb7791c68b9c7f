package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The result of a request the server finishes later.
 */
@Instrumented
open class PromiseWrapperSectionData(

        @SerializedName("isSuccessWithData")
        val isSuccessWithData: Boolean? = null,

        @SerializedName("section")
        val section: Section? = null

) : Section()
