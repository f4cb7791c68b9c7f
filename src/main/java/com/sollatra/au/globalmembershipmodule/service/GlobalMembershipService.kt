/*
 * Declares what the membership module offers to the host app: session lifecycle calls (fetch,
 * save, reset, sign out, clear), request helpers that answer through success and error callbacks,
 * lifecycle-bound observers for session, profile and photo changes, and read-only access to
 * tokens, device data and shared view models. The nested SessionDataHelper companion holds
 * mutable, process-wide slots for session data and view models that need no instance, so whoever
 * writes them changes what every reader sees.
 */
package com.sollatra.au.globalmembershipmodule.service

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.events2.Event
import app.events2.EventObserver2
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import resource.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor

@Instrumented
interface GlobalMembershipService {

    val savedUserSession: SavedUserSession?

    suspend fun fetchUserSession()
    fun isLoggedIn(): Boolean
    /**
     * firstSession defaults to false, so callers that pass only newSession never mark a first
     * session.
     */
    fun setNewSessionState(newSession: Boolean, firstSession: Boolean = false)
    fun requestService(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (exception: Exception) -> Unit
    )

    /**
     * Differs from requestService only by requiresAuthHeader; the response text or failure is
     * delivered through the callbacks, not returned.
     */
    fun requestServiceWithAuth(
        service: String,
        url: String,
        requiresAuthHeader: Boolean,
        onSuccess: (String) -> Unit,
        onError: (exception: Exception) -> Unit
    )

    val interceptor: Interceptor?
    val locale: String
    val token: String
    val deviceId: String
    val authState: Int
    val globalProfileViewModel: GlobalProfileViewModel?
    val mediaViewModel: MediaViewModel?
    val sessionVersion: Int
    fun createJoinCenterFragment(joinCenterType: JoinCenterType): JoinCenterFragment
    fun observeGlobalProfile(lifecycleOwner: LifecycleOwner, updateGlobalProfile: Observer<Boolean>)
    fun requestGlobalProfileUpdate(updateGlobalProfile: Boolean)
    fun observePhotoUpdates(lifecycleOwner: LifecycleOwner, updatePhoto: Observer<Resource<String>>)
    /**
     * Every parameter defaults to null, so a caller can name just the fields it has, for example
     * saveUserSession(accessToken = t, memberId = m).
     */
    fun saveUserSession(
        accessToken: String? = null,
        memberId: String? = null,
        trackingId: String? = null,
        email: String? = null,
        postcode: String? = null,
        phone: String? = null,
        name: String? = null
    )

    fun resetSession()
    fun signOutSession()
    fun setSessionObserver(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>)
    fun observeSession(lifecycleOwner: LifecycleOwner, sessionObserver: EventObserver2<Boolean>)
    fun observeSessionState(): Flow<Event<Unit>>
    fun initialize()
    fun clearPreSignOutData(onComplete: (() -> Unit)?)
    fun clearUserSession()
    val hostActivity: AppCompatActivity?
    val globalEntryFragment: Fragment?
    val signUpCount: Int
    val loginCount: Int

    fun setSavedUserSession(data: SavedUserSession)

    @Instrumented
    companion object SessionDataHelper {
        // Lives in the companion, so it keeps its value for the life of the process until a caller
        // reassigns it, apart from savedUserSession on any instance.
        var userSessionData: SavedUserSession? = null
        var globalProfileViewModel: GlobalProfileViewModel? = null
        var returnUrlViewModel: ReturnUrlViewModel? = null
        var mediaViewModel: MediaViewModel? = null
    }
}
