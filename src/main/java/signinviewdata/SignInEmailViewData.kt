package signinviewdata

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import java.io.Serializable

/**
 * The email step of sign-in: its title, the email field's label (the description), hint and
 * validators, the continue button (its title is the submit label) and the page view it tracks.
 */
data class SignInEmailViewData(
    val title: String? = null,
    val description: String? = null,
    val hint: String? = null,
    val validators: List<ValidatorsItemViewData?>? = null,
    val continueButton: ButtonViewData? = null,
    val trackingData: TrackingViewData? = null
) : Serializable {
    val label: String?
        get() = continueButton?.title
}
