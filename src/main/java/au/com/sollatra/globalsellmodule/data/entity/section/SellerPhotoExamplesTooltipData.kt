package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The tooltip with example photos of a vehicle.
 */
@Instrumented
open class SellerPhotoExamplesTooltipData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("content")
        val content: BaseControlData? = null,

        @SerializedName("closePopupLabel")
        val closePopupLabel: String? = null

) : Section()
