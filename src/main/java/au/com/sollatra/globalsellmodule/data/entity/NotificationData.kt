package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A notification on a seller's advert.
 */
@Instrumented
open class NotificationData(

        @SerializedName("header")
        val header: Section? = null,

        @SerializedName("footer")
        val footer: Section? = null,

        @SerializedName("control")
        val control: BaseControlData? = null,

        @SerializedName("message")
        val message: String? = null

) : Serializable
