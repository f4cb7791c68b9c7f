package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A package an advert can be upgraded to: its name, price and price range and the button that
 * chooses it.
 */
@Instrumented
open class PackageData(

        @SerializedName("packageName")
        val packageName: String? = null,

        @SerializedName("price")
        val price: String? = null,

        @SerializedName("priceRange")
        val priceRange: String? = null,

        @SerializedName("button")
        val button: ControlData? = null

) : Serializable
