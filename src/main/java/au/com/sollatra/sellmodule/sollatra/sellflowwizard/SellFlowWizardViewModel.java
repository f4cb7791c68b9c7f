/*
 * Backs the sell flow wizard: each request method sets the shared loading flag, starts one network
 * call, clears the flag when the reply arrives, and reports outcomes on its own LiveData stream as
 * a one-shot Event wrapping a Kotlin Result. Mutable streams stay private and are exposed
 * read-only through getters, so only callbacks here write them. The member profile is read from
 * storage at construction and replaced after fetchMembership succeeds. The request methods call
 * setValue directly, so they must be called on the main thread.
 */
package au.com.sollatra.sellmodule.sollatra.sellflowwizard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.analytics.MediaEventChannel;
import au.com.sollatra.basemodule.event.Event;

import com.android.volley.VolleyError;
import com.sollatra.helpmechoose.respository.HttpRequest;
import com.sollatra.helpmechoose.respository.RepositoryCallback;
import com.sollatra.helpmechoose.respository.RepositoryResponse;
import com.google.gson.JsonElement;

import api.AdvertApi;
import api.model.Advert;
import api.model.AdvertLimit;
import app.membership.MembershipApi;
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


public final class SellFlowWizardViewModel extends ViewModel {

    /**
     * The package picked in the wizard: its index and level (label), with their getters and setters written out so
     * that the Kotlin activity sees them (Lombok's would be made only when javac runs, after Kotlin).
     */
    private int selectedIndex;

    /**
     * Starts empty rather than null.
     */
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

    /**
     * Exposed as a MediaEventChannel through getDataSource.
     */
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

    public SellFlowWizardViewModel() {
        MembershipApi membershipApi = MembershipApi.getInstance();

        /* Get current member profile. */
        currentMembership = membershipApi != null ? membershipApi.getStoredProfile() : null;

        // Each chained assignment makes the read-only view and the writable field the same object.
        loading = loadingMutable = new MutableLiveData<>();
        helpMechoose = helpMechooseMutable = new MutableLiveData<>();
        uploadResult = uploadResultMutable = new MutableLiveData<>();
        vehicle = vehicleMutable = new MutableLiveData<>();
        membership = membershipMutable = new MutableLiveData<>();
    }

    /**
     * Starts two independent requests. The settings file load reports to SettingsCallback and does
     * not touch loading. The retail client request drives loading and helpMechoose. With no
     * client, loading is cleared at once and helpMechoose gets no value.
     */
    public final void initMitavikLicense() {
        loadingMutable.setValue(true);
        // Caching is off, so each call fetches the settings file fresh.
        SettingsLoader.with(new HttpRequestAdapter())
                .setCacheEnabled(false)
                .setListener(SettingsCallback.INSTANCE)
                .load("abbyylicense/MITAVIK-LICENSE-ID.MITAVIK.License");

        RetailApiClient retailApiClient = ApiComponentsKt.getHelpMeChooseApi(AppContextHolder.getContext());
        if (retailApiClient != null) {
            retailApiClient.startDefault(new ApiCallback<JsonElement>() {
                @Override
                public void onSuccess(ApiResponse<JsonElement> apiResponse) {
                    loadingMutable.setValue(false);

                    // As in HttpResponseCallback, a success is always given status 200.
                    RepositoryResponse repositoryResponse = new RepositoryResponse(200, apiResponse.data);
                    helpMechooseMutable.setValue(SellFlowResults.<RepositoryResponse>success(repositoryResponse));
                }

                @Override
                public void onError(ApiError apiError) {
                    loadingMutable.setValue(false);

                    helpMechooseMutable.setValue(
                        SellFlowResults.<RepositoryResponse>failure(new Throwable(apiError.message))
                    );
                }
            });
        } else {
            loadingMutable.setValue(false);
        }

    }

    /**
     * Bridges SettingsLoader's HttpRequest to RetailApiClient.postForm, passing every argument
     * through unchanged. When the callback or the client is null the request is dropped and
     * nothing is ever called back.
     */
    public static final class HttpRequestAdapter implements HttpRequest {

        @Override
        public void execute(String httpMethod, String path, String jsonBody, boolean flag, File file, RepositoryCallback httpCallback) {
            if (httpCallback != null) {
                RetailApiClient apiClient = ApiComponentsKt.getHelpMeChooseApi(AppContextHolder.getContext());
                if (apiClient != null) {
                    apiClient.postForm(httpMethod, path, jsonBody, flag, file, new HttpResponseCallback(httpCallback));
                }
            }
        }
    }

    /**
     * On success the fetched profile is written back to MembershipApi's store, becomes
     * currentMembership and is posted; on error a failure with a message-less Throwable is posted.
     */
    public final void fetchMembership() {
        loadingMutable.setValue(true);

        ApiComponentsKt.getMembershipAPI(AppContextHolder.getContext())
                .fetchProfile(new ResponseCallback<UserProfile>() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingMutable.setValue(false);
                        membershipMutable.setValue(
                            SellFlowResults.<UserProfile>failure(new Throwable())
                        );
                    }

                    @Override
                    public void onResponse(UserProfile userProfile) {
                        loadingMutable.setValue(false);

                        MembershipApi membershipApi = MembershipApi.getInstance();
                        membershipApi.updateStoredProfile(userProfile);

                        setCurrentMembership(userProfile);
                        membershipMutable.setValue(
                            SellFlowResults.<UserProfile>success(getCurrentMembership())
                        );

                    }
                }, "");

    }

    /**
     * Maps the advert limit reply onto vehicle: under the limit gives success with the limit,
     * limit reached gives failure, a network error gives success(null), and a null reply posts
     * nothing beyond clearing loading. Observers must therefore allow for a successful Result
     * holding null.
     */
    public final void fetchVehicle() {
        loadingMutable.setValue(true);

        AdvertApi.getInstance().getMaxAdvertLimit(
            new ResponseCallback<AdvertLimit>() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingMutable.setValue(false);
                    vehicleMutable.setValue(SellFlowResults.<AdvertLimit>success(null));
                }

                @Override
                public void onResponse(AdvertLimit value) {
                    loadingMutable.setValue(false);

                    if (value != null) {
                        if (!value.hasReachedLimit) {
                            vehicleMutable.setValue(
                                SellFlowResults.<AdvertLimit>success(value)
                            );
                        } else {
                            vehicleMutable.setValue(
                                SellFlowResults.<AdvertLimit>failure(new Throwable())
                            );
                        }
                    }
                }
            // The request is tagged as the packages page tags its own (that page stays out of the build).
            }, "VehicleAdvertCreatePackagesFragment"
        );
    }

    /**
     * The arguments reach createAdvert in a different order: spotId, packageLevel, vin, an empty
     * string, the three counts, then tagJsonArray. The created Advert or a message-less failure is
     * posted on uploadResult.
     */
    public final void submitPackage(String spotId,
                                    String packageLevel,
                                    int standardFeatureCount,
                                    String vin,
                                    int optionalFeatureCount,
                                    int selectedOptionalFeatureCount,
                                    String tagJsonArray) {
        loadingMutable.setValue(true);

        AdvertApi.getInstance().createAdvert(
            spotId, packageLevel, vin, "",
            standardFeatureCount, optionalFeatureCount,
            selectedOptionalFeatureCount, tagJsonArray,
            new ResponseCallback<Advert>() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    loadingMutable.setValue(false);

                    uploadResultMutable.setValue(
                        SellFlowResults.<Advert>failure(new Throwable())
                    );
                }

                @Override
                public void onResponse(Advert advert) {
                    loadingMutable.setValue(false);

                    uploadResultMutable.setValue(
                        SellFlowResults.<Advert>success(advert)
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

    /**
     * May be null when no profile was stored and fetchMembership has not succeeded.
     */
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
