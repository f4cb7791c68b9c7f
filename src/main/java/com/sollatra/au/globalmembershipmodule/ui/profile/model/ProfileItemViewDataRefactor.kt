package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One row of the profile screen. type names the row ("title", "firstName", "lastName", "phone",
 * "emailAddress", "location", "password_security", "third_party", "method", "security_question",
 * "security_answer", "switch") and selects which of the view data below it shows; typeItem selects
 * the layout (a null typeItem is a section title).
 */
@Instrumented
data class ProfileItemViewDataRefactor(
    val type: String? = null,
    val typeItem: TypeItem? = null,
    val title: String? = null,
    val action: ActionMembershipVD? = null,
    val firstNameVd: ProfileNameVD? = null,
    val lastNameVd: ProfileNameVD? = null,
    val phoneVd: ButtonProfileVD? = null,
    val emailAddress: ButtonProfileVD? = null,
    val location: ButtonProfileVD? = null,
    val passwordVd: PasswordVD? = null,
    val thirdPartyVd: ThirdPartyDataSharingVD? = null,
    val twoFactorMethodVd: TwoFactorMethodViewData? = null,
    val securityQuestion: SecurityQuestionVD? = null,
    val securityAnswerVd: SecurityAnswerVD? = null,
    val switchVd: SwitchViewData? = null
) : Serializable {

    /**
     * ITEM is a text row, ITEM_PRIVACY the third-party sharing toggle, ITEM_TWO_FACTOR the
     * two-factor switch and ITEM_TWO_FACTOR_METHOD the method row.
     */
    enum class TypeItem {
        ITEM,
        ITEM_PRIVACY,
        ITEM_TWO_FACTOR,
        ITEM_TWO_FACTOR_METHOD
    }
}
