package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An error message a field can show, as the server sends it.
 */
@Instrumented
open class ErrorMessagesItemData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("code")
        val code: String? = null

) : Serializable
