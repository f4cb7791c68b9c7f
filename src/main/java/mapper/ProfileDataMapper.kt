package mapper

import au.com.sollatra.R
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ButtonProfileVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PasswordVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PersonalDetailsVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileNameVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SwitchViewData
import profileresponse.SavedRootViewModel

/**
 * Maps the member's profile to the profile page: names, location, email and phone with whether
 * they are verified, the photo (the add-photo placeholder while none is stored) and the two-step
 * sign-in switch. A null
 * profile maps to null.
 */
open class ProfileDataMapper : DataMapper<ProfileViewData, SavedRootViewModel> {

    override fun executeMapping(type: SavedRootViewModel?): ProfileViewData? = type?.run {
        // The email, location and phone rows are changed on their own screens, which their edit buttons open.
        val context = GlobalHolder.getInstanceOrNull()
        val edit = context?.getString(R.string.membership_edit)
        ProfileViewData(
            personalDetails = PersonalDetailsVD(
                firstName = ProfileNameVD(text = firstName, name = "firstName", value = firstName),
                lastName = ProfileNameVD(text = lastName, name = "lastName", value = lastName),
                location = ButtonProfileVD(EditButtonVD(edit, null, null, null), null, null, context?.getString(R.string.postcode_toolbar_title), location ?: postcode),
                emailAddress = ButtonProfileVD(EditButtonVD(edit, null, null, null), null, emailVerified, context?.getString(R.string.membership_label_email), email),
                phone = PhoneViewData(label = context?.getString(R.string.membership_label_phone), phoneNumber = phone, verified = phoneVerified,
                    editButton = PhoneViewData.SubmitButtonVD(edit)),
            ),
            // The password row: its edit button opens the password change.
            account = ProfileViewData.AccountVD(password = PasswordVD(EditButtonVD(edit, null, null, null),
                context?.getString(R.string.membership_password_hint), "••••••••")),
            avatar = ProfileViewData.AvatarVD(
                imageType = if (photoUrl.isNullOrEmpty()) "member-profile-photo-icon-add" else null,
                avatarUrl = photoUrl,
            ),
            // The two-step sign-in switch, on while it is set up: toggling it opens the two-step password step ("switch").
            twoFactorAuth = twoFactorAuth?.let { on ->
                ProfileViewData.TwoFactorAuthVD(switchVd = SwitchViewData(context?.getString(R.string.membership_two_factor_label), null, on,
                    ActionMembershipVD(null, null, null, null, null, "switch", null, null, null)))
            },
        )
    }
}
