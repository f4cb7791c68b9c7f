package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The member's profile page: the personal details, the verified badge under the name, the
 * avatar, the two-factor section (absent when the member can't use two-factor sign-in), the
 * security and account sections (absent when the profile has none) and the page view it tracks.
 * Serializable, because the profile screen keeps it in its saved state.
 */
@Instrumented
data class ProfileViewData(
    val personalDetails: PersonalDetailsVD? = null,
    val verifiedItemViewData: VerifiedItemViewData? = null,
    val avatar: AvatarVD? = null,
    val twoFactorAuth: TwoFactorAuthVD? = null,
    val trackingViewData: TrackingViewData? = null,
    val security: SecurityVD? = null,
    val account: AccountVD? = null
) : Serializable {

    /** The security section: the security question and its (masked) answer. */
    @Instrumented
    data class SecurityVD(
        val header: String? = null,
        val securityQuestion: SecurityQuestionVD? = null,
        val securityAnswer: SecurityAnswerVD? = null
    ) : Serializable

    /** The account section: the password row and the third-party data sharing switch. */
    @Instrumented
    data class AccountVD(
        val header: String? = null,
        val password: PasswordVD? = null,
        val thirdParty: ThirdPartyDataSharingVD? = null
    ) : Serializable


    /**
     * imageType "member-profile-photo-icon-add" marks the placeholder shown while no photo is
     * stored; avatarUrl is the stored photo otherwise.
     */
    @Instrumented
    data class AvatarVD(
        val imageType: String? = null,
        val avatarUrl: String? = null,
        val action: ActionMembershipVD? = null
    ) : Serializable

    /**
     * The two-factor section: its on/off switch and the method in use.
     */
    @Instrumented
    data class TwoFactorAuthVD(
        val switchVd: SwitchViewData? = null,
        val twoFactorMethodVd: TwoFactorMethodViewData? = null
    ) : Serializable
}
