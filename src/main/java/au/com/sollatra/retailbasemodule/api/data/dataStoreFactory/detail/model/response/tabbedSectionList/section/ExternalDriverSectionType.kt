/*
 * Section subtype for a block pointing to an external driver destination, with a title, a button
 * and a link, each read by Gson from its same-named JSON key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import gv.DriverLink

@Instrumented
class ExternalDriverSectionType: Section() {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("button")
    val button: ButtonData? = null
    @SerializedName("link")
    val link: DriverLink? = null
}
