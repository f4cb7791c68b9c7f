/*
 * Turns the API's email-step data into SignInEmailViewData. The email field fills the description,
 * hint and validators. The continue button gets a membership action, and pageType becomes the
 * tracked screen name. A null input gives null, and each missing nested part stays null.
 */
package signinmapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import signinviewdata.SignInEmailViewData

/** Maps the email step of sign-in (its email field and continue button) to its view data. */
open class SignInEmailMapper : DataMapper<SignInEmailViewData, SignInEmailData> {

    /**
     * run lets the body read the data's members bare, e.g. title and emailField.
     */
    override fun executeMapping(type: SignInEmailData?): SignInEmailViewData? = type?.run {
        // A null validator entry stays null in place, so the list keeps its size and order. A
        // button without an action keeps its style and title with a null action. A new
        // TrackingViewDataMapper2 is made for each mapping.
        SignInEmailViewData(
            title = title,
            description = emailField?.label,
            hint = emailField?.placeholder,
            validators = emailField?.validators?.map { it?.let { v -> ValidatorsItemViewData(v.key, v.regex, v.validationMessage) } },
            continueButton = continueButton?.let { button ->
                ButtonViewData(
                    button.styleType,
                    button.action?.let { ActionGlobalMembershipVD(it.actionType, it.path, TrackingViewDataMapper2().executeMapping(it.tracking)) },
                    button.title
                )
            },
            trackingData = TrackingViewData(screenName = pageType)
        )
    }
}
