/*
 * Keeps the membership login session. It caches the saved user data in SessionDataHelper, persists
 * it through GlobalMembershipPrefs, and tells the rest of the app when a session starts or ends.
 * initialize must run first, because it sets up the prefs and replays the stored login state.
 * After that, saveUserSession and the clearing paths go through setNewSessionState, which posts
 * bus events, updates sessionState and sessionEvents, and informs the MembershipService. A
 * separate flow, observeSessionState, merges a login signal from saveUserSession with a
 * stored-token check that fetchUserSession triggers, while the view models for return URLs,
 * profile and media are created on first use and kept in SessionDataHelper.
 */
package com.sollatra.au.globalmembershipmodule.service

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.auth.interceptor.forTenant
import app.membership.session.MembershipService
import app.events2.Event
import app.events2.EventObserver2
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.Releasable
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.TrackerProvider
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService.SessionDataHelper
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.util.GlobalMembershipPrefs
import com.newrelic.agent.android.instrumentation.Instrumented
import deeplink.DeepLinkRouter
import di.ServiceLocator
import ids.MembershipIds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import livedata.EventSource
import livedata.SingleLiveEvent
import preferences.ColorModePreferences
import resource.Resource as Resource3
import okhttp3.Interceptor
import kotlin.time.Duration.Companion.seconds

@Instrumented
    internal class GlobalMembershipServiceImpl : GlobalMembershipService {

        /**
         * Set on every call to setNewSessionState, so observers added through setSessionObserver
         * see each start and end of a session.
         */
        private var sessionState = SingleLiveEvent<Boolean>()

        /**
         * Carries the same value as sessionState wrapped in an Event, for observers registered
         * through observeSession.
         */
        private val sessionEvents = EventSource<Event<Boolean>>()

        /**
         * Written only by requestGlobalProfileUpdate and read by observers added in
         * observeGlobalProfile.
         */
        private val profileUpdateState = SingleLiveEvent<Boolean>()

        private val signOutState = SingleLiveEvent<Boolean>()

        /**
         * A buffer of one with DROP_OLDEST means tryEmit in saveUserSession never fails or blocks.
         * With replay 0, a login that happens while nothing collects observeSessionState is not
         * kept for later collectors.
         */
        private val loginChannel = MutableSharedFlow<Event<Unit>>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        /**
         * Has no buffer, so fetchUserSession suspends until collectors take the value, and if
         * nothing collects the value is simply dropped.
         */
        private val signOutTrigger = MutableSharedFlow<Unit>()

        // Each trigger emits once if a non-blank access token is stored
        private val authTokenAvailableFlow = signOutTrigger.flatMapLatest {
            // flatMapLatest cancels a running check when a new trigger arrives, and the token is
            // read from prefs at check time rather than when the flow was built.
            flow {
                val accessToken = GlobalMembershipPrefs.accessToken()
                // A null, empty or blank token emits nothing, so a signed-out user produces no
                // event here.
                if (!accessToken.isNullOrBlank()) {
                    emit(Event(Unit))
                }
            }
        }

        override val authState: Int
            get() = MembershipIds.auth

        /**
         * Posts the bus events first, then updates the live values, and tells the
         * MembershipService last. Only restoreSessionState passes firstSession as true, which
         * skips the session token post at start-up.
         */
        override fun setNewSessionState(
            newSession: Boolean,
            firstSession: Boolean
        ) {
            if (!firstSession) {
                MerlinUpdateEvent.poster.postSessionToken()
            }
            MerlinUpdateEvent.poster.postNewSessionWithId(newSession)
            MerlinUpdateEvent.poster.postNewSession(newSession)
            MerlinUpdateEvent.poster.postNewSessionStarted(newSession)
            MerlinUpdateEvent.poster.postDialogShown()
            MerlinUpdateEvent.poster.postSessionUpdated(newSession)

            if (newSession) {
                // Only a new session resets the color mode here, so clearSession resets it itself
                // when a session ends.
                ColorModePreferences.setColorMode(false)
            }
            sessionState.value = newSession
            sessionEvents.value = Event(newSession)
            // The membership session service on this session (MembershipService) tells its observers too.
            DeepLinkRouter.getService(MembershipService::class.java)?.setSessionActive(newSession)
        }

        override val token: String get() {
            // Returns an empty string, never null, when no token is stored.
            return GlobalMembershipPrefs.accessToken().orEmpty()
        }

        override val locale: String
            get() = GlobalMembershipPrefs.name()
        override fun observeGlobalProfile(
            lifecycleOwner: LifecycleOwner,
            updateGlobalProfile: Observer<Boolean>
        ) {
            profileUpdateState.observe(lifecycleOwner, updateGlobalProfile)
        }

        override fun requestGlobalProfileUpdate(updateGlobalProfile: Boolean) {
            profileUpdateState.value = updateGlobalProfile
        }

        private fun clearSession() {
            // GlobalHolder must hold an instance here. The sign-out view model ends the session
            // before the cached and stored data are wiped.
            val context = GlobalHolder.getInstanceOrNull()!!
            ServiceLocator.signOutViewModel(context)?.signOutSession()
            SessionDataHelper.userSessionData?.clear()
            GlobalMembershipPrefs.clear()
            // This call leaves the color mode alone for a false session, which is why the next
            // line resets it.
            setNewSessionState(false)
            ColorModePreferences.setColorMode(false)
        }

        override val signUpCount: Int
            get() = MembershipIds.signUp

        override val loginCount: Int
            get() = MembershipIds.login

        override val sessionVersion: Int
            get() = MembershipIds.version

        override val interceptor: Interceptor
            get() = forTenant(AppContext.SessionAuth.tenant())

        private fun getReturnUrlViewModel(): ReturnUrlViewModel {
            // Created once and cached in SessionDataHelper, so every later call shares the same
            // view model.
            if (SessionDataHelper.returnUrlViewModel == null) {
                SessionDataHelper.returnUrlViewModel = ServiceLocator.returnUrlViewModel(GlobalHolder.requireInstance())
            }
            return SessionDataHelper.returnUrlViewModel!!
        }

        override fun saveUserSession(
            accessToken: String?,
            memberId: String?,
            trackingId: String?,
            email: String?,
            postcode: String?,
            phone: String?,
            name: String?
        ) {
            // Stores to the cache, prefs and tracker before any signal goes out, so listeners
            // reacting to the login read the new data.
            setSavedUserSession(
                SavedUserSession(
                    accessToken,
                    memberId,
                    trackingId,
                    email,
                    postcode,
                    phone,
                    name
                )
            )
            // Any non-null token, including a blank one, emits the login event, and the session is
            // marked new either way.
            if (accessToken != null) {
                loginChannel.tryEmit(Event(Unit))
            }
            setNewSessionState(true)
        }

        override val globalEntryFragment: Fragment
            get() = EnterFragment.newInstance()

        override fun requestService(
            service: String,
            url: String,
            onSuccess: (String) -> Unit,
            onError: (Exception) -> Unit
        ) {
            // requiresAuthHeader is not passed, so the view model's own default for it applies.
            getReturnUrlViewModel().getReturnUrlResultWithCallback(
                service,
                url,
                onSuccess = onSuccess,
                onError = onError
            )
        }

        override fun requestServiceWithAuth(
            service: String,
            url: String,
            requiresAuthHeader: Boolean,
            onSuccess: (String) -> Unit,
            onError: (Exception) -> Unit
        ) {
            getReturnUrlViewModel().getReturnUrlResultWithCallback(
                service,
                url,
                requiresAuthHeader,
                onSuccess,
                onError
            )
        }


        override fun setSessionObserver(
            fragment: LifecycleOwner,
            sessionObserver: Observer<Boolean>
        ) {
            sessionState.observe(fragment, sessionObserver)
        }

        override fun observePhotoUpdates(
            lifecycleOwner: LifecycleOwner,
            updatePhoto: Observer<Resource3<String>>
        ) {
            // If the media view model or its url live data is null, the observer is never attached
            // and gets no updates.
            mediaViewModel?.urlLiveData?.observe(lifecycleOwner, updatePhoto)
        }

        override val savedUserSession: SavedUserSession? get() {
            // The load from prefs runs only while the cache is null. The clearing paths call
            // clear() on the cached object without setting it to null, so after them this getter
            // returns that same object instead of reloading.
            if (SessionDataHelper.userSessionData == null) {
                SessionDataHelper.userSessionData = SavedUserSession(
                    GlobalMembershipPrefs.accessToken(),
                    deviceId,
                    GlobalMembershipPrefs.trackingId(),
                    GlobalMembershipPrefs.email(),
                    GlobalMembershipPrefs.postcode(),
                    GlobalMembershipPrefs.phone(),
                    GlobalMembershipPrefs.name()
                )
            }
            return SessionDataHelper.userSessionData
        }

        // Loads the stored session data once
        private fun initSavedUserSession() {
            if (SessionDataHelper.userSessionData == null) {
                SessionDataHelper.userSessionData = SavedUserSession(
                    GlobalMembershipPrefs.accessToken(),
                    GlobalMembershipPrefs.deviceId(),
                    GlobalMembershipPrefs.trackingId(),
                    GlobalMembershipPrefs.email(),
                    GlobalMembershipPrefs.postcode(),
                    GlobalMembershipPrefs.phone(),
                    GlobalMembershipPrefs.name()
                )
            }
        }

        override fun setSavedUserSession(data: SavedUserSession) {
            SessionDataHelper.userSessionData = data
            GlobalMembershipPrefs.save(data)
            // The tracker, when present, gets the tracking id even if it is null.
            TrackerProvider.tracker?.setUserId(data.trackingId)
        }

        override val globalProfileViewModel: GlobalProfileViewModel? get() {
            // Created on first read and cached, following the same pattern as the return URL view
            // model.
            if (SessionDataHelper.globalProfileViewModel == null) {
                SessionDataHelper.globalProfileViewModel =
                    ServiceLocator.globalProfileViewModel(GlobalHolder.requireInstance())
            }
            return SessionDataHelper.globalProfileViewModel
        }
        override val mediaViewModel: MediaViewModel? get() {
            if (SessionDataHelper.mediaViewModel == null) {
                SessionDataHelper.mediaViewModel =
                    ServiceLocator.mediaViewModel(GlobalHolder.requireInstance())
            }
            return SessionDataHelper.mediaViewModel
        }

    override fun resetSession() {
        signOutState.call()
    }
    override val deviceId get() = GlobalMembershipPrefs.deviceId().orEmpty()
    override suspend fun fetchUserSession() {
        // Starts the token check in authTokenAvailableFlow; with no collector, the trigger is
        // lost.
        signOutTrigger.emit(Unit)
    }

    override fun initialize() {
        // The prefs must be initialised before the next two calls read them. With no global
        // instance, they are left uninitialised by this call.
        GlobalHolder.getInstanceOrNull()?.let { GlobalMembershipPrefs.init(it) }
        initSavedUserSession()
        restoreSessionState()
    }

    private fun restoreSessionState() {
        // Passing firstSession as true keeps start-up from posting the session token event.
        setNewSessionState(GlobalMembershipPrefs.isLoggedIn(), true)
    }

        override val hostActivity: AppCompatActivity get() = GlobalMembershipActivity()
    override fun createJoinCenterFragment(joinCenterType: JoinCenterType): JoinCenterFragment {
        return JoinCenterFragment.newInstance(joinCenterType)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun signOutSession() {
            // clearSession sets the session live values, so it runs on the main dispatcher, and
            // signOutSession returns before the clearing has happened.
            CoroutineScope(Dispatchers.Main).launch {
                clearSession()
            }

        }

    /**
     * Emits one Event per login through saveUserSession and one per fetchUserSession call that
     * finds a stored token.
     */
    override fun observeSessionState() = merge(loginChannel, authTokenAvailableFlow)

    /**
     * Uses sessionEvents rather than sessionState, so these observers receive the Event wrapper.
     */
    override fun observeSession(lifecycleOwner: LifecycleOwner, sessionObserver: EventObserver2<Boolean>) {
            return sessionEvents.observe(lifecycleOwner, sessionObserver)
        }


    override fun isLoggedIn() = GlobalMembershipPrefs.isLoggedIn()

    /**
     * Clears the stored session (cache and prefs) and marks it ended, without going through the
     * sign-out view model, which is what calls this when a user signs out.
     */
    override fun clearUserSession() {
        // Unlike clearSession, this leaves the color mode unchanged.
        SessionDataHelper.userSessionData?.clear()
        GlobalMembershipPrefs.clear()
        setNewSessionState(false)
    }

    override fun clearPreSignOutData(onComplete: (() -> Unit)?) {
        // Errors are ignored; onComplete runs however the job ends
        val job = CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
            // After 10 seconds the release is cancelled and the job ends, so onComplete waits at
            // most about that long.
            withTimeout(timeout = 10.seconds) {
                (GlobalHolder.requireInstance().currentActivity as? Releasable)?.releaseSuspend()
            }
        }
        job.invokeOnCompletion {
            onComplete?.invoke()
        }
    }

}
