/*
 * Converts ResetPasswordData into ResetPasswordViewData inside run. It copies the texts and email,
 * rebuilds the password field and button as the module's view types, and maps tracking with a new
 * TrackingViewDataMapper2.
 */
package resetpasswordmapping

import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResetPasswordActionViewData
import app.resetpassword2.ResetPasswordData
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData

/** Maps the reset-password page (title, texts, the new-password field and its button) to its view data. */
class ResetPasswordMapper : DataMapper<ResetPasswordViewData, ResetPasswordData> {

    /**
     * A null page gives null; a null field or button gives null for just that part.
     */
    override fun executeMapping(type: ResetPasswordData?): ResetPasswordViewData? = type?.run {
        // The button keeps its style and title; its action is a ResetPasswordActionViewData whose
        // three arguments are all null.
        ResetPasswordViewData(
            title = title,
            header = header,
            subheader = subheader,
            passwordField = passwordField?.let {
                // Only the display and keyboard settings are carried over; alternateAction and
                // validators are set to null whatever the page sends.
                InputFieldViewData(
                    keyboardType = it.keyboardType,
                    defaultValidationMessage = it.defaultValidationMessage,
                    alternateAction = null,
                    validators = null,
                    isSecure = it.isSecure,
                    placeholder = it.placeholder,
                    type = it.type,
                    key = it.key
                )
            },
            resetPasswordButton = resetPasswordButton?.let { ButtonViewData(it.styleType, ResetPasswordActionViewData(null, null, null), it.title) },
            email = email,
            tracking = TrackingViewDataMapper2().executeMapping(tracking)
        )
    }
}
