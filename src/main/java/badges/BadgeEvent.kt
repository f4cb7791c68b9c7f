package badges

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** What a tapped badge asks its screen to do. */
sealed class BadgeEvent {
    /** Run the badge's action. */
    class ActionClicked(private val action: ActionViewData?) : BadgeEvent() {
        fun getAction(): ActionViewData? = action
    }
}
