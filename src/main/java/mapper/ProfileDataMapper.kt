package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ButtonProfileVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PersonalDetailsVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileNameVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import profileresponse.SavedRootViewModel

/**
 * Maps the member's profile to the profile page: names, location, email and phone with whether
 * they are verified, and the photo (the add-photo placeholder while none is stored). A null
 * profile maps to null.
 */
open class ProfileDataMapper : DataMapper<ProfileViewData, SavedRootViewModel> {

    override fun executeMapping(type: SavedRootViewModel?): ProfileViewData? = type?.run {
        ProfileViewData(
            personalDetails = PersonalDetailsVD(
                firstName = ProfileNameVD(text = firstName, name = "firstName", value = firstName),
                lastName = ProfileNameVD(text = lastName, name = "lastName", value = lastName),
                location = ButtonProfileVD(null, null, null, null, location ?: postcode),
                emailAddress = ButtonProfileVD(null, null, emailVerified, null, email),
                phone = PhoneViewData(phoneNumber = phone, verified = phoneVerified),
            ),
            avatar = ProfileViewData.AvatarVD(
                imageType = if (photoUrl.isNullOrEmpty()) "member-profile-photo-icon-add" else null,
                avatarUrl = photoUrl,
            ),
        )
    }
}
