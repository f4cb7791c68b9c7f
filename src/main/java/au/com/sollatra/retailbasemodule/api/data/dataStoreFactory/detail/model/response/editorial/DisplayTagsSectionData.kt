/*
 * Section payload holding the list of display tags, which Gson reads from the tags key; it stays
 * null when the key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DisplayTagsSectionData(
    @SerializedName("tags")
    var tags: List<TagsData>? = null
) : Section()
