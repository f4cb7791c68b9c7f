/*
 * Maps a social join request in both directions between its data form and its view data form,
 * copying the same seven fields one for one.
 */
package app.mapping.entity

import social.SocialJoinRequestData
import mapper.ViewDataMapper
import socialjoin.SocialJoinRequestDataView as SocialJoinRequestVD

internal open class ReversibleTypeMapper : ViewDataMapper<SocialJoinRequestVD, SocialJoinRequestData> {

    override fun executeMapping(type: SocialJoinRequestData?): SocialJoinRequestVD? {
        // A null request maps to null.
        type ?: return null
        return SocialJoinRequestVD(
            deviceId = type.deviceId,
            email = type.email,
            provider = type.provider,
            providerMemberId = type.providerMemberId,
            accessToken = type.accessToken,
            firstName = type.firstName,
            lastName = type.lastName
        )
    }

    /**
     * This direction takes non-null view data and always returns a new data object. A round trip
     * through both methods keeps every copied field.
     */
    fun reverseMapping(type: SocialJoinRequestVD): SocialJoinRequestData {
        return SocialJoinRequestData(
            deviceId = type.deviceId,
            email = type.email,
            provider = type.provider,
            providerMemberId = type.providerMemberId,
            accessToken = type.accessToken,
            firstName = type.firstName,
            lastName = type.lastName
        )
    }
}
