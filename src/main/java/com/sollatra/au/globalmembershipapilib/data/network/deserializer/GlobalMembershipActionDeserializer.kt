/*
 * Turns a polymorphic Action JSON object into a concrete model class chosen by its actionType
 * string. The field parsing itself is handed back to the Gson context, so other registered
 * adapters still apply.
 */
package com.sollatra.au.globalmembershipapilib.data.network.deserializer

import au.com.sollatra.basemodule.api.data.commons.Action
import membership.shared.module.api.data.model.action.CheckEmailAction
import membership.shared.module.api.data.model.action.EmailRequest
import membership.shared.module.api.data.model.action.SignInFacebookAction
import membership.shared.module.api.data.model.action.SignInGoogleAction
import membership.shared.module.api.data.model.action.SignUpAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class GlobalMembershipActionDeserializer: JsonDeserializer<Action> {

    // Picks the concrete action class from the "actionType" field.
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Action? {
        // A non-null element that is not a JSON object makes asJsonObject throw instead of
        // returning null.
        val jsonObject: JsonObject? = json?.asJsonObject
        val actionTypeElement: JsonElement? = jsonObject?.get("actionType")
        val actionType: String? = actionTypeElement?.asString
        // join, showSignUp and cancelCreate all share SignUpAction. A missing or unknown
        // actionType, or a null context, yields null instead of an exception.
        return when(actionType) {
            "signInFacebook" -> context?.deserialize(json, SignInFacebookAction::class.java)
            "checkEmail" -> context?.deserialize(json, CheckEmailAction::class.java)
            "join" -> context?.deserialize(json, SignUpAction::class.java)
            "showSignUp" -> context?.deserialize(json, SignUpAction::class.java)
            "signInEmail" -> context?.deserialize(json, EmailRequest::class.java)
            "signInGoogle" -> context?.deserialize(json, SignInGoogleAction::class.java)
            "cancelCreate" -> context?.deserialize(json, SignUpAction::class.java)
            else -> null
        }
    }

}
