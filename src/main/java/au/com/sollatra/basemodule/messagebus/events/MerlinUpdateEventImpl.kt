/*
 * Keeps twenty separate update channels as MutableLiveData fields, each with a matching getter, so
 * that one instance carries navigation targets, actions, session signals and ids between whatever
 * code holds it. The channels are not linked: posting to one never touches another. Each channel
 * starts with no value, so an observer attached before the first post receives nothing until
 * something is set. After that, LiveData keeps the last value and hands it to each new active
 * observer.
 */
package au.com.sollatra.basemodule.messagebus.events

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/**
 * The app's one set of Merlin update channels: each channel is created once, so every call
 * returns the same LiveData and posts reach the observers already attached. The application
 * registers it as the MerlinUpdateEvent service.
 */
class MerlinUpdateEventImpl : MerlinUpdateEvent {
    private val navigationDestination = MutableLiveData<NavigateToEnum>()
    private val primaryAction = MutableLiveData<TQActionViewData>()
    private val secondaryAction = MutableLiveData<TQActionViewData>()
    private val bannerAction = MutableLiveData<TQActionViewData>()
    private val closeId = MutableLiveData<String>()
    private val listAction = MutableLiveData<TQActionViewData>()
    private val filterAction = MutableLiveData<TQActionViewData>()
    private val sessionToken = MutableLiveData<String>()
    private val newSession = MutableLiveData<Boolean>()
    private val newSessionStarted = MutableLiveData<Boolean>()
    private val savedCarsId = MutableLiveData<String>()
    private val sessionId = MutableLiveData<String>()
    private val traceId = MutableLiveData<String>()
    /**
     * Carries the flag and an id as one Pair, so an observer gets both from a single update
     * instead of reading two channels that change apart.
     */
    private val newSessionWithId = MutableLiveData<Pair<Boolean, String>>()
    private val sessionToggled = MutableLiveData<Boolean>()
    private val reset = MutableLiveData<Boolean>()
    private val sessionUpdated = MutableLiveData<Boolean>()
    private val dialogShown = MutableLiveData<Boolean>()
    private val updates = MutableLiveData<Boolean>()
    private val formSectionScreen = MutableLiveData<TQActionViewData>()

    /**
     * Each getter returns the field itself, not a copy or a read-only view, so a caller can post
     * to that channel as well as observe it.
     */
    override fun getNavigationDestination() = navigationDestination
    override fun getPrimaryAction() = primaryAction
    override fun getSecondaryAction() = secondaryAction
    override fun getBannerAction() = bannerAction
    override fun getCloseId() = closeId
    override fun getListAction() = listAction
    override fun getFilterAction() = filterAction
    override fun getSessionToken() = sessionToken
    override fun getNewSession() = newSession
    override fun getNewSessionStarted() = newSessionStarted
    override fun getSavedCarsId() = savedCarsId
    override fun getSessionId() = sessionId
    override fun getTraceId() = traceId
    override fun getNewSessionWithId() = newSessionWithId
    override fun getSessionToggled() = sessionToggled
    override fun getReset() = reset
    override fun getSessionUpdated() = sessionUpdated
    override fun getDialogShown() = dialogShown
    override fun getUpdates() = updates
    override fun getFormSectionScreen() = formSectionScreen
}
