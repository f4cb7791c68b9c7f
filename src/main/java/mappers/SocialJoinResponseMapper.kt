/*
 * Converts a social join response into its view form, copying the email flags, membership id and
 * both tokens unchanged.
 */
package mappers

import au.com.sollatra.basemodule.util.DataMapper
import socialjoin.SocialJoinDataView
import joinsocialdomain.SocialJoinResponseData

internal open class SocialJoinResponseMapper : DataMapper<SocialJoinDataView, SocialJoinResponseData> {
    override fun executeMapping(type: SocialJoinResponseData?): SocialJoinDataView? {
        // A null response maps to null; no field is defaulted or checked.
        return type?.let {
            SocialJoinDataView(
                stopAskingForEmail = it.stopAskingForEmail,
                emailConfirmed = it.emailConfirmed,
                membershipId = it.membershipId,
                accessToken = it.accessToken,
                refreshToken = it.refreshToken
            )
        }
    }
}
