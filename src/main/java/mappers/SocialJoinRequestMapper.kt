/*
 * Converts a social join request data object into its view form by copying seven fields unchanged,
 * so the view carries the same device, email, provider, token and name values.
 */
package mappers

import au.com.sollatra.basemodule.util.DataMapper
import socialjoin.SocialJoinRequestDataView
import social.SocialJoinRequestData
open class SocialJoinRequestMapper : DataMapper<SocialJoinRequestDataView, SocialJoinRequestData> {
    override fun executeMapping(type: SocialJoinRequestData?): SocialJoinRequestDataView? {
        // The safe call makes a null input return null instead of building an empty view.
        return type?.let {
            SocialJoinRequestDataView(
                deviceId = it.deviceId,
                email = it.email,
                provider = it.provider,
                providerMemberId = it.providerMemberId,
                accessToken = it.accessToken,
                firstName = it.firstName,
                lastName = it.lastName
            )
        }
    }
}
