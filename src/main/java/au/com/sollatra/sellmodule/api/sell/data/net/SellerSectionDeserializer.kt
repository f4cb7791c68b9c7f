/*
 * Deserializes one server section JSON object into a concrete section model by reading its
 * "sectionType" string and handing the same JSON back to the Gson context with the matching class.
 * Every known type string maps to exactly one model class. Unknown or missing types yield null, so
 * callers must handle null entries. No state is kept between calls, so one instance can serve any
 * number of sections.
 */
package au.com.sollatra.sellmodule.api.sell.data.net

import shared.app.sell.core.api.data.remote.model.section.types.list.SellerAdvertListSection
import shared.app.sell.core.api.data.remote.model.section.types.items.payment.AdPaymentCompleteSection
import shared.app.sell.core.api.data.remote.model.section.types.items.payment.SellerCreateAdUpgradeAdvert
import shared.app.sell.core.api.data.remote.model.section.types.items.banner.SellerAdvertPaymentSummaryBanner
import shared.app.sell.core.api.data.remote.model.section.types.items.tentacle.CreateAdTentacleSummary
import shared.app.sell.core.api.data.remote.model.section.types.items.vehicle.CreateAdVehicleSummary
import shared.app.sell.core.api.data.remote.model.section.types.items.form.terms.FormControlTermsAndConditions
import shared.app.sell.core.api.data.remote.model.section.types.items.form.listgroup.FormControlSelectListGroup
import shared.app.sell.core.api.data.remote.model.section.types.items.form.select.FormControlSelect
import shared.app.sell.core.api.data.remote.model.section.types.items.form.textarea.FormControlTextarea
import shared.app.sell.core.api.data.remote.model.section.types.items.form.textbox.FormControlTextbox
import shared.app.sell.core.api.data.remote.model.section.types.items.form.droppoint.UnicornDropPoint
import shared.app.sell.core.api.data.remote.model.section.types.items.group.FormGroup
import shared.app.sell.core.api.data.remote.model.section.types.items.photos.PhotosSummary
import shared.app.sell.core.api.data.remote.model.section.types.items.savings.SellerSavingsPlan
import shared.app.sell.core.api.data.remote.model.section.types.items.wizard.finalstep.SelectVehicleWizardFinalStepSection
import shared.app.sell.core.api.data.remote.model.section.types.items.wizard.section.SelectVehicleWizardSection
import shared.app.sell.core.api.data.remote.model.section.types.items.features.TentacleAdditionalFeaturesFeature
import shared.app.sell.core.api.data.remote.model.section.types.items.features.edit.TentacleAdditionalFeaturesEdit
import shared.app.sell.core.api.data.remote.model.section.types.items.features.edit.checkbox.UiImgCheckbox
import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Picks the section class from the "sectionType" field
 * and returns null if the section isn't one that can be deserialized here
 */
class SellerSectionDeserializer : JsonDeserializer<ApiSectionData?> {

    /**
     * Gson calls this for each element declared as ApiSectionData. It returns the fully built
     * subclass instance, or null when the type is not recognised.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ApiSectionData? {

        // A null element gives a null object, and then a null type, which falls to the else
        // branch. An element that is not a JSON object (an array or a primitive) makes
        // asJsonObject throw instead.
        val jsonObject = json?.asJsonObject
        // For example, {"sectionType":"form-group", ...} gives "form-group", and a missing field
        // gives null. A field that is an object or an array rather than a string makes asString
        // throw.
        val sectionType = jsonObject?.get("sectionType")?.asString

        // Each branch asks the context for the concrete class rather than ApiSectionData, so Gson
        // builds that class with its own fields. Passing the abstract type would bring control
        // back here. The whole original element is passed on, sectionType included. A null context
        // turns any match into null. For example, "form-group" returns a FormGroup, while
        // "banner-foo" or a null type returns null.
        return when(sectionType) {
            "seller-advert-payment-summary-banner" -> context?.deserialize(json, SellerAdvertPaymentSummaryBanner::class.java) as ApiSectionData?
            "form-control-chileautos-terms-and-conditions" -> context?.deserialize(json, FormControlTermsAndConditions::class.java) as ApiSectionData?
            "form-control-select-list-group" -> context?.deserialize(json, FormControlSelectListGroup::class.java) as ApiSectionData?
            "form-group" -> context?.deserialize(json, FormGroup::class.java)
            "photos-summary" -> context?.deserialize(json, PhotosSummary::class.java)
            "ui-img-checkbox" -> context?.deserialize(json, UiImgCheckbox::class.java)
            "create-ad-vehicle-summary" -> context?.deserialize(json, CreateAdVehicleSummary::class.java)
            "seller-savings-plan" -> context?.deserialize(json, SellerSavingsPlan::class.java)
            "form-control-textarea" -> context?.deserialize(json, FormControlTextarea::class.java)
            "tentacle-additional-features-feature" -> context?.deserialize(json, TentacleAdditionalFeaturesFeature::class.java)
            "seller-create-ad-upgrade-advert" -> context?.deserialize(json, SellerCreateAdUpgradeAdvert::class.java)
            "tentacle-additional-features-edit" -> context?.deserialize(json, TentacleAdditionalFeaturesEdit::class.java)
            "seller-create-ad-payment-complete" -> context?.deserialize(json, AdPaymentCompleteSection::class.java)
            "create-ad-tentacle-summary" -> context?.deserialize(json, CreateAdTentacleSummary::class.java)
            "unicorn-drop-point" -> context?.deserialize(json, UnicornDropPoint::class.java)
            "form-control-textbox" -> context?.deserialize(json, FormControlTextbox::class.java)
            "seller-advert-list" -> context?.deserialize(json, SellerAdvertListSection::class.java)
            "select-vehicle-wizard-section" -> context?.deserialize(json, SelectVehicleWizardSection::class.java) as ApiSectionData?
            "select-vehicle-wizard-final-step-section" -> context?.deserialize(json, SelectVehicleWizardFinalStepSection::class.java) as ApiSectionData?
            "form-control-select" -> context?.deserialize(json, FormControlSelect::class.java)
            else -> null
        }
    }
}
