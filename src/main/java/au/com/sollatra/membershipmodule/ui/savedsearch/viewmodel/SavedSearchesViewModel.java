/*
 * Backs saved-search screens with five LiveData streams (save, list, delete, update and exists
 * check), exposed read-only through getters. Most operations store an access token from the
 * current session's getSubCategory value, put Loading on their stream, then start a MembershipApi
 * request tagged "SavedSearchesViewModel". That request's anonymous callback publishes a success,
 * empty or error resource. Callbacks reach private fields through the static access$ methods.
 * Updating for a user takes two stages: an UpdateSearchCallback is set as the session's tracking
 * listener, later sends the request and reports through UpdateSearchListener. Clearing the model
 * cancels pending requests by that tag.
 */
package au.com.sollatra.membershipmodule.ui.savedsearch.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.drawable.AppInjector;
import app.common.base.core.R;
import app.common.base.core.session.SessionManager;
import app.membership.MembershipApi;
import app.marketplace.model.SavedSearchList;
import app.network.callback.ResponseCallback;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.BaseApp;
import au.com.sollatra.basemodule.util.resource.Resource2;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel2;
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData;
import au.com.sollatra.membershipmodule.ui.savedsearch.action.model.SavedSearchActionResult;
import au.com.sollatra.membershipmodule.ui.savedsearch.list.mapper.SavedSearchViewDataMapper;
import au.com.sollatra.membershipmodule.ui.savedsearch.list.model.SavedSearchListView;
import au.com.sollatra.membershipmodule.ui.savedsearch.list.model.SavedSearchesRequest;
import au.com.sollatra.membershipmodule.ui.savedsearch.post.model.SavedSearchData;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Unit;
import kotlin.d0.d.k;
import kotlin.jvm.functions.Function1;
import kotlin.z.m;

public class SavedSearchesViewModel extends BaseViewModel2 {
    /**
     * Every request in this class and in UpdateSearchCallback goes through this injected instance,
     * while onCleared cancels through MembershipApi.getInstance() instead.
     */
    private final MembershipApi membershipApi;
    private final SavedSearchViewDataMapper saveSearchViewDataMapper;
    /**
     * Delete and update share SavedSearchActionResult: delete reports only the TRUE flag, while
     * update also carries the new name and extra.
     */
    private final MutableLiveData<Resource2<SavedSearchActionResult>> deleteLiveData;
    private final MutableLiveData<Resource2<Boolean>> existsLiveData;
    private final MutableLiveData<Resource2<SavedSearchData>> saveLiveData;
    /**
     * Fed by updateSavedSearch, which reloads the whole list.
     */
    private final MutableLiveData<Resource2<SavedSearchListView>> savedSearchesLiveData;
    private final MutableLiveData<Resource2<SavedSearchActionResult>> updateLiveData;

    public SavedSearchesViewModel(MembershipApi membershipApi, SavedSearchViewDataMapper savedSearchViewDataMapper) {
        k.g(membershipApi, "membershipAPI");
        k.g(savedSearchViewDataMapper, "getSaveSearchViewDataMapper");
        this.membershipApi = membershipApi;
        this.saveSearchViewDataMapper = savedSearchViewDataMapper;
        this.savedSearchesLiveData = new MutableLiveData<>();
        this.saveLiveData = new MutableLiveData<>();
        this.deleteLiveData = new MutableLiveData<>();
        this.updateLiveData = new MutableLiveData<>();
        this.existsLiveData = new MutableLiveData<>();
    }

    // Accessors used by the callback classes to reach the private state
    public static final MutableLiveData access$getDeleteLiveData$p(SavedSearchesViewModel viewModel) {
        return viewModel.deleteLiveData;
    }

    public static final MutableLiveData access$getExistsLiveData$p(SavedSearchesViewModel viewModel) {
        return viewModel.existsLiveData;
    }

    public static final MutableLiveData access$getSavedSearchesLiveData$p(SavedSearchesViewModel viewModel) {
        return viewModel.savedSearchesLiveData;
    }

    public static final MembershipApi access$getMembershipApi$p(SavedSearchesViewModel viewModel) {
        return viewModel.membershipApi;
    }

    public static final MutableLiveData access$getSaveLiveData$p(SavedSearchesViewModel viewModel) {
        return viewModel.saveLiveData;
    }

    public static final MutableLiveData access$getUpdateLiveData$p(SavedSearchesViewModel viewModel) {
        return viewModel.updateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels requests carrying the tag that every call here uses; the instance comes from
        // MembershipApi.getInstance(), not the injected field.
        MembershipApi.getInstance().cancelRequest("SavedSearchesViewModel");
    }

    public final boolean isSavedSearchEnabled() {
        // Fixed at true; no state or setting is read.
        return true;
    }

    /**
     * The getters hand out LiveData, so observers get read-only views; writes go through the
     * fields or the access$ methods.
     */
    public final LiveData<Resource2<SavedSearchData>> getSaveLiveData() {
        return this.saveLiveData;
    }

    public final LiveData<Resource2<SavedSearchListView>> getSavedSearchesLiveData() {
        return this.savedSearchesLiveData;
    }

    public final LiveData<Resource2<SavedSearchActionResult>> getDeleteLiveData() {
        return this.deleteLiveData;
    }

    public final LiveData<Resource2<SavedSearchActionResult>> getUpdateLiveData() {
        return this.updateLiveData;
    }

    public final LiveData<Resource2<Boolean>> getExistsLiveData() {
        return this.existsLiveData;
    }

    /**
     * The list callback in updateSavedSearch also uses this to turn a SavedSearchList into view
     * data.
     */
    public final SavedSearchViewDataMapper getSaveSearchViewDataMapper() {
        return this.saveSearchViewDataMapper;
    }

    // Default-argument entry point: bit 16 drops the callback, bit 32 uses "None" as frequency
    public static void postSavedSearchData$default(SavedSearchesViewModel viewModel, List detailsList, String searchQuery, String vertical, String title, Function1 callback, String frequency, int mask, Object superMarker) {
        // A non-null marker means a super call, which is rejected. With mask 48 (16+32) the
        // callback is dropped and frequency becomes "None".
        if (superMarker == null) {
            if ((mask & 16) != 0) {
                callback = null;
            }
            viewModel.postSavedSearch(detailsList, searchQuery, vertical, title, callback, (mask & 32) != 0 ? "None" : frequency);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postSavedSearchData");
    }

    public final void postSavedSearch(List<String> detailsList, final String searchQuery, final String vertical, final String title, final Function1<? super Resource2<Object>, Unit> callback, String frequency) {
        k.g(detailsList, "detailsList");
        k.g(searchQuery, "searchQuery");
        k.g(vertical, "vertical");
        k.g(title, "title");
        k.g(frequency, "frequency");
        // Without an app or a session manager, the stored token is null and the request still goes
        // out.
        BaseApp app = AppContextHolder.getApp();
        SessionManager sessionManager = app != null ? AppInjector.getSessionManager(app) : null;
        this.membershipApi.storeAccessToken(sessionManager != null ? sessionManager.getSubCategory() : null);
        // Loading is set before the request starts, ahead of any result.
        this.saveLiveData.m(new Resource2.Loading<>());
        // The request is tagged so onCleared can cancel it.
        this.membershipApi.createSavedSearch(title, frequency, 0L, vertical, searchQuery, null, new ResponseCallback<String>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MutableLiveData liveData = access$getSaveLiveData$p(SavedSearchesViewModel.this);
                Resource2.ResourceCompanion resourceCompanion = Resource2.Companion;
                NetworkResponse networkResponse;
                Integer statusCode;
                // The status code comes from the Volley network response when both the error and
                // its response exist; otherwise it is null.
                if (error != null && (networkResponse = error.networkResponse) != null) {
                    statusCode = networkResponse.statusCode;
                } else {
                    statusCode = null;
                }
                // One result object is both published and handed to the optional callback, so both
                // see the same error and cause.
                Resource2<Object> result = resourceCompanion.error("Error", new ErrorViewData(null, "Failed to save the search", null, false, false, false, null, null, statusCode, null, null, 1789, null), error);
                liveData.m(result);
                if (callback != null) {
                    callback.invoke(result);
                }
            }

            @Override
            public void onResponse(String searchId) {
                // The response body is taken as the new search id, while createdDate and
                // detailsList are left null.
                SavedSearchData savedSearchData = new SavedSearchData(null, searchId, null, searchQuery, vertical, title);
                Resource2<Object> result = new Resource2.Success<Object>(savedSearchData);
                access$getSaveLiveData$p(SavedSearchesViewModel.this).m(result);
                if (callback != null) {
                    callback.invoke(result);
                }
            }
        }, "SavedSearchesViewModel");
    }

    /**
     * The first argument to the eligibility check is fixed at "stock"; only the query varies.
     */
    public final void checkSearchExists(String canonicalQuery) {
        k.g(canonicalQuery, "canonicalQuery");
        BaseApp app = AppContextHolder.getApp();
        SessionManager sessionManager = app != null ? AppInjector.getSessionManager(app) : null;
        this.membershipApi.storeAccessToken(sessionManager != null ? sessionManager.getSubCategory() : null);
        this.existsLiveData.m(new Resource2.Loading<>());
        this.membershipApi.checkEligibleForAlert("stock", canonicalQuery, new ResponseCallback<JsonObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                k.g(error, "error");
                // A failure is reported as success(false) rather than as an error, so this stream
                // never carries an error resource.
                access$getExistsLiveData$p(SavedSearchesViewModel.this).m(Resource2.Companion.success(Boolean.FALSE));
            }

            @Override
            public void onResponse(JsonObject response) {
                k.g(response, "response");
                // Reads the top-level "Data" member with Gson's getAsBoolean, so a JSON string
                // "true" also counts as true.
                JsonElement element = response.get("Data");
                k.c(element, "response.get(\"Data\")");
                boolean exists = element.getAsBoolean();
                access$getExistsLiveData$p(SavedSearchesViewModel.this).m(Resource2.Companion.success(exists));
            }
        }, "SavedSearchesViewModel");
    }

    public final void resetDeleteState() {
        // Returns the delete stream to idle, so an observer attaching later does not receive the
        // last delete outcome again.
        this.deleteLiveData.p(Resource2.Companion.idle());
    }

    public final void deleteSavedSearch(String id) {
        k.g(id, "id");
        // Unlike the other operations, this stores no access token and sets no Loading before the
        // request.
        this.membershipApi.removeSavedSearches(m.m(new String[]{id}), new ResponseCallback<String>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base model is told of the failure before the error resource is published;
                // the success path does not notify it.
                SavedSearchesViewModel.this.onRequestFailed();
                MutableLiveData liveData = access$getDeleteLiveData$p(SavedSearchesViewModel.this);
                Resource2.ResourceCompanion resourceCompanion = Resource2.Companion;
                NetworkResponse networkResponse;
                Integer statusCode;
                if (error != null && (networkResponse = error.networkResponse) != null) {
                    statusCode = networkResponse.statusCode;
                } else {
                    statusCode = null;
                }
                liveData.m(resourceCompanion.error("Error", new ErrorViewData(null, "Failed to delete the saved search", null, false, false, false, null, null, statusCode, null, null, 1789, null), error));
            }

            @Override
            public void onResponse(String it) {
                // Success carries only the TRUE flag; name and extra are null.
                access$getDeleteLiveData$p(SavedSearchesViewModel.this).m(Resource2.Companion.success(new SavedSearchActionResult(Boolean.TRUE, null, null)));
            }
        }, "SavedSearchesViewModel");
    }

    public final void updateSavedSearch(SavedSearchesRequest savedSearchesRequestModel) {
        k.g(savedSearchesRequestModel, "savedSearchesRequestModel");
        BaseApp app = AppContextHolder.getApp();
        SessionManager sessionManager = app != null ? AppInjector.getSessionManager(app) : null;
        this.membershipApi.storeAccessToken(sessionManager != null ? sessionManager.getSubCategory() : null);
        this.savedSearchesLiveData.m(new Resource2.Loading<>());
        // Reloads saved searches up to MembershipApi.DEFAULT_LIMIT, and the stream ends in the
        // mapped list, an empty resource or an error.
        this.membershipApi.fetchSavedSearches(MembershipApi.DEFAULT_LIMIT, new ResponseCallback<SavedSearchList>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                SavedSearchesViewModel.this.onRequestFailed();
                MutableLiveData liveData = access$getSavedSearchesLiveData$p(SavedSearchesViewModel.this);
                Resource2.ResourceCompanion resourceCompanion = Resource2.Companion;
                NetworkResponse networkResponse;
                Integer statusCode;
                if (error != null && (networkResponse = error.networkResponse) != null) {
                    statusCode = networkResponse.statusCode;
                } else {
                    statusCode = null;
                }
                liveData.m(resourceCompanion.error("Error", new ErrorViewData(null, "Failed to update", null, false, false, false, null, null, statusCode, null, null, 1789, null), error));
            }

            @Override
            public void onResponse(SavedSearchList savedSearchList) {
                SavedSearchesViewModel.this.onRequestCompleted();
                // A null from the mapper counts as no saved searches and becomes an empty resource
                // carrying R.string.saved_cars_empty.
                SavedSearchListView listView = SavedSearchesViewModel.this.getSaveSearchViewDataMapper().map(savedSearchList);
                if (listView != null) {
                    access$getSavedSearchesLiveData$p(SavedSearchesViewModel.this).m(Resource2.Companion.success(listView));
                } else {
                    access$getSavedSearchesLiveData$p(SavedSearchesViewModel.this).m(Resource2.ResourceCompanion.empty$default(Resource2.Companion, null, R.string.saved_cars_empty, 1, null));
                }
            }
        }, "SavedSearchesViewModel");
    }

    public final void updateSavedSearchForUser(String guid, String name, String extra) {
        k.g(guid, "guid");
        k.g(name, "name");
        BaseApp app = AppContextHolder.getApp();
        SessionManager sessionManager = app != null ? AppInjector.getSessionManager(app) : null;
        this.membershipApi.storeAccessToken(sessionManager != null ? sessionManager.getSubCategory() : null);
        // The app is looked up again. When it or its session manager is missing, no listener is
        // set and no update is ever sent.
        BaseApp trackingApp = AppContextHolder.getApp();
        if (trackingApp != null) {
            SessionManager trackingSession = AppInjector.getSessionManager(trackingApp);
            if (trackingSession != null) {
                // Nothing is sent here: the request goes out only when the session invokes this
                // listener with its value, and extra may be null.
                trackingSession.setOnTrackingListener(new UpdateSearchCallback(this, guid, name, extra));
            }
        }
    }
}
