/*
 * Implements the session repository on top of SessionStorage for persisted login data and two
 * lazily created view models, one for saved cars and one for saved searches, both held in the
 * static SessionRepositoryCache so every instance and caller share them. Observe methods attach a
 * LifecycleOwner's observer to one of those view models' LiveData, and action methods forward to
 * the same view models, so a screen sees the results of actions taken anywhere through this class.
 * Session reads go through the cached SessionData, which is filled from storage on first use and
 * kept in step on save and clear.
 */
package app.membership.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

import app.resources.drawable.AppInjector;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData;
import resource.Resource;
import au.com.sollatra.basemodule.util.databinding.ViewStateFlags;
import au.com.sollatra.basemodule.util.databinding.ViewStateViewModel;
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

import app.membership.storage.SessionStorage;
import app.membership.storage.auth.AuthInterceptorFactory;

public class SessionRepositoryImpl implements SessionRepository {
    /**
     * Set to true after each saveSessionData and to false after each clearSession.
     */
    private MutableLiveData<Boolean> sessionChanged = new MutableLiveData();

    @Override
    public void observeLoggedIn(LifecycleOwner fragment, Observer<Boolean> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        // Resolves the repository the injector provides for the current user session, which need
        // not be this instance, and observes its saved-cars changed flag; a null at any step of
        // the chain means the observer is silently not registered.
        UserSession userSession = AppContextHolder.getUserSession();
        if (userSession != null) {
            SessionRepository sessionRepository = AppInjector.provideSessionRepository(userSession);
            if (sessionRepository != null) {
                SavedCarsViewModel sessionViewModel = sessionRepository.getSessionViewModel();
                if (sessionViewModel != null) {
                    LiveData changedFlag = sessionViewModel.getChangedFlag();
                    if (changedFlag != null) {
                        changedFlag.observe(fragment, observer);
                    }
                }
            }
        }
    }

    @Override
    public ViewStateFlags getSavedSearch(String tag) {
        Intrinsics.g(tag, "tag");
        // A missing view model and a null state for the tag both end in a throw, so this method
        // never returns null.
        ViewStateViewModel viewStateViewModel = getMembershipViewModel();
        ViewStateFlags viewStateFlags = null;
        if (viewStateViewModel != null) {
            viewStateFlags = viewStateViewModel.getViewState(tag);
        }
        if (viewStateFlags == null) {
            Intrinsics.n();
            throw null;
        }
        return viewStateFlags;
    }

    @Override
    public String getDeviceType() {
        return "AndroidDevice";
    }

    @Override
    public void updateNetwork(CoroutineScope coroutineScope, String tenant, String networkId, boolean rememberMe, Function1<? super Resource<Boolean>, Unit> resultBlock) {
        Intrinsics.g(coroutineScope, "coroutineScope");
        Intrinsics.g(tenant, "tenant");
        Intrinsics.g(networkId, "networkId");
        Intrinsics.g(resultBlock, "resultBlock");
        // Only networkId reaches the view model, through saveCar on the shared saved-cars view
        // model; coroutineScope, tenant, rememberMe and resultBlock are not forwarded.
        getSessionViewModel().saveCar(networkId);
    }

    @Override
    public void observeMembershipState(LifecycleOwner fragment, Observer<Resource<SavedSearchActionResult>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            LiveData<Resource<SavedSearchActionResult>> deleteObservable = viewModel.getDeleteLiveData();
            if (deleteObservable != null) {
                deleteObservable.observe(fragment, observer);
            }
        }
    }

    @Override
    public void switchNetwork(CoroutineScope coroutineScope, String tenant, String networkId, Function1<? super Resource<Boolean>, Unit> resultBlock) {
        Intrinsics.g(coroutineScope, "coroutineScope");
        Intrinsics.g(tenant, "tenant");
        Intrinsics.g(networkId, "networkId");
        Intrinsics.g(resultBlock, "resultBlock");
        // Only networkId is forwarded, to deleteSavedCar on the shared saved-cars view model.
        getSessionViewModel().deleteSavedCar(networkId);
    }

    @Override
    public void saveSearch(String searchId, String name, String term) {
        Intrinsics.g(searchId, "searchId");
        Intrinsics.g(name, "name");
        // term is passed on as given, and if the saved-searches view model cannot be created the
        // update is dropped without an error.
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            viewModel.updateSavedSearchForUser(searchId, name, term);
        }
    }

    @Override
    public void trackEvent(String eventProps, String action, String eventValue, String errorMessage) {
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        Intrinsics.g(owner, "owner");
        // Only the delete stream of the saved-searches view model is cleared for this owner;
        // streams attached by observeSearchResults, observeNotifications or the saved-cars observe
        // methods keep their observers.
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            LiveData<Resource<SavedSearchActionResult>> deleteObservable = viewModel.getDeleteLiveData();
            if (deleteObservable != null) {
                deleteObservable.removeObservers(owner);
            }
        }
    }

    @Override
    public void observeProfileUpdate(LifecycleOwner fragment, Observer<Resource<SaveCarResult>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        // getSessionViewModel throws rather than returning null, so the saved-cars streams are
        // observed without the null checks the saved-searches streams need.
        getSessionViewModel().getSaveStates().observe(fragment, observer);
    }

    @Override
    public void observeCreditState(LifecycleOwner fragment, Observer<Resource<SavedCarsData>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        getSessionViewModel().getSavedItemsStates().observe(fragment, observer);
    }

    @Override
    public void observeRequestStatus(LifecycleOwner fragment, Observer<Resource<SortOptionsResult>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        // The sort-options stream may be null, in which case no observer is attached.
        LifecycleEventLiveData<Resource<SortOptionsResult>> sortOptionsStates = getSessionViewModel().getSortOptionsStates();
        if (sortOptionsStates != null) {
            sortOptionsStates.observe(fragment, observer);
        }
    }

    @Override
    public void submitRequest(CoroutineScope coroutineScope, SavedCarsRequest requestModel) {
        Intrinsics.g(coroutineScope, "coroutineScope");
        Intrinsics.g(requestModel, "requestModel");
        // The view model takes its arguments in the reverse order, request first and scope second.
        getSessionViewModel().fetchSavedItems(requestModel, coroutineScope);
    }


    @Override
    public void submitUpdate(SavedSearchesRequest requestModel) {
        Intrinsics.g(requestModel, "requestModel");
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            viewModel.updateSavedSearch(requestModel);
        }
    }

    @Override
    public void saveSessionData(String id, String tenant, String email, String networkId, String phoneNumber, String deviceId, Boolean rememberMe, Boolean guest) {
        // saveSession updates the cache before the storage write, so getSessionData returns the
        // new values as soon as this line completes.
        this.saveSession(new SessionData(id, tenant, email, networkId, phoneNumber, deviceId, rememberMe, guest));
        sessionChanged.p(true);
    }

    @Override
    public void observeSearchResults(LifecycleOwner fragment, Observer<Resource<SavedSearchActionResult>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            LiveData<Resource<SavedSearchActionResult>> consumer = viewModel.getUpdateLiveData();
            if (consumer != null) {
                consumer.observe(fragment, observer);
            }
        }
    }

    @Override
    public SavedCarsViewModel getSessionViewModel() {
        // Created on first call from the application context and stored in the static cache, so
        // every repository instance in the process shares one saved-cars view model.
        if (SessionRepository.sessionCache.getCachedMembershipViewModel() == null) {
            SavedCarsViewModel savedCarsViewModel = AppInjector.provideSavedCarsViewModel(AppContextHolder.getContext());
            SessionRepository.sessionCache.setCachedMembershipViewModel(savedCarsViewModel);
        }
        SavedCarsViewModel cache = SessionRepository.sessionCache.getCachedMembershipViewModel();
        // If the injector returned null, nothing was cached; each later call retries the creation
        // and throws again while it stays null.
        if (cache == null) {
            Intrinsics.n();
            throw null;
        }
        return cache;
    }

    @Override
    public void fetchSortOptions(CoroutineScope coroutineScope, Function1<? super Resource<Boolean>, Unit> resultBlock) {
        Intrinsics.g(coroutineScope, "coroutineScope");
        Intrinsics.g(resultBlock, "resultBlock");
        getSessionViewModel().fetchSortOptions();
    }

    @Override
    public void observeNotifications(LifecycleOwner fragment, Observer<Resource<SavedSearchListView>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            LiveData<Resource<SavedSearchListView>> itemChangeObservable = viewModel.getSavedSearchesLiveData();
            if (itemChangeObservable != null) {
                itemChangeObservable.observe(fragment, observer);
            }
        }
    }

    public String getStoredTenant() {
        String tenant = SessionStorage.getTenant();
        // A missing stored tenant is turned into an empty string, so SessionData built from
        // storage never gets a null tenant.
        return tenant == null ? "" : tenant;
    }

    public final SavedSearchesViewModel getMembershipViewModel() {
        // Same lazy, process-wide caching as getSessionViewModel, but a null from the injector is
        // returned rather than thrown, which is why every saved-searches caller checks for null
        // and creation is retried on the next call.
        if (SessionRepository.sessionCache.getCachedFragmentViewModel() == null) {
            SavedSearchesViewModel savedSearchesViewModel = AppInjector.provideSavedSearchesViewModel(AppContextHolder.getContext());
            SessionRepository.sessionCache.setCachedFragmentViewModel(savedSearchesViewModel);
        }
        return SessionRepository.sessionCache.getCachedFragmentViewModel();
    }

    @Override
    public Interceptor createAuthInterceptor() {
        return AuthInterceptorFactory.create(UserSession.AppConfig.getInstance());
    }

    @Override
    public boolean isLoggedIn() {
        // Reads storage directly, so the answer follows SessionStorage even when the cached
        // session object is stale or cleared.
        return SessionStorage.isLoggedIn();
    }

    @Override
    public void setRememberMe(boolean remember) {
    }

    public void saveSession(SessionData data) {
        Intrinsics.g(data, "data");
        // The cache is set first so readers see the new session even if the storage write is slow,
        // and both writes use the same object, so later clear calls reset what the cache holds.
        SessionRepository.sessionCache.setCachedSession(data);
        SessionStorage.save(data);
    }

    @Override
    public SessionData getSessionData() {
        // Only the first call with an empty cache reads storage; after that, including after
        // clearSession, the cached instance is returned as it stands.
        if (SessionRepository.sessionCache.getCachedSession() == null) {
            // Mask 240 is 16 + 32 + 64 + 128, so id, tenant, email and networkId come from storage
            // while phoneNumber and deviceId are null, rememberMe is TRUE and guest is FALSE,
            // whatever was saved for them.
            SessionData data = new SessionData(SessionStorage.getId(), getStoredTenant(), SessionStorage.getEmail(), SessionStorage.getNetworkId(), null, null, null, null, 240, null);
            SessionRepository.sessionCache.setCachedSession(data);
        }
        return SessionRepository.sessionCache.getCachedSession();
    }

    @Override
    public void clearSession() {
        // The cached object is cleared in place and kept, so getSessionData keeps returning this
        // emptied instance instead of reloading from storage.
        SessionData cachedSession = SessionRepository.sessionCache.getCachedSession();
        if (cachedSession != null) {
            cachedSession.clear();
        }
        SessionStorage.clear();
        sessionChanged.p(false);
    }

    @Override
    public boolean isGuest() {
        return false;
    }

    @Override
    public void clearAlerts() {
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            viewModel.resetDeleteState();
        }
    }

    @Override
    public void setNetworkId(String networkId) {
        Intrinsics.g(networkId, "networkId");
        // Forwards to the saved-cars view model, which is created first if the cache is empty.
        getSessionViewModel().setNetworkId(networkId);
    }

    @Override
    public void deleteSearch(String searchId) {
        Intrinsics.g(searchId, "searchId");
        SavedSearchesViewModel viewModel = getMembershipViewModel();
        if (viewModel != null) {
            viewModel.deleteSavedSearch(searchId);
        }
    }

    @Override
    public void observeSavedVehicles(LifecycleOwner fragment, Observer<ArrayList<Triple<String, SavedCarsViewModel.SavedCarsType, Boolean>>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        // Each Triple in the observed list pairs a String with a SavedCarsType and a Boolean, as
        // produced by the view model's pending-changes stream.
        getSessionViewModel().getPendingChanges().observe(fragment, observer);
    }

    @Override
    public void observeAlerts(LifecycleOwner fragment, Observer<Resource<DeleteSavedCarResult>> observer) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(observer, "observer");
        // Delete results for saved cars come from the saved-cars view model, unlike
        // observeMembershipState, which watches saved-search deletes.
        getSessionViewModel().getDeleteStates().observe(fragment, observer);
    }

    public SessionRepositoryImpl() {
        // Created and immediately discarded.
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
