/*
 * Converts the two-factor or confirm-password page and its nested parts into view data.
 * executeMapping walks the page and hands each nested part to the internal extension functions
 * below: text boxes, the resend button, edit buttons, methods and actions. It calls itself again
 * for the nested twoFactorAuth page. Actions go through toMembershipViewData, and method rows pick
 * a more specific action mapper by action type. The extensions are internal, so other mappers in
 * the module reuse them; the reset-password methods mapper maps its method rows the same way.
 */
package mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.MethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.EditButtonData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ResendButtonData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.TextBoxData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ResendButtonVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TextBoxVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import globalmembership.mapper.SendPassResetEmailActionMapper
import globalmembership.mapper.SendPasswordResetTextActionMapper

/**
 * Maps the profile and auth services' confirm-password / two-factor page to its view data; the
 * follow-up two-factor page is mapped the same way. A null page maps to null.
 */
open class ConfirmPasswordTwoFactorDataMapper : DataMapper<ConfirmPasswordTwoFactorVD, ConfirmPasswordTwoFactorData> {

    /**
     * run makes the page the receiver, so the bare names below are its fields; a null page gives
     * null before any mapping starts.
     */
    override fun executeMapping(type: ConfirmPasswordTwoFactorData?): ConfirmPasswordTwoFactorVD? = type?.run {
        // The nested twoFactorAuth page goes back through executeMapping, so a chain of nested
        // pages maps level by level and ends at the first null. upgradePromptScreenSetting is
        // passed through unchanged here, whereas the plain confirm-password mapper rebuilds it.
        ConfirmPasswordTwoFactorVD(
            title = title,
            header = header,
            subheader = subheader,
            methods = methods?.map { it.toViewData() },
            footer = footer,
            token = token,
            pageType = pageType,
            resend = resend?.toViewData(),
            cancelButton = cancelButton?.toViewData(),
            twoFactorAuth = executeMapping(twoFactorAuth),
            memberId = memberId,
            trackingId = trackingId,
            email = email,
            upgradePromptScreenSetting = upgradePromptScreenSetting,
            actionMembershipVD = action?.toMembershipViewData(),
            submitButton = submitButton?.toViewData(),
            heading = heading,
            popupTitle = popupTitle,
            textBox = textBox?.toViewData(),
            confirmTextBox = confirmTextBox?.toViewData(),
            subheading = subheading,
            newPasswordButton = newPasswordButton?.toViewData(),
        )
    }
}

/**
 * Only path, actionType and tracking carry across; every other field of ActionMembershipVD is set
 * to null, so a screen reading openInPopup or method from an action mapped here always sees null.
 * Tracking is mapped by a new TrackingViewDataMapper2 on each call.
 */
internal fun GlobalMembershipActionData.toMembershipViewData() = ActionMembershipVD(
    path = path,
    openInExternalBrowser = null,
    openInPopup = null,
    actionName = null,
    method = null,
    actionType = actionType,
    trackingViewData = TrackingViewDataMapper2().executeMapping(tracking),
    fieldType = null,
    glideAction = null,
)

/**
 * The arguments go in by position: title, imageUrl, imageName, then the action through
 * toMembershipViewData; a missing action stays null.
 */
internal fun EditButtonData.toViewData() = EditButtonVD(title, imageUrl, imageName, action?.toMembershipViewData())

/**
 * The validator list keeps its length and order, and a null entry stays null in its slot, so
 * positions match the API's list; each present entry copies its key, regex and message.
 */
internal fun TextBoxData.toViewData() = TextBoxVD(
    hint = hint,
    placeholder = placeholder,
    validators = validators?.map { it?.let { v -> ValidatorsItemViewData(v.key, v.regex, v.validationMessage) } },
)

/**
 * label, contact and seconds go to ResendButtonVD by position, in that order.
 */
internal fun ResendButtonData.toViewData() = ResendButtonVD(label, contact, seconds)

/**
 * Fields are renamed on the way: method becomes id, title becomes label and value becomes detail.
 */
internal fun MethodsData.toViewData() = MethodsViewData(
    id = method,
    label = title,
    detail = value,
    // A password reset's methods send the code by email or by text; their rows react only to these typed actions.
    action = action?.let {
        // This matches the exact action-type strings. For example, "sendPassResetEmail" goes to
        // the email mapper. Any other type falls to the generic ActionGlobalMembershipVD, which
        // keeps only the type, path and tracking. Each branch creates its mappers anew on every
        // call.
        when (it.actionType) {
            "sendPassResetEmail" -> SendPassResetEmailActionMapper(TrackingViewDataMapper2()).executeMapping(it)
            "sendPasswordResetText" -> SendPasswordResetTextActionMapper(TrackingViewDataMapper2()).executeMapping(it)
            else -> ActionGlobalMembershipVD(it.actionType, it.path, TrackingViewDataMapper2().executeMapping(it.tracking))
        }
    },
)
