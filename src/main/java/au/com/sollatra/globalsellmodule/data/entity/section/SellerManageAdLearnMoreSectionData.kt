package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The learn-more page of an upsell for a live advert.
 */
@Instrumented
open class SellerManageAdLearnMoreSectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("advertId")
        val advertId: String? = null,

        @SerializedName("manageAdUpsell")
        val manageAdUpsell: au.com.sollatra.globalsellmodule.data.entity.ManageAdUpsellData? = null

) : Section()
