package notifier

import androidx.lifecycle.MutableLiveData

/**
 * The signal that the member's communication preferences changed: UpdatePreferencesViewModel posts
 * true to [liveData] after a saved change, for the screens that show them to reload.
 */
class PreferencesChangedEvent {
    val liveData = MutableLiveData<Boolean>()
}
