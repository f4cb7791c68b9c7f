/*
 * Represents one Gson-parsed item with icon URLs, text fields, a button label, an action and a
 * type, and can be used anywhere a SectionViewData is expected.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use; each SerializedName keeps its JSON key fixed even if the property is renamed.
 */
@Instrumented
data class ItemsViewData(
    @SerializedName("iconUrls")
    val iconUrls: IconUrlsViewData? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String?  = null,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("action")
    val action: GlobalSellActionViewData? = null,
    @SerializedName("type")
    val type: String? = null

) : SectionViewData()
