/*
 * Turns a JSON action object into a BaseActionData by reading its "actionType" string and passing
 * the whole object back to Gson's context to build the matching concrete action class. Several
 * type strings share one class: "showHmc" and "showAlert" both become ShowHMCActionData, and five
 * account-related types all become MyAccountActionData. Any unlisted or missing type yields a
 * plain BaseActionData filled by hand from a few known fields.
 */
package au.com.sollatra.basemodule.api.data.projectretail.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.MerlinGenericActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.MemberJourneyAction
import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.OpenInboxActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.QRCallActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowEditAdActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowHomeActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowListingAction
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowManagerAdsActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowSavedItemsActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowSavedSearchActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
open class ProjectRetailBaseActionDeserializer : JsonDeserializer<BaseActionData> {
    /**
     * For every listed type the result comes straight from context.deserialize, so a null context
     * gives a null result for those types.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseActionData? {
        // A missing json or a missing "actionType" key leaves actionType null, and a null type
        // falls through to the else branch.
        val actionType = json?.asJsonObject?.get("actionType")?.asString

        // Each branch asks for a concrete class rather than BaseActionData, so Gson does not route
        // back here if this deserializer is registered only for the exact BaseActionData type.
        return when (actionType) {
            "showHmc", "showAlert" -> context?.deserialize(json, ShowHMCActionData::class.java)

            "showMediaGallery" ->
                context?.deserialize(json, ShowMediaGalleryActionData::class.java)

            "showHomePage" -> context?.deserialize(json, ShowHomeActionData::class.java)
            "showMemberBenefits",
            "showVehicles",
            "showMessages",
            "showBarcode",
            "addCar" -> context?.deserialize(json, MyAccountActionData::class.java)

            "showSavedItems" -> context?.deserialize(json, ShowSavedItemsActionData::class.java)
            "showSavedSearches" ->
                context?.deserialize(json, ShowSavedSearchActionData::class.java)

            "showItemDetails" -> context?.deserialize(json, ShowItemDetailAction::class.java)
            "showListing" -> context?.deserialize(json, ShowListingAction::class.java)
            "showMemberJourney" -> context?.deserialize(json, MemberJourneyAction::class.java)
            "openInbox" -> context?.deserialize(json, OpenInboxActionData::class.java)
            "qrCall" -> context?.deserialize(json, QRCallActionData::class.java)
            "signIn" -> context?.deserialize(json, SignInActionData::class.java)
            "showManageAds" -> context?.deserialize(json, ShowManagerAdsActionData::class.java)
            "webLink" -> context?.deserialize(json, WebLinkAction::class.java)
            "showEditAd" -> context?.deserialize(json, ShowEditAdActionData::class.java)

            else -> BaseActionData().apply {
                // The "this." qualifier is required because the unqualified name would resolve to
                // the local val actionType rather than the property.
                this.actionType = actionType
                // Absent "url" or "surveyId" keys leave those properties null.
                url = json?.asJsonObject?.get("url")?.asString
                surveyId = json?.asJsonObject?.get("surveyId")?.asString
                // A missing "bypassPrompt" key gives false.
                bypassPrompt = json?.asJsonObject?.get("bypassPrompt")?.asBoolean ?: false

                // The nested "actionData" object is only deserialized when the key is present and
                // the context is non-null; otherwise actionData stays null.
                actionData = json?.asJsonObject?.get("actionData")?.let {
                    context?.deserialize(it, MerlinGenericActionData::class.java)
                }
            }
        }
    }
}
