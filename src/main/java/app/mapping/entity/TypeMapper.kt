/*
 * Maps a social join response to its view data by copying member id, email, first and last name
 * and provider.
 */
package app.mapping.entity

import socialresponse.SocialJoinResponse
import mapper.ViewDataMapper
import socialviewdata.SocialJoinResponseVD

internal open class TypeMapper : ViewDataMapper<SocialJoinResponseVD, SocialJoinResponse> {

    override fun executeMapping(type: SocialJoinResponse?): SocialJoinResponseVD? {
        // A null response yields null.
        type ?: return null
        return SocialJoinResponseVD(
            memberId = type.memberId,
            email = type.email,
            firstName = type.firstName,
            lastName = type.lastName,
            provider = type.provider

        )
    }
}
