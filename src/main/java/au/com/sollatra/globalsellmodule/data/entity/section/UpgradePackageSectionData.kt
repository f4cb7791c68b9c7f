package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.UpgradePackageData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The packages an advert can be upgraded to (a reply holding upgradePackage).
 */
@Instrumented
open class UpgradePackageSectionData(

        @SerializedName("upgradePackage")
        val upgradePackage: UpgradePackageData? = null

) : Section()
