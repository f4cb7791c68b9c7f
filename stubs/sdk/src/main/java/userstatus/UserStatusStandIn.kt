// Stand-in for the marketplace's member status service (subscription, dealer, premium), which the tree names as
// userstatus.UserStatusService but can't be had. It answers as for a member with no subscription: not subscribed,
// not a dealer, not premium; only a test's own call sets a status.
package userstatus

object UserStatusStandIn : UserStatusService {
    override var isPremiumMember: Boolean? = false
    override var isSubscribed: Boolean? = false
    override var isDealer: Boolean? = false
}
