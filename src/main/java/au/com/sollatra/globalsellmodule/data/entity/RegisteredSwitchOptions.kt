package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The options of a switch when it is on and when it is off.
 */
@Instrumented
open class RegisteredSwitchOptions(

        @SerializedName("onOptions")
        val onOptions: SwitchOptions? = null,

        @SerializedName("offOptions")
        val offOptions: SwitchOptions? = null

) : Serializable
