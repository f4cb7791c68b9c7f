/*
 * Wraps a set of account, saved-item, saved-search and SMS endpoints and keeps the signed-in
 * session in a MembershipStore. Each request method builds a relative path and query with
 * Uri.Builder, passes it through buildUrl to add the base URL and a "v<ver>" segment, then builds
 * a header map that also carries the final URL under "url", and hands both to ApiClient with the
 * caller's ResponseCallback. Sign-in, link, unlink and profile-update calls wrap the caller's
 * callback so that tokens and a refetched profile are written to the store before the caller hears
 * back. They also notify SessionListeners and post Dimensions events. Because isLoggedIn reads the
 * stored token, the headers of later calls depend on an earlier successful sign-in. initialize
 * must run before getInstance returns anything but null.
 */
package app.membership;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import au.com.draderio.services.RuntimeTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import app.membership.layout.Dimensions;
import app.marketplace.model.ContactNumbers;
import app.marketplace.model.ExistsResponse;
import app.marketplace.model.MemberSession;
import app.marketplace.model.SavedSearchList;
import app.marketplace.model.SearchResults;
import app.marketplace.model.SecretQuestionsResponse;
import app.marketplace.model.SortOptions;
import app.marketplace.model.SuccessResponse;
import app.marketplace.model.UrlLink;
import app.marketplace.model.UserProfile;
import app.action.link.UrlAction;
import app.network.ApiClient;
import app.core.common.AppConstants;
import app.network.callback.ResponseCallback;
import app.model.content.Action;
import app.util.Logger;
import app.util.RequestHeaders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MembershipApi {

    /**
     * Singleton slot set only by initialize; stays null until that runs.
     */
    private static MembershipApi instance;
    /**
     * Shared client that sends every request built here; cancelRequest also forwards to it.
     */
    private final ApiClient apiClient;
    /**
     * Persistent key-value store holding the access token, member id, tracking id, guest flag,
     * stored email and profile JSON; clearSession empties it.
     */
    private final MembershipStore store;
    /**
     * Notified with onSignedIn after a sign-in or link succeeds and with onSignedOut on logout;
     * the list is iterated in insertion order.
     */
    private final List<SessionListener> listeners;
    /**
     * Passed to RequestHeaders.build for every header map and written into the login and logout
     * JSON bodies under AppConstants.deviceTokenKey.
     */
    private final String deviceToken;
    /**
     * Sentinel for getSavedSearches: when limit equals this value, no "limit" query parameter is
     * sent.
     */
    public static int noLimit = -1;
    private Context context;
    /**
     * Only ever reset to false here, after a successful link or a sign-in that returns a session.
     */
    private boolean loginInProgress;
    private String baseUrl;
    private String siteName;
    private String apiKey;
    private String advertisingId;
    /**
     * Sent as the "vertical" query parameter or "Vertical" body field on the saved-item and
     * saved-search calls.
     */
    private final String vertical;


    /**
     * Stores the configuration and creates its own ApiClient and MembershipStore from the given
     * context; it does not register itself as the singleton, so use initialize for that.
     */
    public MembershipApi(Context context, String baseUrl, String vertical,
                         String siteName, String apiKey, String deviceToken, String advertisingId) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.vertical = vertical;
        this.siteName = siteName;
        this.apiKey = apiKey;
        this.advertisingId = advertisingId;
        this.deviceToken = deviceToken;
        apiClient = new ApiClient<>(context);
        store = new MembershipStore(context);
        listeners = new ArrayList<>();
    }

    public static MembershipApi getInstance() {
        return instance;
    }

    /**
     * Builds a new instance and replaces any previous singleton, so the last call wins; the
     * fcmToken argument becomes the deviceToken field.
     */
    public static MembershipApi initialize(Context context, String baseUrl,
                                           String vertical, String siteName, String apiKey, String fcmToken, String advertisingId) {
        MembershipApi membershipApi = new MembershipApi(context, baseUrl, vertical, siteName, apiKey, fcmToken, advertisingId);
        instance = membershipApi;
        return membershipApi;
    }

    /**
     * Writes the given profile to the store as JSON without calling the server; a null profile
     * stores an empty string, which getStoredProfile then reads back as null.
     */
    public void updateStoredProfile(UserProfile userProfile) {
        storeProfile(userProfile);
    }

    /**
     * Profile fetch pinned to API version 3, which the sign-in, link, unlink and update flows use
     * for their follow-up refresh.
     */
    public void fetchProfile(ResponseCallback<UserProfile> responseCallback, String requestId) {
        getProfile(3, responseCallback, requestId);
    }

    /**
     * Wraps the single id in a one-element list, so the request goes out as ids=<id> through the
     * version 2 bulk delete.
     */
    public void removeSavedItem(String id, ResponseCallback<String> responseCallback, String requestId) {
        removeSavedItems(Arrays.asList(id), responseCallback, requestId);
    }

    public void fetchSavedSearches(int limit, ResponseCallback<SavedSearchList> postResponseCallback,
                                   String requestId) {
        getSavedSearches(2, limit, postResponseCallback, requestId);
    }

    /**
     * Returns an empty string rather than null when no one is signed in, which is what isLoggedIn
     * tests for.
     */
    public String getAccessToken() {
        return store.getString(MembershipStore.memberTokenKey, "");
    }

    public void storeAccessToken(String token) {
        store.putString(MembershipStore.memberTokenKey, token);
    }

    /**
     * Despite the name, this stores the session's memberId under memberIdKey.
     */
    private void storeSessionToken(String token) {
        store.putString(MembershipStore.memberIdKey, token);
    }

    /**
     * Stores the session's trackingId under trackingIdKey.
     */
    private void storeRefreshToken(String refreshToken) {
        store.putString(MembershipStore.trackingIdKey, refreshToken);
    }

    private void storeProfile(UserProfile userProfile) {
        store.putString(MembershipStore.currentUserProfileKey,
                userProfile != null ? userProfile.toJson() : "");
    }

    private String readProfileJson() {
        return store.getString(MembershipStore.currentUserProfileKey, "");
    }

    /**
     * Empty or missing JSON yields null instead of an attempt to parse it.
     */
    public UserProfile getStoredProfile() {
        String profileJson = readProfileJson();
        return !TextUtils.isEmpty(profileJson) ? UserProfile.parse(profileJson) : null;
    }

    /**
     * Reads the value stored under socialFbTokenKey, not the deviceToken field passed to the
     * constructor.
     */
    public String getDeviceToken() {
        return store.getString(MembershipStore.socialFbTokenKey, "");
    }

    private HashMap<String, String> buildHeaders(String url) {
        return buildHeaders(url, true);
    }

    /**
     * Single-request variant: the access token header is added whenever the user is logged in.
     */
    private HashMap<String, String> buildSignedHeaders(String url, String fraudNetInfo) {
        return buildSignedHeaders(url, fraudNetInfo, true);
    }

    /**
     * Adds the "X-CSN-CSSEC" header only for non-null fraudNetInfo; an empty string is still sent
     * as an empty header value.
     */
    private HashMap<String, String> buildSignedHeaders(String url, String fraudNetInfo, boolean single) {
        HashMap<String, String> headers = buildHeaders(url, single);
        if (fraudNetInfo != null) {
            headers.put("X-CSN-CSSEC", fraudNetInfo);
        }
        return headers;
    }

    /**
     * Lets Gson pick the concrete Action subtype from each object's "ActionType" field; only
     * "webLink" is registered, mapping to UrlAction.
     */
    private RuntimeTypeAdapterFactory<Action> createTypeAdapterFactory() {
        RuntimeTypeAdapterFactory<Action> interfaceOut = RuntimeTypeAdapterFactory.of(Action.class, "ActionType");
        interfaceOut.registerSubtype(UrlAction.class, "webLink");
        return interfaceOut;
    }

    /**
     * Default form always inserts the version segment.
     */
    private String buildUrl(int ver, String relativeUrl) {
        return buildUrl(ver, relativeUrl, false);
    }

    private String buildUrl(int ver, String relativeUrl, boolean ignoreVersion) {
        // Environment checks have no effect on the URL
        if (baseUrl.contains("csuat") || baseUrl.contains("csdt")) {
        } else if (baseUrl.contains("csnb")) {
        } else {
        }
        // Path segments go after whatever path the base URL already has. Example: ver 2 and
        // "accountservice/profile" give "<base path>/v2/accountservice/profile".
        Uri.Builder uri = Uri.parse(baseUrl).buildUpon();
        if (!ignoreVersion) {
            uri.appendEncodedPath("v" + ver);
        }
        // The relative string, including any query part built by the caller, is appended as
        // already-encoded text, so it is not escaped a second time.
        uri.appendEncodedPath(relativeUrl);
        return uri.build().toString();
    }

    /**
     * single controls whether the access token is attached; checkAccountExists passes false so
     * that lookup never carries the signed-in user's token.
     */
    private HashMap<String, String> buildHeaders(String url, boolean single) {
        HashMap<String, String> headers = new HashMap<>();
        // A null API key is sent as an empty header value rather than omitted.
        headers.put("X-CSN-APIKEY", apiKey != null ? apiKey : "");
        if (!TextUtils.isEmpty(advertisingId)) {
            headers.put("X-CSN-GAID", advertisingId);
        }
        if (single && isLoggedIn()) {
            headers.put(AppConstants.tokenHeader, getAccessToken());
        }
        // The request URL travels in the map, and callers read it back with headers.get("url"), so
        // the URL sent and the one in the headers always match.
        headers.put("url", url);
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // Added last: since HashMap.putAll overwrites, any key here with the same name replaces
        // the values set above.
        headers.putAll(RequestHeaders.build(context, deviceToken));
        return headers;
    }

    public void getProfile(int ver, ResponseCallback<UserProfile> responseCallback, String requestId) {
        // Gives the relative string "accountservice/profile" before buildUrl adds the base and
        // version.
        String url = new Uri.Builder().path("accountservice").appendEncodedPath("profile").build().toString();
        url = buildUrl(ver, url);
        HashMap<String, String> headers = buildHeaders(url);
        apiClient.sendRequest(Request.Method.GET, headers.get("url"), UserProfile.class, responseCallback, null, null, null, headers, requestId);
    }

    /**
     * Empty or null sortBy and sortMethod fall back to "CreatedAt" and "Desc"; page and pageSize
     * are sent as given, with no range check.
     */
    public void getSavedItems(int ver, int pageSize, int page, String sortBy, String sortMethod,
                              ResponseCallback<SearchResults> responseCallback, String requestId) {
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("saveditems")
                .appendQueryParameter("vertical", vertical)
                .appendQueryParameter("SortBy", !TextUtils.isEmpty(sortBy) ? sortBy : "CreatedAt")
                .appendQueryParameter("SortOrder", !TextUtils.isEmpty(sortMethod) ? sortMethod : "Desc")
                .appendQueryParameter("PageIndex", String.valueOf(page))
                .appendQueryParameter("PageSize", String.valueOf(pageSize))
                .appendQueryParameter("SiteName", siteName)
                .appendQueryParameter("IncludeSellerDetails", "true")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        // A dedicated Gson is built per call: setVersion(ver) makes Gson honour @Since and @Until
        // annotations on the models against this API version, and the factory resolves Action
        // subtypes inside the results.
        GsonBuilder cb = new GsonBuilder();
        cb.setVersion(ver);
        cb.registerTypeAdapterFactory(createTypeAdapterFactory());
        Gson gson = cb.create();
        apiClient.sendGsonRequest(Request.Method.GET, headers.get("url"), SearchResults.class, responseCallback, null, null, null, headers, gson, requestId);
    }

    public void getSavedSearches(int ver, int limit, ResponseCallback<SavedSearchList> responseCallback,
                                 String requestId) {
        Uri.Builder builder = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("savedsearches")
                .appendQueryParameter("sitename", siteName)
                .appendQueryParameter("vertical", vertical)
                .appendQueryParameter("format", "Ryvus");
        // Example: limit 10 adds limit=10, while -1 (noLimit) leaves the server's own default in
        // place.
        if (limit != noLimit) {
            builder.appendQueryParameter("limit", limit + "");
        }
        String callbackUrl = builder.build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        // Versioned Gson without the Action factory, since saved searches are parsed without
        // polymorphic actions.
        GsonBuilder cb = new GsonBuilder();
        cb.setVersion(ver);
        Gson gson = cb.create();
        apiClient.sendGsonRequestWithPolicy(Request.Method.GET, headers.get("url"), SavedSearchList.class, responseCallback, "",
                null, null, headers, gson, requestId, ApiClient.defaultPolicy());
    }

    public void getSecretQuestions(int ver, ResponseCallback<SecretQuestionsResponse> responseCallback,
                                   String requestId) {
        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("secretquestions")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequestWithPolicy(Request.Method.GET, headers.get("url"),
                SecretQuestionsResponse.class, responseCallback, null, null, null, headers,
                requestId, ApiClient.defaultPolicy());
    }

    /**
     * Secret-question fetch pinned to API version 2.
     */
    public void fetchSecretQuestions(ResponseCallback<SecretQuestionsResponse> responseCallback, String requestId) {
        getSecretQuestions(2, responseCallback, requestId);
    }

    /**
     * Sort methods live under the saved-items path, so the relative string becomes
     * "memberservice/saveditems/sortmethods".
     */
    public void getSortMethods(int ver, ResponseCallback<SortOptions> responseCallback, String requestId) {
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("saveditems")
                .appendEncodedPath("sortmethods")
                .build()
                .toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        GsonBuilder cb = new GsonBuilder();
        cb.setVersion(ver);
        Gson gson = cb.create();
        apiClient.sendGsonRequest(Request.Method.GET, headers.get("url"), SortOptions.class, responseCallback, null, null, null, headers, gson, requestId);
    }

    /**
     * Sort-method fetch pinned to API version 3.
     */
    public void fetchSortMethods(ResponseCallback<SortOptions> responseCallback, String requestId) {
        getSortMethods(3, responseCallback, requestId);
    }

    /**
     * Unwraps the UrlLink response so the caller receives only its url string; errors pass
     * straight through.
     */
    public void getWebViewUrl(int ver, String product, String siteOrigin, ResponseCallback<String> responseCallback, String requestId) {
        String callbackUrl = new Uri.Builder()
                .path("web-view-url")
                .appendQueryParameter("product", product)
                .appendQueryParameter("siteOrigin", siteOrigin)
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequest(Request.Method.GET, headers.get("url"),
                UrlLink.class, new ResponseCallback<UrlLink>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (responseCallback != null) responseCallback.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(UrlLink urlLink) {
                        if (responseCallback != null) responseCallback.onResponse(urlLink.url);
                    }
                }, null, null, null, headers, requestId);
    }

    /**
     * Logged in means any non-empty stored access token, whichever flow stored it.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(store.getString(MembershipStore.memberTokenKey, ""));
    }

    /**
     * Defaults to false when the flag has never been written or the store was cleared.
     */
    public boolean isGuestSession() {
        return store.getBoolean(MembershipStore.loginAsGuestKey, false);
    }

    /**
     * The caller's callback fires only after both the link call and the follow-up profile fetch
     * succeed. If the profile fetch fails, the caller gets that error even though the new tokens
     * are already stored.
     */
    public void linkAccountByToken(int ver, String accessToken, String socialLoginProvider,
            String fraudNetInfo, ResponseCallback<MemberSession> responseCallback, String requestId) {
        JsonObject root = new JsonObject();
        root.addProperty("AccessToken", accessToken);
        root.addProperty("SocialLoginProvider", socialLoginProvider);
        root.addProperty("DeviceType", "Android");
        root.addProperty("App", siteName);
        // A null fraudNetInfo is written as a JSON null; this request uses unsigned headers, so
        // the value travels only in the body.
        root.addProperty("FraudNetInfo", fraudNetInfo);
        String body = root.toString();

        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("LinkDifferentAccountByToken")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);

        ResponseCallback<MemberSession> callbackCompose = new ResponseCallback<MemberSession>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (responseCallback != null) responseCallback.onErrorResponse(error);
            }

            @Override
            public void onResponse(MemberSession session) {
                // A null session skips token storage, yet the guest flag is still cleared and the
                // profile fetch still runs, using whatever token was stored before.
                if (session != null) {
                    storeAccessToken(session.token);
                    storeSessionToken(session.memberId);
                    storeRefreshToken(session.trackingId);
                }
                setGuestSession(false);
                loginInProgress = false;

                // The profile must be fetched after the tokens are stored, because buildHeaders
                // picks up the new access token only once isLoggedIn sees it.
                fetchProfile(new ResponseCallback<UserProfile>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (responseCallback != null) responseCallback.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(UserProfile userProfile) {
                        storeProfile(userProfile);
                        if (responseCallback != null) responseCallback.onResponse(session);
                        // Listeners and the EventBus event come only after the profile is stored,
                        // unlike the sign-in flow, which notifies before the profile fetch.
                        if (listeners != null) {
                            for (SessionListener listener : listeners) {
                                listener.onSignedIn();
                            }
                        }
                        EventBus.getDefault().post(new Dimensions(2, 3, 0));
                    }
                }, requestId);
            }
        };
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"), MemberSession.class, callbackCompose,
                body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Link shortcut at API version 2.
     */
    public void linkAccountByToken(String accessToken, String socialLoginProvider, String fraudNetInfo,
                                   ResponseCallback<MemberSession> responseCallback,
                                   String requestId) {
        linkAccountByToken(2, accessToken, socialLoginProvider, fraudNetInfo, responseCallback, requestId);
    }

    public void loginWithCredentials(int ver, String email, String password, String fraudNetInfo,
                                     boolean withToken, ResponseCallback<MemberSession> responseCallback,
                                     String requestId) {
        loginWithCredentials(ver, email, password, fraudNetInfo, withToken, responseCallback, null, requestId);
    }

    /**
     * With withToken true, the response is routed through callbackCompose, which persists the
     * session before reporting. With withToken false, the caller's callback is handed to ApiClient
     * directly, so nothing is stored, no listeners fire and no Dimensions events are posted.
     */
    public void loginWithCredentials(int ver, String email, String password, String fraudNetInfo,
                                     boolean withToken, ResponseCallback<MemberSession> responseCallback,
                                     ResponseCallback<UserProfile> profileCallback, String requestId) {
        // The device id in the body is whatever was stored under registrationIdKey, or an empty
        // string if nothing was.
        String dn = store.getString(MembershipStore.registrationIdKey, "");
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("Username", email);
        jsonRoot.addProperty("Email", email);
        jsonRoot.addProperty("Password", password);
        jsonRoot.addProperty("DeviceId", dn);
        jsonRoot.addProperty("DeviceType", "Android");
        jsonRoot.addProperty("App", siteName);
        jsonRoot.addProperty("FraudNetInfo", fraudNetInfo);
        jsonRoot.addProperty(AppConstants.deviceTokenKey, deviceToken);
        String body = jsonRoot.toString();

        Uri.Builder builder;
        // A guest session that already holds a token signs in through
        // "accountservice/guest/merge"; every other case uses "authentication".
        if (isGuestSession() && !TextUtils.isEmpty(getAccessToken())) {
            builder = new Uri.Builder()
                    .path("accountservice")
                    .appendEncodedPath("guest")
                    .appendEncodedPath("merge");
        } else {
            builder = new Uri.Builder()
                    .path("authentication");
        }
        // Only the false case adds a parameter, e.g. "authentication?withtoken=false"; true leaves
        // the URL without it.
        if (!withToken)
            builder.appendQueryParameter("withtoken", "false");
        String callbackUrl = builder.build().toString();

        callbackUrl = buildUrl(ver, callbackUrl);

        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);

        // Error path: the caller gets the error first, then a Dimensions(1, 1, 1) event is posted.
        ResponseCallback<MemberSession> callbackCompose = new ResponseCallback<MemberSession>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (responseCallback != null) responseCallback.onErrorResponse(error);
                EventBus.getDefault().post(new Dimensions(1, 1, 1));
            }

            @Override
            public void onResponse(MemberSession session) {
                // A null session reaches the else branch and is passed to the caller as-is, with
                // no state changed.
                if (session != null) {
                    store.putString(MembershipStore.memberTokenKey, session.token);
                    storeSessionToken(session.memberId);
                    store.putString(MembershipStore.trackingIdKey, session.trackingId);
                    setGuestSession(false);
                    store.putString(MembershipStore.defaultUserEmailKey, email);
                    loginInProgress = false;

                    // Listeners and the event fire before the profile is fetched, so they may run
                    // while getStoredProfile still returns the previous or no profile.
                    if (listeners != null) {
                        for (SessionListener listener : listeners) {
                            listener.onSignedIn();
                        }
                    }
                    EventBus.getDefault().post(new Dimensions(1, 1, 0));
                    // The caller receives the session whether the profile fetch succeeds or fails;
                    // a profile failure is reported only through profileCallback, which may be
                    // null.
                    getProfile(3, new ResponseCallback<UserProfile>() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (profileCallback != null) profileCallback.onErrorResponse(error);
                            if (responseCallback != null) responseCallback.onResponse(session);
                        }

                        @Override
                        public void onResponse(UserProfile userProfile) {
                            storeProfile(userProfile);
                            if (profileCallback != null) profileCallback.onResponse(userProfile);
                            if (responseCallback != null) responseCallback.onResponse(session);
                        }
                    }, requestId);
                } else if (responseCallback != null) {
                    responseCallback.onResponse(session);
                }
            }
        };
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"), MemberSession.class, withToken ? callbackCompose : responseCallback,
                body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Headers are built before clearSession, so the DELETE still carries the old access token.
     * Local state is wiped, listeners are told and the event posted right away, without waiting
     * for the server, and a server error is ignored.
     */
    public void logout() {
        String tk = getAccessToken();
        // The token body is built but the request is sent without a body
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("Token", tk);
        jsonRoot.addProperty(AppConstants.deviceTokenKey, deviceToken);

        System.currentTimeMillis();
        final long stTs = System.currentTimeMillis();
        String callbackUrl = buildUrl(2, "authentication");
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequestWithPolicy(Request.Method.DELETE, headers.get("url"), String.class, new ResponseCallback<String>() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }

            @Override
            public void onResponse(String postResponse) {
                // Logs the round-trip time in milliseconds, measured from stTs to the successful
                // response.
                Logger.debug("MembershipAPI LOGOUT API TIME", "" +
                        (System.currentTimeMillis() - stTs));
            }
        }, null, null, null, headers, "MembershipAPI", ApiClient.defaultPolicy());
        clearSession();
        if (listeners != null) {
            for (SessionListener listener : listeners) {
                listener.onSignedOut();
            }
        }
        EventBus.getDefault().post(new Dimensions(5, 2, 0));
    }

    /**
     * isCrt goes into the body as the boolean "IsCreate"; fraudNetInfo is sent only as the signed
     * header, not in the body.
     */
    public void changePassword(int ver, String oldPwd, String newPwd, boolean isCrt,
                               String fraudNetInfo, ResponseCallback<String> responseCallback, String requestId) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("OldPassword", oldPwd);
        jsonRoot.addProperty("NewPassword", newPwd);
        jsonRoot.addProperty("IsCreate", isCrt);
        jsonRoot.addProperty("DeviceType", "Android");
        jsonRoot.addProperty("App", siteName);
        String body = jsonRoot.toString();

        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("changepassword")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"), String.class, responseCallback,
                body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Password-change shortcut at API version 2.
     */
    public void changePassword(String oldPwd, String newPwd, boolean isCrt,
                               String fraudNetInfo, ResponseCallback<String> responseCallback, String requestId) {
        changePassword(2, oldPwd, newPwd, isCrt, fraudNetInfo, responseCallback, requestId);
    }

    /**
     * Removes every stored value: tokens, guest flag, stored email and profile, so isLoggedIn
     * turns false straight after.
     */
    public void clearSession() {
        Logger.debug("MembershipAPI", "Resetting user credentials");
        store.clearAll();
    }

    /**
     * Frequency mapping: null or empty becomes "None", "Immediately" becomes "Immediate", and any
     * other value such as "Daily" is sent unchanged.
     */
    public void createSavedSearch(int ver, String nm, String frq, long spn, String silo, String ctxt,
                                  String fraudNetInfo, ResponseCallback<String> responseCallback, String requestId) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("SearchContext", ctxt);
        jsonRoot.addProperty("Name", nm);
        jsonRoot.addProperty("Silo", silo);
        jsonRoot.addProperty("Vertical", vertical);
        jsonRoot.addProperty("SiteName", siteName);
        if (TextUtils.isEmpty(frq)) {
            jsonRoot.addProperty("Frequency", "None");
        } else {
            jsonRoot.addProperty("Frequency", frq.equals("Immediately") ? "Immediate" : frq);
        }

        String body = jsonRoot.toString();
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("savedsearches")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"),
                String.class, responseCallback, body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Saved-search creation shortcut at API version 2.
     */
    public void createSavedSearch(String nm, String frq, long spn, String silo,
                                  String ctxt, String fraudNetInfo, ResponseCallback<String> responseCallback,
                                  String requestId) {
        createSavedSearch(2, nm, frq, spn, silo, ctxt, fraudNetInfo, responseCallback, requestId);
    }

    /**
     * The "Action" property holds newNote and is included only when isUpdate is true; otherwise
     * the body names just the item, vertical, silo and site. Headers are unsigned.
     */
    public void updateSavedItem(int ver, String id, String silo, boolean isUpdate, String newNote,
                                ResponseCallback<String> responseCallback, String requestId) {
        JsonObject obj = new JsonObject();
        obj.addProperty("ItemId", id);
        obj.addProperty("Vertical", vertical);
        obj.addProperty("Silo", silo);
        obj.addProperty("SiteName", siteName);
        if (isUpdate) {
            obj.addProperty("Action", newNote);
        }
        String body = obj.toString();
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("saveditems")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"),
                String.class, responseCallback, body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Also cleared by the link and sign-in flows once a session is returned.
     */
    public void setGuestSession(boolean guestSession) {
        store.putBoolean(MembershipStore.loginAsGuestKey, guestSession);
    }

    /**
     * Saved-item update shortcut at API version 2.
     */
    public void updateSavedItem(String id, String silo, boolean isUpdate, String newNote,
                                ResponseCallback<String> responseCallback, String requestId) {
        updateSavedItem(2, id, silo, isUpdate, newNote, responseCallback, requestId);
    }

    /**
     * Posts the number, code and refCode to "smsverification/code"; fraudNetInfo goes only into
     * the signed header.
     */
    public void verifySmsCode(int ver, String number, String code, String refCode, String fraudNetInfo,
                              ResponseCallback<ContactNumbers> responseCallback, String requestId) {
        String callbackUrl = new Uri.Builder()
                .path("smsverification")
                .appendEncodedPath("code")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);

        JsonObject root = new JsonObject();
        root.addProperty("MobileNumber", number);
        root.addProperty("RefCode", refCode);
        root.addProperty("Code", code);
        String body = root.toString();
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"), ContactNumbers.class, responseCallback, body,
                null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * SMS code check shortcut at API version 2.
     */
    public void verifySmsCode(String number, String code, String refCode, String fraudNetInfo,
                              ResponseCallback<ContactNumbers> responseCallback, String requestId) {
        verifySmsCode(2, number, code, refCode, fraudNetInfo, responseCallback, requestId);
    }

    /**
     * Precondition: a stored profile is needed, because its email and phone fill "OldEmail" and
     * "MobileNumber". The method returns the requestId it was given, unchanged. Unlike the other
     * profile changes, it does not refresh the stored profile afterwards.
     */
    public String changeEmail(int ver, String newEmail, String password, String code, String fraudNetInfo,
                              ResponseCallback<String> responseCallback, String requestId) {
        UserProfile old = getStoredProfile();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("NewEmail", newEmail);
        jsonObject.addProperty("OldEmail", old.email);
        jsonObject.addProperty("Password", password);
        jsonObject.addProperty("SiteOrigin", "ExampleSite");
        jsonObject.addProperty("MobileNumber", old.phone);
        jsonObject.addProperty("Code", code);
        jsonObject.addProperty("RefCode", "MemberChangeEmailVerification");
        // Serialising the JsonObject with Gson gives the same JSON text the other methods get from
        // toString.
        String body = new Gson().toJson(jsonObject);

        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("changeemail")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);
        apiClient.sendRequest(Request.Method.POST, headers.get("url"),
                String.class, responseCallback, body, null, null, headers, requestId);
        return requestId;
    }

    /**
     * Unlink shortcut at API version 2.
     */
    public void unlinkAccount(String socialNetworkId, String socialLoginProvider,
                              ResponseCallback<String> responseCallback, String requestId) {
        unlinkAccount(2, socialNetworkId, socialLoginProvider, responseCallback, requestId);
    }

    /**
     * Email-change shortcut at API version 3.
     */
    public String changeEmail(String newEmail, String password, String code,
                              String fraudNetInfo, ResponseCallback<String> responseCallback, String requestId) {
        return changeEmail(3, newEmail, password, code, fraudNetInfo, responseCallback, requestId);
    }

    public void checkAccountExists(int ver, String username,
                                   ResponseCallback<ExistsResponse> responseCallback, String requestId) {
        // The username becomes a path segment appended as already-encoded text, so any reserved
        // characters in it are not escaped here.
        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("account")
                .appendEncodedPath("exists")
                .appendEncodedPath(username)
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl, false);
        apiClient.sendRequest(Request.Method.GET, headers.get("url"),
                ExistsResponse.class, responseCallback, null, null, null, headers, requestId);
    }

    /**
     * Sends the whole profile with PUT, then refetches it. The caller gets the original
     * SuccessResponse only after the refreshed profile is stored, and a refetch failure is
     * reported as an error.
     */
    public void updateProfile(int ver, UserProfile userProfile, String fraudNetInfo,
                              ResponseCallback<SuccessResponse> responseCallback, String requestId) {
        String body = new Gson().toJson(userProfile);
        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("profile")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);

        ResponseCallback<SuccessResponse> callbackCompose =
                new ResponseCallback<SuccessResponse>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (responseCallback != null) responseCallback.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(final SuccessResponse success) {
                        // The refetch runs under the fixed id "MembershipAPI" rather than the
                        // caller's requestId.
                        fetchProfile(new ResponseCallback<UserProfile>() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (responseCallback != null) responseCallback.onErrorResponse(error);
                            }

                            @Override
                            public void onResponse(UserProfile postResponse) {
                                storeProfile(postResponse);
                                if (responseCallback != null) responseCallback.onResponse(success);
                            }
                        }, "MembershipAPI");
                    }
                };
        apiClient.sendRequest(Request.Method.PUT, headers.get("url"), SuccessResponse.class, callbackCompose,
                body, null, null, headers, requestId);
    }

    /**
     * Existence check shortcut at API version 2.
     */
    public void checkAccountExists(String username,
                                   ResponseCallback<ExistsResponse> responseCallback, String requestId) {
        checkAccountExists(2, username, responseCallback, requestId);
    }

    /**
     * Profile update shortcut at API version 3.
     */
    public void updateProfile(UserProfile userProfile, String fraudNetInfo,
                              ResponseCallback<SuccessResponse> responseCallback, String requestId) {
        updateProfile(3, userProfile, fraudNetInfo, responseCallback, requestId);
    }

    /**
     * Same two-step pattern as updateProfile: POST the unlink, then refetch and store the profile
     * before passing the original string response to the caller.
     */
    public void unlinkAccount(int ver, String socialNetworkId, String socialLoginProvider,
                              ResponseCallback<String> responseCallback, String requestId) {
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("MemberSocialId", socialNetworkId);
        jsonRoot.addProperty("SocialLoginProvider", socialLoginProvider);
        jsonRoot.addProperty("DeviceType", "Android");
        jsonRoot.addProperty("App", siteName);
        String body = jsonRoot.toString();
        String callbackUrl = new Uri.Builder()
                .path("accountservice")
                .appendEncodedPath("unlinkaccount")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        ResponseCallback<String> callbackCompose =
                new ResponseCallback<String>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (responseCallback != null) responseCallback.onErrorResponse(error);
                    }

                    @Override
                    public void onResponse(final String postResponse) {
                        fetchProfile(new ResponseCallback<UserProfile>() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (responseCallback != null) responseCallback.onErrorResponse(error);
                            }

                            @Override
                            public void onResponse(UserProfile userProfile) {
                                storeProfile(userProfile);
                                if (responseCallback != null) responseCallback.onResponse(postResponse);
                            }
                        }, requestId);
                    }
                };
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"), String.class, callbackCompose,
                body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * An empty or null search context returns at once without calling either callback method, so
     * the caller hears nothing back.
     */
    public void checkEligibleForAlert(int ver, String silo, String ctxt,
                                      ResponseCallback<JsonObject> responseCallback, String requestId) {
        if (TextUtils.isEmpty(ctxt)) return;
        JsonObject jsonRoot = new JsonObject();
        jsonRoot.addProperty("Vertical", vertical);
        jsonRoot.addProperty("Silo", silo);
        jsonRoot.addProperty("SearchContext", ctxt);
        String body = jsonRoot.toString();

        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("savedsearches")
                .appendEncodedPath("eligibleforalert")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"),
                JsonObject.class, responseCallback, body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Alert-eligibility shortcut at API version 2.
     */
    public void checkEligibleForAlert(String silo, String ctxt,
                                      ResponseCallback<JsonObject> responseCallback, String requestId) {
        checkEligibleForAlert(2, silo, ctxt, responseCallback, requestId);
    }

    /**
     * The guid appears both in the body and as the last path segment, e.g.
     * "memberservice/savedsearches/<guid>". Frequency follows the same mapping as
     * createSavedSearch.
     */
    public void updateSavedSearch(int ver, String guid, String nm, String freq,
                                  String fraudNetInfo, ResponseCallback<String> responseCallback, String requestId) {
        JsonObject root = new JsonObject();
        root.addProperty("Guid", guid);
        if (TextUtils.isEmpty(freq)) {
            root.addProperty("Frequency", "None");
        } else {
            root.addProperty("Frequency", freq.equals("Immediately") ? "Immediate" : freq);
        }
        root.addProperty("Name", nm);
        String body = root.toString();
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("savedsearches")
                .appendEncodedPath(guid)
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"),
                String.class, responseCallback, body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * Saved-search update shortcut at API version 2.
     */
    public void updateSavedSearch(String guid, String nm, String freq,
                                  String fraudNetInfo, ResponseCallback<String> responseCallback, String requestId) {
        updateSavedSearch(2, guid, nm, freq, fraudNetInfo, responseCallback, requestId);
    }

    /**
     * Shortcut at version 2 with no fraud info and withToken false, so a successful response is
     * not stored and the user does not become logged in through this call.
     */
    public void loginWithCredentials(String email, String password, ResponseCallback<MemberSession> responseCallback, String requestId) {
        loginWithCredentials(2, email, password, null, false, responseCallback, requestId);
    }

    /**
     * Asks for a code to be sent to the number; the refCode given here is what verifySmsCode later
     * sends back with the code.
     */
    public void requestSmsVerification(int ver, String number, String refCode, String fraudNetInfo,
                                       ResponseCallback<ContactNumbers> responseCallback, String requestId) {
        JsonObject root = new JsonObject();
        root.addProperty("MobileNumber", number);
        root.addProperty("RefCode", refCode);
        String body = root.toString();

        String callbackUrl = new Uri.Builder()
                .path("smsverification")
                .appendEncodedPath("mobile")
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildSignedHeaders(callbackUrl, fraudNetInfo);
        apiClient.sendRequestWithPolicy(Request.Method.POST, headers.get("url"), ContactNumbers.class, responseCallback,
                body, null, null, headers, requestId, ApiClient.defaultPolicy());
    }

    /**
     * SMS request shortcut at API version 2.
     */
    public void requestSmsVerification(String number, String refCode, String fraudNetInfo,
                                       ResponseCallback<ContactNumbers> responseCallback, String requestId) {
        requestSmsVerification(2, number, refCode, fraudNetInfo, responseCallback, requestId);
    }

    /**
     * A null list returns without calling back; an empty list still sends a DELETE with an empty
     * "ids" value. Example: ["a", "b"] gives ids=a,b.
     */
    public void removeSavedItems(int ver, List<String> ids, ResponseCallback<String> responseCallback, String requestId) {
        if (ids == null) return;
        String idString = TextUtils.join(",", ids);
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("saveditems")
                .appendQueryParameter("ids", idString)
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequestWithPolicy(Request.Method.DELETE, headers.get("url"),
                String.class, responseCallback, "", null, null, headers, requestId,
                ApiClient.defaultPolicy());
    }

    /**
     * Bulk saved-item delete shortcut at API version 2.
     */
    public void removeSavedItems(List<String> ids, ResponseCallback<String> responseCallback, String requestId) {
        removeSavedItems(2, ids, responseCallback, requestId);
    }

    /**
     * Returns silently for a null or empty list, so the substring below always has at least one
     * trailing comma to drop.
     */
    public void removeSavedSearches(int ver, List<String> ids,
                                    ResponseCallback<String> responseCallback, String requestId) {
        String out = "";
        if (ids == null || ids.isEmpty()) return;

        // Example: ["a", "b"] builds "a,b," here, which the next line trims to "a,b".
        for (String id : ids) {
            out += id + ",";
        }
        out = out.substring(0, out.length() - 1); // Drop the trailing comma
        String callbackUrl = new Uri.Builder()
                .path("memberservice")
                .appendEncodedPath("savedsearches")
                .appendQueryParameter("ids", out)
                .build().toString();
        callbackUrl = buildUrl(ver, callbackUrl);
        HashMap<String, String> headers = buildHeaders(callbackUrl);
        apiClient.sendRequestWithPolicy(Request.Method.DELETE, headers.get("url"),
                String.class, responseCallback, null, null, null, headers, requestId,
                ApiClient.defaultPolicy());
    }

    /**
     * Bulk saved-search delete shortcut at API version 2.
     */
    public void removeSavedSearches(List<String> ids,
                                    ResponseCallback<String> responseCallback, String requestId) {
        removeSavedSearches(2, ids, responseCallback, requestId);
    }

    /**
     * A null tag does nothing, so requests are never cancelled with a null tag.
     */
    public void cancelRequest(Object tag) {
        if (apiClient != null && tag != null)
            apiClient.cancelRequests(tag);
    }

}
