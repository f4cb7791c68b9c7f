package userstatus

/**
 * The member's status as the session service (SessionService) reads it: a subscribed member gets the Merlin search,
 * results and AI results, a dealer the Merlin editorial screens. Null when the status is unknown.
 */
interface UserStatusService {
    val isPremiumMember: Boolean?
    val isSubscribed: Boolean?
    val isDealer: Boolean?
}
