/*
 * Acts as an app-wide message bus built from LiveData channels. The interface only declares one
 * MutableLiveData per event kind, and an implementation registered with ServiceLocator owns the
 * actual instances. The EventPoster companion resolves that implementation through ServiceLocator
 * on every call, then either hands back a channel for observing or writes to one with postValue.
 * Posters and observers therefore meet only as long as the locator keeps returning the same
 * instance. Several posters make their own payload, such as a fresh random UUID string or a
 * constant true, instead of taking one from the caller.
 */
package au.com.sollatra.basemodule.messagebus.events

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.UUID

import au.com.sollatra.basemodule.eventbus.ServiceLocator

/**
 * Each getter must return the same MutableLiveData instance on every call, because EventPoster
 * fetches a channel anew for each post; a new object per call would leave observers of an earlier
 * one without events.
 */
@Instrumented
interface MerlinUpdateEvent {

    fun getNavigationDestination(): MutableLiveData<NavigateToEnum>
    fun getPrimaryAction(): MutableLiveData<TQActionViewData>
    fun getSecondaryAction(): MutableLiveData<TQActionViewData>
    fun getBannerAction(): MutableLiveData<TQActionViewData>
    fun getCloseId(): MutableLiveData<String>
    fun getListAction(): MutableLiveData<TQActionViewData>
    fun getFilterAction(): MutableLiveData<TQActionViewData>

    /**
     * Filled by postSessionToken with a new random UUID string on each post, so every post changes
     * the token.
     */
    fun getSessionToken(): MutableLiveData<String>

    fun getNewSession(): MutableLiveData<Boolean>
    fun getNewSessionStarted(): MutableLiveData<Boolean>
    fun getSavedCarsId(): MutableLiveData<String>
    fun getSessionId(): MutableLiveData<String>

    fun getTraceId(): MutableLiveData<String>

    /**
     * First is the caller's new-session flag and second is a random UUID made at post time, so two
     * posts of the same flag still differ by their second value.
     */
    fun getNewSessionWithId(): MutableLiveData<Pair<Boolean, String>>
    fun getSessionToggled(): MutableLiveData<Boolean>
    fun getReset(): MutableLiveData<Boolean>

    fun getSessionUpdated(): MutableLiveData<Boolean>
    fun getDialogShown(): MutableLiveData<Boolean>

    /** The "updated" channel: a post asks the screens showing Merlin data to reload. */
    fun getUpdates(): MutableLiveData<Boolean>

    /** The refresh-screen actions that name the form section screen. */
    fun getFormSectionScreen(): MutableLiveData<TQActionViewData>

    /**
     * Ties each saved-cars context to the string id that travels on the saved-cars-id channel;
     * findById turns that string back into a constant.
     */
    @Instrumented
    enum class EventSavedCars(val id: String) {
        HOME("home"),
        LISTING("listing"),
        STOCK_DETAIL("stock_detail"),
        SAVED_CARS("lanviRa");

        companion object {
            /**
             * Returns null for a null or unknown id. Matching is exact and case-sensitive, so
             * "lanvira" gives null and "lanviRa" gives SAVED_CARS.
             */
            fun findById(id: String?): EventSavedCars? {
                return entries.find { it.id == id }
            }
        }
    }

    /**
     * Gives callers static-style access as MerlinUpdateEvent.postX or getX without holding an
     * instance; every method looks the implementation up afresh, so nothing here caches a channel.
     */
    @Instrumented
    companion object EventPoster {

        fun getPrimaryAction(): MutableLiveData<TQActionViewData> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getPrimaryAction()
        }

        fun getUpdates(): MutableLiveData<Boolean> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getUpdates()
        }

        /** Signals an update; observers reload whatever the value. */
        fun post() {
            // postValue hands the value to the main thread; if post runs twice before that
            // happens, observers see a single true, so repeated signals can merge into one.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getUpdates().postValue(true)
        }

        /** A refresh-screen action for the enquiry form starts a new session. */
        fun newSession(action: TQActionViewData) {
            // Posts true on the same channel that postNewSession writes and that getNewSession and
            // getNewSessionState return.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSession()
                .postValue(true)
        }

        fun getFormSectionScreen(): MutableLiveData<TQActionViewData> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getFormSectionScreen()
        }

        fun sendFormSectionScreen(action: TQActionViewData) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getFormSectionScreen()
                .postValue(action)
        }

        fun getBannerAction(): MutableLiveData<TQActionViewData> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getBannerAction()
        }

        fun getCloseId(): MutableLiveData<String> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getCloseId()
        }

        fun getNavigationDestination(): MutableLiveData<NavigateToEnum> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java)
                .getNavigationDestination()
        }

        fun getListAction(): MutableLiveData<TQActionViewData> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getListAction()
        }

        fun getFilterAction(): MutableLiveData<TQActionViewData> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getFilterAction()
        }

        fun postPrimaryAction(action: TQActionViewData) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getPrimaryAction()
                .postValue(action)
        }

        fun getSessionToken(): MutableLiveData<String> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionToken()
        }

        fun getTraceId(): MutableLiveData<String> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getTraceId()
        }

        fun getNewSession(): MutableLiveData<Boolean> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSession()
        }

        fun getNewSessionWithId(): MutableLiveData<Pair<Boolean, String>> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSessionWithId()
        }

        fun getSessionUpdated(): MutableLiveData<Boolean> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionUpdated()
        }

        fun getDialogShown(): MutableLiveData<Boolean> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getDialogShown()
        }

        fun getReset(): MutableLiveData<Boolean> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getReset()
        }

        fun getSessionToggled(): MutableLiveData<Boolean> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionToggled()
        }

        fun getSavedCarsId(): MutableLiveData<String> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSavedCarsId()
        }

        fun getSessionId(): MutableLiveData<String> {
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionId()
        }

        fun getNewSessionState(): MutableLiveData<Boolean> {
            // Returns the new-session channel, the very object getNewSession returns; there is no
            // separate state channel.
            return ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSession()
        }

        fun postSecondaryAction(action: TQActionViewData) {
            // No EventPoster getter reads this channel, so observers reach it through the
            // implementation's getSecondaryAction.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSecondaryAction()
                .postValue(action)
        }

        fun postBannerAction(actionVD: TQActionViewData) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getBannerAction()
                .postValue(actionVD)
        }

        fun postCloseId(newCloseId: String) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getCloseId()
                .postValue(newCloseId)
        }

        /**
         * A null destination is posted as is, so observers of this channel must accept null
         * values.
         */
        fun postNavigationDestination(destination: NavigateToEnum?) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java)
                .getNavigationDestination().postValue(destination)
        }

        fun postListAction(action: TQActionViewData) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getListAction()
                .postValue(action)
        }

        fun postFilterAction(action: TQActionViewData) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getFilterAction()
                .postValue(action)
        }

        fun postSessionToken() {
            // Each call yields a distinct token, and nothing here keeps the previous one, so only
            // the channel's latest value remains.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionToken()
                .postValue(UUID.randomUUID().toString())
        }

        fun postTraceId() {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getTraceId()
                .postValue(UUID.randomUUID().toString())
        }

        fun postNewSession(newSession: Boolean) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSession()
                .postValue(newSession)
        }

        fun postNewSessionWithId(isNewSession: Boolean) {
            // For example, postNewSessionWithId(true) posts Pair(true, a new UUID string);
            // observers read first for the flag and second for the id.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSessionWithId()
                .postValue(Pair(isNewSession, UUID.randomUUID().toString()))
        }

        fun postSessionUpdated(newSession: Boolean) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionUpdated()
                .postValue(newSession)
        }

        /**
         * Only ever posts true, so the value carries no information and an observer treats any
         * delivery as the event.
         */
        fun postDialogShown() {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getDialogShown()
                .postValue(true)
        }

        /**
         * As with postDialogShown, the payload is always true.
         */
        fun postReset() {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getReset()
                .postValue(true)
        }

        fun postSessionToggled(newSession: Boolean) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionToggled()
                .postValue(newSession)
        }

        /**
         * Posts the enum's id string rather than the enum. For example, SAVED_CARS posts
         * "lanviRa", which findById maps back.
         */
        fun postSavedCarsId(type: EventSavedCars) {
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSavedCarsId()
                .postValue(type.id)
        }

        fun postSessionId() {
            // Follows the same pattern as postSessionToken and postTraceId: a fresh random UUID
            // string on each call.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getSessionId()
                .postValue(UUID.randomUUID().toString())
        }

        fun postNewSessionStarted(newSession: Boolean) {
            // Writes the channel from getNewSessionStarted, which has no getter in EventPoster, so
            // observers take it from the implementation itself.
            ServiceLocator.instance.get(MerlinUpdateEvent::class.java).getNewSessionStarted()
                .postValue(newSession)
        }
    }
}
