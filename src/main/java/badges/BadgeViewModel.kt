package badges

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver

/** Turns a screen's badge taps into one-shot events: a badge with an action asks for it to run. */
class BadgeViewModel : ViewModel() {
    private val events = MutableLiveData<Event<BadgeEvent>>()

    fun onBadgeClicked(badge: BadgesVD) {
        badge.action?.let { events.value = Event(BadgeEvent.ActionClicked(it)) }
    }

    fun observeBadgeEvents(owner: LifecycleOwner, observer: EventObserver<BadgeEvent>) {
        events.observe(owner, observer)
    }
}
