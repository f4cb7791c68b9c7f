package au.com.sollatra.retailbasemodule.api.data.retail.deserializer

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ComplexTextSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.flexiblegrid.FlexibleGridSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.BaseHMCFormControlSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The retail pages' section deserializer: chooses the Section subclass that the app's section
 * mapper reads from the section's "type" (the keys of myaccountmodule.ui.SectionType and of
 * detail.sections.SectionAdapter). Sections nested in a section (a grid's items) come through it too.
 */
class RetailSectionDeserializer : JsonDeserializer<Section> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Section? {
        val type = json?.asJsonObject?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        val sectionClass = when (type) {
            "dalsaVo" -> ComplexTextSectionData::class.java
            "textIcon" -> TextIconSectionData::class.java
            "iconTextItems" -> IconTextItemsSectionData::class.java
            "genericSingleImage" -> GenericSingleImageData::class.java
            "flexibleGrid" -> FlexibleGridSectionData::class.java
            "progressRingRating" -> ProgressRingRatingSectionData::class.java
            "badge" -> BadgesData::class.java
            "ad", "doubleClickAd" -> AdSection::class.java
            // An enquiry form's controls (the rows of EnquiryFormAdapter)
            "textbox", "textarea", "checkbox", "button" -> BaseHMCFormControlSectionData::class.java
            // Other types stay plain sections that carry only their type.
            else -> return Section().apply { this.type = type }
        }
        return context?.deserialize(json, sectionClass)
    }
}
