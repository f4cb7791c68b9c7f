package au.com.sollatra.basemodule.tracking

/** The tracker that is told the signed-in member's tracking id; null until one is set. */
object TrackerProvider {

    fun interface UserIdTracker {
        fun setUserId(userId: String?)
    }

    var tracker: UserIdTracker? = null
}
