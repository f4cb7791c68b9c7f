/*
 * Picks the mapper that turns a base action into view data, using its actionType string. Map and
 * questionnaire types go to their own mappers. A fixed list of account types goes to the account
 * mapper only when the object is MyAccountActionData. Anything else, including a null actionType,
 * goes to the project retail mapper, so unknown types never give null by themselves.
 */
package app.myaccount.mapper

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.ShowMapActionData
import app.action.mapper.myaccount.MyAccountActionMapper
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import showmap.ShowMapActionViewDataMapper

/**
 * The four mappers are injected and held privately, and one instance keeps the same mappers for
 * its whole life.
 */
class ActionViewDataMapper(
    projectRetailBaseActionMapper: ProjectRetailBaseActionMapper,
    showMapActionViewDataMapper: ShowMapActionViewDataMapper,
    myAccountActionVDMapper: MyAccountActionMapper,
    questionnaireActionDataMapper: QuestionnaireActionMapper
) : DataMapper<ActionViewData, BaseActionData> {

    private val projectRetailMapper: ProjectRetailBaseActionMapper = projectRetailBaseActionMapper
    private val showMapMapper: ShowMapActionViewDataMapper = showMapActionViewDataMapper
    private val myAccountMapper: MyAccountActionMapper = myAccountActionVDMapper
    private val questionnaireMapper: QuestionnaireActionMapper = questionnaireActionDataMapper
    private var navigator: ActionNavigator? = null

    /**
     * Replaces any navigator set before, and null clears it.
     */
    fun setNavigator(navigator: ActionNavigator?) {
        this.navigator = navigator
    }

    /**
     * Null input gives null. A null actionType returns early through the Elvis operator, going
     * straight to the project retail mapper.
     */
    override fun executeMapping(type: BaseActionData?): ActionViewData? {
        type ?: return null
        when (type.actionType ?: return projectRetailMapper.executeMapping(type)) {
            "showMap" -> {
                // A showMap action must be a ShowMapActionData, because this hard cast throws
                // ClassCastException for any other class.
                return showMapMapper.executeMapping(type as ShowMapActionData)
            }

            "saveQuestionnaireStep",
            "questionnaireStep" -> {
                // The safe cast gives null for other classes, which the questionnaire mapper turns
                // into a null result, with no fallback. A questionnaireStep action of another
                // class maps to null.
                return questionnaireMapper.executeMapping(type as? QuestionnaireAction)
            }

            "signIn", "signUp",
            "showGetQuote", "showNotifications",
            "merlinGenericNavigate", "loginProfile",
            "showHelp", "showPreferences",
            "showTermsAndConditions", "showOnboarding",
            "showTyresales", "saveMyCarDetails",
            "showMyCarDetails", "showAddOdometer",
            "showMyCar", "showGarage",
            "removeCar", "editProfile",
            "signOut", "deleteOwnerReview",
            "webLink", "dismissBenefitTAC",
            "saveChanges", "showPayProtect",
            "showInstantOffer",
            "showSettings" -> {

                // Type and class are both checked: a signIn action that is a plain BaseActionData
                // falls through to the project retail mapper.
                if (type is MyAccountActionData) {
                    return myAccountMapper.executeMapping(type)
                }
                return projectRetailMapper.executeMapping(type)
            }

            else -> {
                // Any actionType not listed above, such as an unknown string, is handled by the
                // project retail mapper.
                return projectRetailMapper.executeMapping(type)
            }
        }
    }
}
