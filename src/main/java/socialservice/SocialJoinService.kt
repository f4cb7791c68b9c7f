/*
 * Posts a social join request for a tenant and API version; the Single emits the joined member.
 */
package socialservice

import io.reactivex.Single
import social.SocialJoinRequestData
import socialresponse.SocialJoinResponse

interface SocialJoinService {
  fun socialJoin(tenant: String, apiVersion: String, socialJoinRequestData: SocialJoinRequestData): Single<SocialJoinResponse>
}
