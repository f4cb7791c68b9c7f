package au.com.sollatra.sellmodule.sollatra.sellflowwizard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.analytics.MediaEventChannel;
import au.com.sollatra.basemodule.event.Event;
import au.com.sollatra.sellmodule.sollatra.v6.VehicleAdvertCreatePackagesFragment;

import com.android.volley.VolleyError;
import com.sollatra.helpmechoose.respository.HttpRequest;
import com.sollatra.helpmechoose.respository.RepositoryCallback;
import com.sollatra.helpmechoose.respository.RepositoryResponse;
import com.google.gson.JsonElement;

import api.AdvertApi;
import api.model.Advert;
import api.model.AdvertLimit;
import lib.core.membership.MembershipAPI;
import app.marketplace.model.UserProfile;
import lib.core.network.ApiCallback;
import lib.core.network.ApiError;
import lib.core.network.ApiResponse;
import app.network.callback.ResponseCallback;
import app.api.retail.RetailApiClient;
import app.di.ApiComponentsKt;
import vendor.scan.settings.SettingsLoader;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;


/**
 * Each fetch sets loading to true, and its callback sets it back to false before posting the
 * result wrapped in an Event.
 */
public final class SellFlowWizardViewModel extends ViewModel {

    /**
     * The package picked in the wizard: its index and level (label), with their getters and setters written out so
     * that the Kotlin activity sees them (Lombok's would be made only when javac runs, after Kotlin).
     */
    private int selectedIndex;

    private String label = "";

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private MediaEventChannel dataSource = new AnalyticsTracker();

    /**
     * Current member's profile.
     */
    private UserProfile currentMembership;

    private final LiveData<Event<Result<AdvertLimit>>> vehicle;
    private final MutableLiveData<Event<Result<AdvertLimit>>> vehicleMutable;

    private final LiveData<Event<Result<RepositoryResponse>>> helpMechoose;
    private final MutableLiveData<Event<Result<RepositoryResponse>>> helpMechooseMutable;

    private final LiveData<Event<Result<Advert>>> uploadResult;
    private final MutableLiveData<Event<Result<Advert>>> uploadResultMutable;

    private final LiveData<Event<Result<UserProfile>>> membership;
    private final MutableLiveData<Event<Result<UserProfile>>> membershipMutable;

    private final LiveData<Boolean> loading;
    private final MutableLiveData<Boolean> loadingMutable;

    /**
     * Starts from the profile held by MembershipAPI, or null when there is no instance.
     */
    public SellFlowWizardViewModel() {
        MembershipAPI membershipApi = MembershipAPI.getInstance();

        /* Get current member profile. */
        currentMembership = membershipApi != null ? membershipApi.getUserProfile() : null;

        // Each LiveData is the same object as its mutable partner. Only the read-only type is
        // exposed through the getters.
        loading = loadingMutable = new MutableLiveData<>();
        helpMechoose = helpMechooseMutable = new MutableLiveData<>();
        uploadResult = uploadResultMutable = new MutableLiveData<>();
        vehicle = vehicleMutable = new MutableLiveData<>();
        membership = membershipMutable = new MutableLiveData<>();
    }

    /**
     * Loads settings from a fixed path with caching off and hands them to SettingsCallback. It
     * then requests help-me-choose data only when a retail client exists.
     */
    public final void initMitavikLicense() {
        loadingMutable.p(true);
        SettingsLoader.with(new HttpRequestAdapter())
                .setCacheEnabled(false)
                .setListener(SettingsCallback.INSTANCE)
                .load("abbyylicense/MITAVIK-LICENSE-ID.MITAVIK.License");

        RetailApiClient retailApiClient = ApiComponentsKt.getRetailApiClient(AppContextHolder.getContext());
        if (retailApiClient != null) {
            retailApiClient.loadHelpMeChoose(new ApiCallback<JsonElement>() {
                @Override
                public void onSuccess(ApiResponse<JsonElement> apiResponse) {
                    loadingMutable.p(false);

                    // The status is always 200 here, matching HttpResponseCallback.
                    RepositoryResponse repositoryResponse = new RepositoryResponse(200, apiResponse.data);
                    helpMechooseMutable.p(new Event<Result<RepositoryResponse>>(Result.a(Result.b(repositoryResponse))));
                }

                @Override
                public void onError(ApiError apiError) {
                    loadingMutable.p(false);

                    helpMechooseMutable.p(
                        new Event<Result<RepositoryResponse>>(Result.a(Result.b(ResultKt.createFailure(new Throwable(apiError.message)))))
                    );
                }
            });
        }

    }

    /**
     * Routes SettingsLoader requests through the retail API client. Nothing is sent when the
     * callback is null or no client is available.
     */
    public static final class HttpRequestAdapter implements HttpRequest {

        @Override
        public void execute(String httpMethod, String path, String jsonBody, boolean flag, File file, RepositoryCallback httpCallback) {
            if (httpCallback != null) {
                RetailApiClient apiClient = ApiComponentsKt.getRetailApiClient(AppContextHolder.getContext());
                if (apiClient != null) {
                    apiClient.request(httpMethod, path, jsonBody, flag, file, new HttpResponseCallback(httpCallback));
                }
            }
        }
    }

    /**
     * On success the profile is stored in both MembershipAPI and this ViewModel before it is
     * posted. A failure carries no message.
     */
    public final void fetchMembership() {
        loadingMutable.p(true);

        ApiComponentsKt.getMembershipService(AppContextHolder.getContext())
                .fetchUserProfile(new ResponseCallback<UserProfile>() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingMutable.p(false);
                        membershipMutable.p(
                            new Event<Result<UserProfile>>(Result.a(Result.b(ResultKt.createFailure(new Throwable()))))
                        );
                    }

                    @Override
                    public void onResponse(UserProfile userProfile) {
                        loadingMutable.p(false);

                        MembershipAPI membershipApi = MembershipAPI.getInstance();
                        membershipApi.setUserProfile(userProfile);

                        setCurrentMembership(userProfile);
                        membershipMutable.p(
                            new Event<Result<UserProfile>>(Result.a(Result.b(getCurrentMembership())))
                        );

                    }
                }, "");

    }

    /**
     * A response under the limit is posted as a value, and a reached limit as a failure. On error
     * the posted value is null. A null response posts nothing, though loading is still cleared.
     */
    public final void fetchVehicle() {
        loadingMutable.p(true);

        AdvertApi.getInstance().fetchAdvertLimit(
            new ResponseCallback<AdvertLimit>() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingMutable.p(false);
                    vehicleMutable.p(new Event<Result<AdvertLimit>>(Result.a(Result.b(null))));
                }

                @Override
                public void onResponse(AdvertLimit value) {
                    loadingMutable.p(false);

                    if (value != null) {
                        if (!value.hasReachedLimit) {
                            vehicleMutable.p(
                                new Event<Result<AdvertLimit>>(Result.a(Result.b(value)))
                            );
                        } else {
                            vehicleMutable.p(
                                new Event<Result<AdvertLimit>>(Result.a(Result.b(ResultKt.createFailure(new Throwable()))))
                            );
                        }
                    }
                }
            }, VehicleAdvertCreatePackagesFragment.TAG
        );
    }

    /**
     * The fourth argument to createAdvert is always an empty string. Errors are posted as a
     * failure with no message.
     */
    public final void submitPackage(String spotId,
                                    String packageLevel,
                                    int standardFeatureCount,
                                    String vin,
                                    int optionalFeatureCount,
                                    int selectedOptionalFeatureCount,
                                    String tagJsonArray) {
        loadingMutable.p(true);

        AdvertApi.getInstance().createAdvert(
            spotId, packageLevel, vin, "",
            standardFeatureCount, optionalFeatureCount,
            selectedOptionalFeatureCount, tagJsonArray,
            new ResponseCallback<Advert>() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingMutable.p(false);

                    uploadResultMutable.p(
                        new Event<Result<Advert>>(Result.a(Result.b(ResultKt.createFailure(new Throwable()))))
                    );
                }

                @Override
                public void onResponse(Advert advert) {
                    loadingMutable.p(false);

                    uploadResultMutable.p(
                        new Event<Result<Advert>>(Result.a(Result.b(advert)))
                    );
                }
            }, ""
        );
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<Event<Result<RepositoryResponse>>> getHelpMechoose() {
        return helpMechoose;
    }

    public final LiveData<Event<Result<Advert>>> getUploadResult() {
        return uploadResult;
    }

    public final MediaEventChannel getDataSource() {
        return dataSource;
    }

    public final LiveData<Event<Result<AdvertLimit>>> getVehicle() {
        return vehicle;
    }

    public final UserProfile getCurrentMembership() {
        return currentMembership;
    }

    public final LiveData<Event<Result<UserProfile>>> getMembership() {
        return membership;
    }

    public final void setCurrentMembership(UserProfile userProfile) {
        currentMembership = userProfile;
    }
}
