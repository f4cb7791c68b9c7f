/*
 * Extends HeroSectionData with an optional title that Gson reads from the JSON "title" field; it
 * stays null when the field is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.HeroSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaGallerySectionData constructor(
    @SerializedName("title")
    val title: String? = null
) : HeroSectionData()
