/*
 * Turns a JSON action object into a concrete BaseActionData subclass, chosen by its "actionType"
 * string. The when in deserialize compares that string with the constants in the private
 * ActionType object. It then hands the same element to the Gson context with the chosen class, so
 * Gson maps the fields, not this code. Any string not listed, or a missing one, goes to
 * ProjectRetailBaseActionDeserializer.
 */
package au.com.sollatra.myaccountapilib.data.network.deserializer

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.ShowMapActionData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.basemodule.api.data.projectretail.deserializer.ProjectRetailBaseActionDeserializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Extends the parent deserializer rather than replacing it, so actions the parent knows still
 * decode through the else branch.
 */
class MyAccountActionDeserializer : ProjectRetailBaseActionDeserializer() {
    /**
     * Returns null for any listed type when the context is null. The element must be a JSON
     * object, because asJsonObject is called on it before anything is checked.
     */
    override fun deserialize(
        jsonElement: JsonElement?, type: Type?, jsonDeserializationContext: JsonDeserializationContext?
    ): BaseActionData? {
        // A null element, or an object without "actionType", gives a null subject, which matches
        // no constant and reaches super.
        return when (jsonElement?.asJsonObject?.get("actionType")?.asString) {
            // Only "showMap" decodes to ShowMapActionData; every other constant is grouped below.
            ActionType.SHOW_MAP -> jsonDeserializationContext?.deserialize<ShowMapActionData>(
                jsonElement, ShowMapActionData::class.java
            )
            // Matching is exact and case-sensitive: "signIn" picks MyAccountActionData, while
            // "SignIn" falls through to super.
            ActionType.SHOW_GARAGE,
            ActionType.SHOW_MY_CAR,
            ActionType.SHOW_ADD_ODOMETER,
            ActionType.SHOW_INSTANT_OFFER,
            ActionType.SHOW_GET_QUOTE,
            ActionType.SHOW_SETTINGS,
            ActionType.EDIT_PROFILE,
            ActionType.SHOW_PAY_PROTECT,
            ActionType.SHOW_TYRESALES,
            ActionType.LOGIN_PROFILE,
            ActionType.SHOW_HELP,
            ActionType.SHOW_ONBOARDING,
            ActionType.SHOW_TERMS_AND_CONDITIONS,
            ActionType.SIGN_OUT,
            ActionType.SAVE_MY_CAR_DETAILS,
            ActionType.REMOVE_CAR,
            ActionType.DISMISS_BENEFIT_TAC,
            ActionType.SHOW_NOTIFICATIONS,
            ActionType.SAVE_CHANGES,
            ActionType.WEB_LINK,
            ActionType.SIGN_IN,
            ActionType.SIGN_UP -> jsonDeserializationContext?.deserialize<MyAccountActionData>(
                jsonElement, MyAccountActionData::class.java
            )
            // Both questionnaire types decode to the same class, so code reading the result cannot
            // use the class to tell a step from a save.
            ActionType.QUESTIONNAIRE_STEP, ActionType.SAVE_QUESTIONNAIRE_STEP -> jsonDeserializationContext?.deserialize<QuestionnaireAction>(
                jsonElement, QuestionnaireAction::class.java
            )
            else -> super.deserialize(jsonElement, type, jsonDeserializationContext)
        }
    }

    /**
     * Wire values for actionType, compared by string equality in the when; a constant left out of
     * every branch would still reach super.
     */
    private object ActionType {
        const val SIGN_IN = "signIn"
        const val SIGN_UP = "signUp"
        const val SHOW_MY_CAR = "showMyCar"
        const val SHOW_INSTANT_OFFER = "showInstantOffer"
        const val SHOW_GARAGE = "showGarage"
        const val SHOW_GET_QUOTE = "showGetQuote"
        const val EDIT_PROFILE = "editProfile"
        const val SHOW_PAY_PROTECT = "showPayProtect"
        const val SHOW_TYRESALES = "showTyresales"
        const val SHOW_ADD_ODOMETER = "showAddOdometer"
        const val LOGIN_PROFILE = "loginProfile"
        const val SHOW_HELP = "showHelp"
        const val SHOW_SETTINGS = "showSettings"
        const val SHOW_ONBOARDING = "showOnboarding"
        const val SHOW_TERMS_AND_CONDITIONS = "showTermsAndConditions"
        const val SIGN_OUT = "signOut"
        const val SHOW_MAP = "showMap"
        const val SAVE_MY_CAR_DETAILS = "saveMyCarDetails"
        const val REMOVE_CAR = "removeCar"
        const val DISMISS_BENEFIT_TAC = "dismissBenefitTAC"
        const val SHOW_NOTIFICATIONS = "showNotifications"
        const val SAVE_CHANGES = "saveChanges"
        const val WEB_LINK = "webLink"
        const val QUESTIONNAIRE_STEP = "questionnaireStep"
        const val SAVE_QUESTIONNAIRE_STEP = "saveQuestionnaireStep"
    }
}
