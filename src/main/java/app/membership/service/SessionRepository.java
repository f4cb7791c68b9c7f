/*
 * Defines the session and membership contract used by the UI: login state and session fields,
 * network changes, and saved cars and saved searches exposed as LiveData to observe, together with
 * actions that drive those streams. The nested SessionRepositoryCache keeps the session object and
 * the two view models in static fields, so one set of values is shared by the whole process.
 * SessionRepositoryDefaults fills in default values for saveSessionData from a bit mask before
 * delegating to the repository.
 */
package app.membership.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

import resource.Resource;
import au.com.sollatra.basemodule.util.databinding.ViewStateFlags;
import au.com.sollatra.membershipmodule.ui.savedcars.delete.model.DeleteSavedCarResult;
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData;
import au.com.sollatra.membershipmodule.ui.savedcars.list.model.SavedCarsRequest;
import au.com.sollatra.membershipmodule.ui.savedcars.save.model.SaveCarResult;
import au.com.sollatra.membershipmodule.ui.savedcars.sort.model.SortOptionsResult;
import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel;
import au.com.sollatra.membershipmodule.ui.savedsearch.action.model.SavedSearchActionResult;
import au.com.sollatra.membershipmodule.ui.savedsearch.list.model.SavedSearchListView;
import au.com.sollatra.membershipmodule.ui.savedsearch.list.model.SavedSearchesRequest;
import au.com.sollatra.membershipmodule.ui.savedsearch.viewmodel.SavedSearchesViewModel;

public interface SessionRepository {
    /**
     * Constant handle on the single cache instance; because the cache's fields are static, every
     * implementation that reads through it sees the same session and the same view models.
     */
    SessionRepositoryCache sessionCache = SessionRepositoryCache.INSTANCE;

    public static final class SessionRepositoryDefaults {
        /**
         * Each set bit of flags replaces one argument in parameter order: 1 id, 2 tenant, 4 email,
         * 8 networkId, 16 phoneNumber and 32 deviceId become null, 64 makes rememberMe true and
         * 128 makes guest false. For example, flags 3 nulls id and tenant and passes the rest
         * unchanged. The bit layout matches the SessionData mask constructor. A non-null
         * superCallTarget throws UnsupportedOperationException before anything is saved.
         */
        public static void saveSessionDefault(SessionRepository repository, String id, String tenant, String email,
                String networkId, String phoneNumber, String deviceId, Boolean rememberMe, Boolean guest, int flags, Object superCallTarget) {
            if (superCallTarget != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: membershipServiceSavedUserSession");
            } else {
                if ((flags & 1) != 0) {
                    id = null;
                }

                if ((flags & 2) != 0) {
                    tenant = null;
                }

                if ((flags & 4) != 0) {
                    email = null;
                }

                if ((flags & 8) != 0) {
                    networkId = null;
                }

                if ((flags & 16) != 0) {
                    phoneNumber = null;
                }

                if ((flags & 32) != 0) {
                    deviceId = null;
                }

                if ((flags & 64) != 0) {
                    rememberMe = true;
                }

                if ((flags & 128) != 0) {
                    guest = false;
                }

                repository.saveSessionData(id, tenant, email, networkId, phoneNumber, deviceId, rememberMe, guest);
            }
        }
    }


    /**
     * State lives in static fields behind a private constructor, so INSTANCE is only an access
     * point. Every value starts null and is filled lazily by the repository implementation on
     * first use.
     */
    public final class SessionRepositoryCache {

        private static SessionData cachedSession;

        private static SavedCarsViewModel cachedMembershipViewModel;

        private static SavedSearchesViewModel cachedFragmentViewModel;
        static final SessionRepositoryCache INSTANCE = new SessionRepositoryCache();

        private SessionRepositoryCache() {
        }

        public final SessionData getCachedSession() {
            return cachedSession;
        }

        public final SavedCarsViewModel getCachedMembershipViewModel() {
            return cachedMembershipViewModel;
        }

        public final SavedSearchesViewModel getCachedFragmentViewModel() {
            return cachedFragmentViewModel;
        }

        public final void setCachedSession(SessionData session) {
            cachedSession = session;
        }

        public final void setCachedMembershipViewModel(SavedCarsViewModel viewModel) {
            cachedMembershipViewModel = viewModel;
        }

        public final void setCachedFragmentViewModel(SavedSearchesViewModel viewModel) {
            cachedFragmentViewModel = viewModel;
        }
    }

    void observeLoggedIn(LifecycleOwner fragment, Observer<Boolean> observer);

    ViewStateFlags getSavedSearch(String tag);

    String getDeviceType();

    void updateNetwork(CoroutineScope coroutineScope, String tenant, String networkId, boolean rememberMe, Function1<? super Resource<Boolean>, Unit> resultBlock);

    void observeMembershipState(LifecycleOwner fragment, Observer<Resource<SavedSearchActionResult>> observer);

    void switchNetwork(CoroutineScope coroutineScope, String tenant, String networkId, Function1<? super Resource<Boolean>, Unit> resultBlock);

    void saveSearch(String searchId, String name, String term);

    void trackEvent(String eventProps, String action, String eventValue, String errorMessage);

    /**
     * In the implementation only the saved-search delete stream loses this owner's observers;
     * observers added through the other observe methods stay attached.
     */
    void removeObservers(LifecycleOwner owner);

    void observeProfileUpdate(LifecycleOwner fragment, Observer<Resource<SaveCarResult>> observer);

    void observeCreditState(LifecycleOwner fragment, Observer<Resource<SavedCarsData>> observer);

    void observeRequestStatus(LifecycleOwner fragment, Observer<Resource<SortOptionsResult>> observer);

    void submitRequest(CoroutineScope coroutineScope, SavedCarsRequest requestModel);

    void submitUpdate(SavedSearchesRequest requestModel);

    /**
     * The implementation replaces the cached session with a new object built from these values and
     * persists it through SessionStorage; callers wanting defaults for omitted arguments go
     * through saveSessionDefault.
     */
    void saveSessionData(String id, String tenant, String email, String networkId, String phoneNumber, String deviceId,
                         Boolean rememberMe, Boolean guest);

    void observeSearchResults(LifecycleOwner fragment, Observer<Resource<SavedSearchActionResult>> observer);

    SavedCarsViewModel getSessionViewModel();

    void fetchSortOptions(CoroutineScope coroutineScope, Function1<? super Resource<Boolean>, Unit> resultBlock);

    void observeNotifications(LifecycleOwner fragment, Observer<Resource<SavedSearchListView>> observer);

    Interceptor createAuthInterceptor();

    /**
     * The implementation reads login state straight from SessionStorage, not from the cached
     * SessionData.
     */
    boolean isLoggedIn();

    void clearSession();

    /**
     * The implementation returns the cached object, building it from storage on first use, so
     * later storage changes made outside this interface are not reread.
     */
    SessionData getSessionData();

    boolean isGuest();

    void clearAlerts();

    void setNetworkId(String networkId);

    void deleteSearch(String searchId);

    void setRememberMe(boolean remember);

    void observeSavedVehicles(LifecycleOwner fragment, Observer<ArrayList<Triple<String, SavedCarsViewModel.SavedCarsType, Boolean>>> observer);

    void observeAlerts(LifecycleOwner fragment, Observer<Resource<DeleteSavedCarResult>> observer);
}
