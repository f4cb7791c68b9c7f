package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.section.AlertTextData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The upgrade offer of an advert: the alert text that titles it and the packages to choose from.
 */
@Instrumented
open class UpgradePackageData(

        @SerializedName("alertText")
        val alertText: AlertTextData? = null,

        @SerializedName("packages")
        val packages: List<PackageData>? = null

) : Serializable
