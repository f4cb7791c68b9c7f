/*
 * Turns a JSON section object into an ApiSectionData subclass, chosen by its "sectionType" string,
 * and lets the Gson context fill in the fields of the chosen class. Unlike the action
 * deserializer, it has no parent to defer to. Any type not listed, including a missing one,
 * becomes a bare Section that keeps only the type string. A response with an unknown section
 * therefore still yields an object for it, and this code neither fails nor drops it.
 */
package au.com.sollatra.myaccountapilib.data.network.deserializer

import app.core.modules.myaccount.data.api.model.response.section.barcode.BarcodeDescriptionSection
import app.core.modules.myaccount.data.api.model.response.section.barcode.BarcodeFooterSection
import app.core.modules.myaccount.data.api.model.response.section.barcode.BarcodeScanSection
import app.core.modules.myaccount.data.api.model.response.section.benefit.BenefitGroupSection
import app.core.modules.myaccount.data.api.model.response.section.benefit.BenefitSection
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links.LinksSectionData
import app.core.modules.myaccount.data.api.model.response.section.mycar.FormGroupSection
import app.core.modules.myaccount.data.api.model.response.section.mycar.MyCarSection
import app.core.modules.myaccount.data.api.model.response.section.partner.PartnerSection
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile.ProfileSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout.SignOutSectionData
import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Implements JsonDeserializer for ApiSectionData and returns one of eleven classes for twelve type
 * strings, because "secondaryLinks" and "accountLinks" share LinksSectionData.
 */
class MyAccountSectionDeserializer : JsonDeserializer<ApiSectionData> {
    /**
     * Listed types give null when the context is null, but the else branch builds its Section
     * directly, so it returns non-null even then. The element must be a JSON object, because
     * asJsonObject is read first. Matching is case-sensitive: "MyCar" is not "myCar" and ends up
     * as a bare Section.
     */
    override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            jsonDeserializationContext: JsonDeserializationContext?
    ): ApiSectionData? =
            when (jsonElement?.asJsonObject?.get("sectionType")?.asString) {
                "profile" -> jsonDeserializationContext?.deserialize<ProfileSectionData>(
                        jsonElement,
                        ProfileSectionData::class.java
                )
                "myCar" -> jsonDeserializationContext?.deserialize<MyCarSection>(
                        jsonElement,
                        MyCarSection::class.java
                )
                "benefit" -> jsonDeserializationContext?.deserialize<BenefitSection>(
                        jsonElement,
                        BenefitSection::class.java
                )
                "signOut" -> jsonDeserializationContext?.deserialize<SignOutSectionData>(
                        jsonElement,
                        SignOutSectionData::class.java
                )
                "formGroup" -> jsonDeserializationContext?.deserialize<FormGroupSection>(
                        jsonElement,
                        FormGroupSection::class.java
                )
                "barcodeForScan" -> jsonDeserializationContext?.deserialize<BarcodeScanSection>(
                        jsonElement,
                        BarcodeScanSection::class.java
                )
                "barcodeFooter" -> jsonDeserializationContext?.deserialize<BarcodeFooterSection>(
                        jsonElement,
                        BarcodeFooterSection::class.java
                )
                "barcodeDescription" -> jsonDeserializationContext?.deserialize<BarcodeDescriptionSection>(
                        jsonElement,
                        BarcodeDescriptionSection::class.java
                )
                "benefitGroup" -> jsonDeserializationContext?.deserialize<BenefitGroupSection>(
                        jsonElement,
                        BenefitGroupSection::class.java
                )
                "colesExpress" -> jsonDeserializationContext?.deserialize<PartnerSection>(
                        jsonElement,
                        PartnerSection::class.java
                )
                "secondaryLinks", "accountLinks" -> jsonDeserializationContext?.deserialize<LinksSectionData>(
                        jsonElement,
                        LinksSectionData::class.java
                )
                else -> {
                    // Built with its constructor rather than through the context, so nothing in
                    // the JSON besides sectionType is read into it. The key is looked up again
                    // here because the when subject is not bound to a name. A null element also
                    // lands here and gets a null type.
                    Section()
                            .apply {
                                // For example, {"sectionType":"promo"} gives a Section (the type
                                // this deserializer reads) whose type is "promo". With no
                                // "sectionType" key it is null.
                                this.type = jsonElement?.asJsonObject?.get("sectionType")?.asString
                            }
                }
            }
}
