package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The photos page of an ad being created: the main gallery and the imperfections gallery, photo examples, and the controls.
 */
@Instrumented
open class GalleryTentaclePageData(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("isPublished")
        val isPublished: Boolean? = null,

        @SerializedName("headline")
        val headline: String? = null,

        @SerializedName("make")
        val make: String? = null,

        @SerializedName("model")
        val model: String? = null,

        @SerializedName("primaryControl")
        val primaryControl: BaseControlData? = null,

        @SerializedName("secondaryControl")
        val secondaryControl: BaseControlData? = null,

        @SerializedName("tertiaryControl")
        val tertiaryControl: BaseControlData? = null,

        @SerializedName("caption")
        val caption: String? = null,

        @SerializedName("isFeatured")
        val isFeatured: Boolean? = null,

        @SerializedName("imperfectionPhotosText")
        val imperfectionPhotosText: Section? = null,

        @SerializedName("note")
        val note: String? = null,

        @SerializedName("learnMoreUrl")
        val learnMoreUrl: String? = null,

        @SerializedName("photoSummary")
        val photoSummary: Section? = null,

        @SerializedName("mainGallery")
        val mainGallery: au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData? = null,

        @SerializedName("photoExamples")
        val photoExamples: Section? = null,

        @SerializedName("privacyPolicy")
        val privacyPolicy: Section? = null,

        @SerializedName("learnMoreLink")
        val learnMoreLink: Section? = null,

        @SerializedName("imperfectionGallery")
        val imperfectionGallery: au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData? = null,

        @SerializedName("photoNote")
        val photoNote: String? = null,

        @SerializedName("parentPage")
        val parentPage: au.com.sollatra.globalsellmodule.data.entity.page.GalleryTentaclePageData? = null,

        @SerializedName("sections")
        val sections: List<Section>? = null

) : GlobalSellPageData()
