package membership

import androidx.lifecycle.MutableLiveData

/**
 * The membership events the app shares between screens: a conversation was updated (its id), the
 * notification badge should show, a notification arrived; and the flag that membership data
 * (saved items and searches) changed and should be reloaded.
 */
class GlobalMembershipServices {
    private val conversationUpdate = MutableLiveData<String>()
    private val badge = MutableLiveData<Boolean>()
    private val notification = MutableLiveData<Boolean>()

    fun conversationUpdateEvent(): MutableLiveData<String> = conversationUpdate

    fun getBadgeLiveData(): MutableLiveData<Boolean> = badge

    fun notificationEvent(): MutableLiveData<Boolean> = notification

    companion object {
        /** True after a change to the member's saved data, until a screen reloads it. */
        @Volatile
        @JvmStatic
        var shouldRefresh: Boolean = false
            private set

        @JvmStatic
        fun setShouldRefresh(value: Boolean) {
            shouldRefresh = value
        }
    }
}
