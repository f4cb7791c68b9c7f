/*
 * Client for a JSON HTTP API that covers adverts, their media, spec and location lookups, and
 * order checkout and payment. Each public method builds a relative path from "v" plus a version,
 * and sometimes the account id, fixed segments, ids and query parameters. buildRequest then turns
 * that path into a full URL and header map, and ApiClient sends it, parses the reply into the
 * named model and hands it to a ResponseCallback. Each request carries requestTag so
 * cancelRequests can drop it later. init sets one shared instance that getInstance returns, and
 * setAuthToken changes the token that every later buildRequest reads. Request bodies are JSON
 * written by Gson, except advert creation, which uses org.json; uploadImage alone posts a file
 * through ServiceFactory.
 */
package api;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import au.com.draderio.services.RuntimeTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import api.model.Advert;
import api.model.AdvertLimit;
import api.model.AdvertList;
import api.model.AutoCommentsResponse;
import api.model.ButtonAction;
import api.model.ColourResponse;
import api.model.Elsewhere;
import api.model.Order;
import api.model.OptionResults;
import api.model.OrderGroups;
import api.model.OrderPaymentState;
import api.model.PackageSelection;
import api.model.PaymentOrder;
import api.model.PostcodeResult;
import api.model.QuestionSet;
import api.model.SearchFilter;
import api.model.SearchResults;
import api.model.TextBlock;
import api.model.TopLevelOptionGroup;
import api.model.UpsellOffer;
import app.action.link.UrlAction;

import app.listing.media.Media;
import api.model.media.MediaIds;
import app.listing.media.MediaLink;
import app.listing.media.UploadSignature;
import app.listing.media.VideoUploadConfig;
import app.model.content.Action;
import app.network.callback.ResponseCallback;
import app.payment.card.PaymentCard;
import core.app.data.api.model.payment.InvoiceList;
import app.util.Logger;
import app.util.RequestHeaders;

import lib.core.network.ApiCallback;
import app.network.ApiClient;
import lib.core.network.CallbackWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvertApi {
    private final Context context;
    private String baseUrl;
    private final int apiVersion;
    private final String accountId;
    private final ApiClient httpClient;
    /**
     * Starts as null and is set only through setAuthToken; while it is null, buildRequest sends no
     * auth token header.
     */
    private String apiKey;
    private String authToken;
    private String clientInfo;
    /**
     * Shared instance. It stays null until init runs, and each later init call replaces it with a
     * new object that has its own ApiClient.
     */
    private static AdvertApi instance;
    /**
     * Sent as a header only when it is non-empty; TextUtils.isEmpty treats both null and "" as
     * empty, so either value suppresses the header.
     */
    private String advertisingId;

    /**
     * Builds a new AdvertApi and stores it as the shared instance. Anything already holding the
     * previous instance keeps using that object and its token.
     */
    public static void init(Context context, String baseUrl, int apiVersion, String accountId, String apiKey, String clientInfo, String advertisingId) {
        instance = new AdvertApi(context, baseUrl, apiVersion, accountId, apiKey, clientInfo, advertisingId);
    }

    /**
     * The token is read each time buildRequest runs, so it applies to requests built after this
     * call; maps built earlier keep the value they captured.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Returns null until init has been called.
     */
    public static AdvertApi getInstance() {
        return instance;
    }

    /**
     * The constructor is package-private, so code outside this package gets instances through init
     * and getInstance. The context is kept because buildRequest passes it to RequestHeaders.build
     * on every request.
     */
    AdvertApi(Context context, String baseUrl, int apiVersion, String accountId, String apiKey, String clientInfo, String advertisingId) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.apiVersion = apiVersion;
        this.accountId = accountId;
        this.apiKey = apiKey;
        this.clientInfo = clientInfo;
        this.advertisingId = advertisingId;
        // Each AdvertApi owns one ApiClient. cancelRequests works only on requests sent through
        // this client.
        this.httpClient = new ApiClient(context);
    }

    /**
     * Appends the caller's relative path, which may already include an encoded query, to baseUrl
     * as encoded text, so nothing is escaped again. For example,
     * "v6/advert/42?supportNonAPIAction=true" ends up after the base path with its query intact.
     * Path segments added with appendEncodedPath by callers are never escaped, so ids must already
     * be URL-safe. The result is one map that holds the full URL under "url" next to the header
     * entries.
     */
    private HashMap<String, String> buildRequest(String path) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendEncodedPath(path);

        // The anonymous HashMap subclass captures builder. It can do so only because builder is
        // never reassigned.
        HashMap<String, String> options = new HashMap<String, String>() {{
            put("url", builder.build().toString());
        }};

        if (authToken != null) {
            options.put("X-CSN-AUTHTOKEN", authToken);
        }
        options.put("X-CSN-APIKEY", apiKey);

        if (!TextUtils.isEmpty(this.advertisingId)) {
            options.put("X-CSN-GAID", this.advertisingId);
        }

        options.put("Content-Type", "application/json");
        options.put("Accept", "application/json");

        // Entries from RequestHeaders.build are added last, so on a key clash they overwrite any
        // value set above, including "url".
        options.putAll(RequestHeaders.build(context, clientInfo));
        return options;
    }

    /**
     * Unlike most calls, this path has no account id: it is "v{version}/advert/maxadvertlimit".
     */
    public void getMaxAdvertLimit(int version, ResponseCallback<AdvertLimit> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("advert").appendEncodedPath("maxadvertlimit");

        // The URL is read back from the same map that carries the headers, and the whole map is
        // still passed to ApiClient as the options argument.
        Map<String, String> options = buildRequest(builder.toString());
        // Throughout this class, the first argument is 0 for calls that never send a body and 1
        // for every call that sends one. A few calls, such as checkout, reactivate and fetchLink,
        // also use 1 with a null body.
        httpClient.sendRequest(0, options.get("url"), AdvertLimit.class, callback, null, null, null, options, requestTag);
    }

    /**
     * Shortcut overloads like this one pass the apiVersion given to init. The media shortcuts
     * further down pass a fixed 6 instead.
     */
    public void getMaxAdvertLimit(ResponseCallback<AdvertLimit> callback, String requestTag) {
        getMaxAdvertLimit(apiVersion, callback, requestTag);
    }

    public void getAdverts(int version, ResponseCallback<AdvertList> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // The list is scoped to the account id given to init, giving the path
        // "v{version}/{accountId}/advert".
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("advert");

        Map<String, String> options = buildRequest(builder.toString());

        /*
         * Action subtypes in this response are resolved from their "actionType" field.
         */
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The Action subtype is chosen from the "actionType" field. Only "webLink" is registered,
        // mapping to UrlAction.
        gsonBuilder.registerTypeAdapterFactory(createTypeAdapterFactory());

        // A new Gson and type adapter factory are built on every call, so nothing parsed here
        // shares Gson state with other requests.
        Gson gson = gsonBuilder.create();
        httpClient.sendGsonRequest(0, options.get("url"), AdvertList.class, callback, null, null, null, options, gson, requestTag);
    }

    public void getAdverts(ResponseCallback<AdvertList> callback, String requestTag) {
        getAdverts(apiVersion, callback, requestTag);
    }

    public void getAdvertAction(int version, String advertId, ResponseCallback<Advert> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath(accountId)
                .appendEncodedPath("advert")
                .appendEncodedPath(advertId)
                .appendQueryParameter("supportNonAPIAction", "true");

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), Advert.class, callback, null, null, null, options, requestTag);
    }

    public void getAdvertAction(String advertId, ResponseCallback<Advert> callback, String requestTag) {
        getAdvertAction(apiVersion, advertId, callback, requestTag);
    }

    public void getSpec(int version, Bundle params, ResponseCallback<SearchFilter> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("spec");

        // Every Bundle entry becomes a query parameter, in whatever order keySet returns them,
        // with its value read by getString. An empty Bundle adds no query at all.
        for(String key : params.keySet()) {
            builder.appendQueryParameter(key, params.getString(key));
        }

        HashMap<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), SearchFilter.class, callback, null, null, null, options, requestTag);
    }

    public void getSpec(Bundle params, ResponseCallback<SearchFilter> callback, String requestTag) {
        getSpec(apiVersion, params, callback, requestTag);
    }

    public void getDescriptions(int version, Bundle params, ResponseCallback<SearchResults> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("spec").appendEncodedPath("descriptions");

        // Same Bundle-to-query copying as getSpec, but under the "spec/descriptions" path.
        for(String key : params.keySet()) {
            builder.appendQueryParameter(key, params.getString(key));
        }

        HashMap<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), SearchResults.class, callback, null, null, null, options, requestTag);
    }

    public void getDescriptions(Bundle params, ResponseCallback<SearchResults> callback, String requestTag) {
        getDescriptions(apiVersion, params, callback, requestTag);
    }

    public void getAdSummary(int version, String advertId, ResponseCallback<OrderGroups> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // This path carries no account id and addresses the summary directly by advert id.
        builder.path("v" + version).appendEncodedPath("adsummary").appendEncodedPath(advertId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), OrderGroups.class, callback, null, null, null, options, requestTag);
    }

    public void getAdSummary(String advertId, ResponseCallback<OrderGroups> callback, String requestTag) {
        getAdSummary(apiVersion, advertId, callback, requestTag);
    }

    /**
     * There is no shortcut overload, so callers always choose the version. The callback is raw
     * because the parsed model depends on that version.
     */
    public void getSellPage(int version, ResponseCallback callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("sellpage");

        Map<String, String> options = buildRequest(builder.toString());

        GsonBuilder gsonBuilder = new GsonBuilder();
        // setVersion makes Gson skip fields whose @Since or @Until annotations exclude this
        // version while parsing. The same number therefore picks both the model class and the
        // fields that are read.
        gsonBuilder.setVersion(version);
        Gson gson = gsonBuilder.create();

        // v6 responds with a different model than earlier versions.
        if (version == 6) {
            httpClient.sendGsonRequest(0, options.get("url"), TopLevelOptionGroup.class, callback, null, null, null, options, gson, requestTag);
        } else {
            httpClient.sendGsonRequest(0, options.get("url"), PackageSelection.class, callback, null, null, null, options, gson, requestTag);
        }
    }

    public void getSuburbs(int version, String postcode, ResponseCallback<PostcodeResult> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // The postcode is appended unescaped as the last path segment, for example
        // "v6/Location/Suburbs/{postcode}".
        builder.path("v" + version).appendEncodedPath("Location").appendEncodedPath("Suburbs").appendEncodedPath(postcode);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), PostcodeResult.class, callback, null, null, null, options, requestTag);
    }

    public void getSuburbs(String postcode, ResponseCallback<PostcodeResult> callback, String requestTag) {
        getSuburbs(apiVersion, postcode, callback, requestTag);
    }

    public void getFeatures(int version, String groupId, String category, ResponseCallback<OptionResults> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("spec").appendEncodedPath("features");

        // A null category leaves out that segment, which gives "spec/features/{groupId}";
        // otherwise the result is "spec/features/{category}/{groupId}".
        if (category != null) {
            builder.appendEncodedPath(category);
        }
        builder.appendEncodedPath(groupId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), OptionResults.class, callback, null, null, null, options, requestTag);
    }

    public void getFeatures(String groupId, String category, ResponseCallback<OptionResults> callback, String requestTag) {
        getFeatures(apiVersion, groupId, category, callback, requestTag);
    }

    public void getColours(int version, String trimId, ResponseCallback<ColourResponse> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("spec").appendEncodedPath("colours").appendEncodedPath(trimId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), ColourResponse.class, callback, null, null, null, options, requestTag);
    }

    public void getColours(String trimId, ResponseCallback<ColourResponse> callback, String requestTag) {
        getColours(apiVersion, trimId, callback, requestTag);
    }

    public void getPriceAssist(int version, String advertId, Integer odometer, ResponseCallback<TextBlock> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("PriceAssist").appendEncodedPath(advertId);
        // odometer is an Integer read through toString, so a null odometer throws
        // NullPointerException here before any request is made.
        builder.appendQueryParameter("odometer", odometer.toString());

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), TextBlock.class, callback, null, null, null, options, requestTag);
    }

    public void getPriceAssist(String advertId, Integer odometer, ResponseCallback<TextBlock> callback, String requestTag) {
        getPriceAssist(apiVersion, advertId, odometer, callback, requestTag);
    }

    public void getExitSurvey(int version, String advertId, ResponseCallback<Elsewhere> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("exitSurvey").appendEncodedPath(advertId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), Elsewhere.class, callback, null, null, null, options, requestTag);
    }

    public void getExitSurvey(String advertId, ResponseCallback<Elsewhere> callback, String requestTag) {
        getExitSurvey(apiVersion, advertId, callback, requestTag);
    }

    public void getAutoComments(int version, String advertId, ResponseCallback<QuestionSet> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("autocomments").appendEncodedPath(advertId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), QuestionSet.class, callback, null, null, null, options, requestTag);
    }

    public void getAutoComments(String advertId, ResponseCallback<QuestionSet> callback, String requestTag) {
        getAutoComments(apiVersion, advertId, callback, requestTag);
    }

    public void getReceipts(int version, String orderId, ResponseCallback<InvoiceList> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // The path is "v{version}/orders/{orderId}/bpay/viewreceipts", with no account id.
        builder.path("v" + version).appendEncodedPath("orders").appendEncodedPath(orderId).appendEncodedPath("bpay").appendEncodedPath("viewreceipts");

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), InvoiceList.class, callback, null, null, null, options, requestTag);
    }

    public void getReceipts(String orderId, ResponseCallback<InvoiceList> callback, String requestTag) {
        getReceipts(apiVersion, orderId, callback, requestTag);
    }

    public void checkoutOrder(int version, String orderId, ResponseCallback<OrderPaymentState> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("orders").appendEncodedPath(orderId).appendEncodedPath("checkout");

        Map<String, String> options = buildRequest(builder.toString());
        // This is sent with method code 1 and no body; the order id in the path is the only input.
        httpClient.sendRequest(1, options.get("url"), OrderPaymentState.class, callback, null, null, null, options, requestTag);
    }

    public void checkoutOrder(String orderId, ResponseCallback<OrderPaymentState> callback, String requestTag) {
        checkoutOrder(apiVersion, orderId, callback, requestTag);
    }

    public void changePaymentMethod(int version, String orderId, String bpayOrderId, ResponseCallback<String> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("orders").appendEncodedPath(orderId).appendEncodedPath("bpay").appendEncodedPath("changemethod");
        // The path carries orderId, while the query parameter named "orderId" carries bpayOrderId,
        // so the two ids must not be swapped.
        builder.appendQueryParameter("orderId", bpayOrderId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), String.class, callback, null, null, null, options, requestTag);
    }

    public void changePaymentMethod(String orderId, String bpayOrderId, ResponseCallback<String> callback, String requestTag) {
        changePaymentMethod(apiVersion, orderId, bpayOrderId, callback, requestTag);
    }

    public void payByCreditCard(int version, String orderId, PaymentCard card, ResponseCallback<PaymentOrder> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("orders").appendEncodedPath(orderId).appendEncodedPath("CreditCard");

        Map<String, String> options = buildRequest(builder.toString());

        Gson gson = new Gson();
        // Unlike the other calls, the body goes through requestWithBody with
        // ApiClient.defaultPolicy(). The card is serialised with a default Gson.
        httpClient.sendRequestWithPolicy(1, options.get("url"), PaymentOrder.class, callback, gson.toJson(card), null, null, options, requestTag, ApiClient.defaultPolicy());
    }

    public void payByCreditCard(String orderId, PaymentCard card, ResponseCallback<PaymentOrder> callback, String requestTag) {
        payByCreditCard(apiVersion, orderId, card, callback, requestTag);
    }

    /**
     * The body comes from buildCreateAdvertBody. Negative minYear, maxYear or maxPrice values, and
     * a null option, are left out of it. The path is "v{version}/{accountId}/create".
     */
    public void createAdvert(int version,
                              String customerId,
                              String packageLevel,
                              String vin,
                              String rego,
                              int maxPrice,
                              int minYear,
                              int maxYear,
                              String option,
                              ResponseCallback<Advert> callback,
                              String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath(accountId)
                .appendEncodedPath("create");

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(
                1,
                options.get("url"),
                Advert.class,
                callback,
                buildCreateAdvertBody(customerId, packageLevel, vin, rego, maxPrice, minYear, maxYear, option),
                null,
                null,
                options,
                requestTag);
    }

    public void createAdvert(String customerId,
                             String packageLevel,
                             String vin,
                             String rego,
                             int maxPrice,
                             int minYear,
                             int maxYear,
                             String option,
                             ResponseCallback<Advert> callback,
                             String requestTag) {
        createAdvert(apiVersion, customerId, packageLevel, vin, rego, maxPrice, minYear, maxYear, option, callback, requestTag);
    }

    public void createAdvert(String customerId,
                             String packageLevel,
                             String vin,
                             String rego,
                             int maxPrice,
                             ResponseCallback<Advert> callback,
                             String requestTag) {
        // The short form passes -1 for both years and null for the option, so the body only ever
        // holds SpotId, PackageLevel, Vin, Rego and MaxPrice, each subject to its own check.
        createAdvert(customerId, packageLevel, vin, rego, maxPrice, -1, -1, null, callback, requestTag);
    }

    /**
     * There is no shortcut overload. String.valueOf turns singleUpload into the literal "true" or
     * "false" for the combineRequest query parameter.
     */
    public void getUploadUrl(int version, String advertId, boolean singleUpload, ResponseCallback<MediaLink> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("media").appendEncodedPath("upload-url")
                .appendQueryParameter("advertId", advertId)
                .appendQueryParameter("combineRequest", String.valueOf(singleUpload));

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), MediaLink.class, callback, null, null, null, options, requestTag);
    }

    public void saveMediaFile(int version, String advertId, String fileName, ResponseCallback<Media> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // Both the advert id and the file name go in the query rather than the path, so
        // appendQueryParameter escapes them.
        builder.path("v" + version).appendEncodedPath("media").appendEncodedPath("save")
                .appendQueryParameter("advertId", advertId)
                .appendQueryParameter("fileName", fileName);

        Map<String, String> options = buildRequest(builder.toString());
        Gson gson = new Gson();
        httpClient.sendRequest(1, options.get("url"), Media.class, callback, null, null, null, options, requestTag);
    }

    public void saveMediaFile(String advertId, String fileName, ResponseCallback<Media> callback, String requestTag) {
        // This shortcut is pinned to version 6 rather than apiVersion, so changing the version
        // passed to init does not affect it.
        saveMediaFile(6, advertId, fileName, callback, requestTag);
    }

    public void generateAutoComments(int version, String autoCommentId, QuestionSet questionSet, ResponseCallback<AutoCommentsResponse> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("GenerateAutoComments").appendEncodedPath(autoCommentId);

        Map<String, String> options = buildRequest(builder.toString());
        Gson gson = new Gson();
        // A default Gson writes questionSet to JSON and leaves out its null fields. A null
        // questionSet is written as the text "null".
        httpClient.sendRequest(1, options.get("url"), AutoCommentsResponse.class, callback, gson.toJson(questionSet), null, null, options, requestTag);
    }

    public void generateAutoComments(String autoCommentId, QuestionSet questionSet, ResponseCallback<AutoCommentsResponse> callback, String requestTag) {
        generateAutoComments(apiVersion, autoCommentId, questionSet, callback, requestTag);
    }

    public void saveAdvert(int version, Advert advert, ResponseCallback<Advert> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // advert.id supplies the last path segment while the whole advert is sent as the body, so
        // the id must be set before calling.
        builder.path("v" + version).appendEncodedPath(accountId).appendEncodedPath("save").appendEncodedPath(advert.id);

        Map<String, String> options = buildRequest(builder.toString());
        Gson gson = new Gson();
        httpClient.sendRequest(1, options.get("url"), Advert.class, callback, gson.toJson(advert), null, null, options, requestTag);
    }

    public void saveAdvert(Advert advert, ResponseCallback<Advert> callback, String requestTag) {
        saveAdvert(apiVersion, advert, callback, requestTag);
    }

    public void payByPaypal(int version, String orderId, JsonElement browserDetails, ResponseCallback<PaymentOrder> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("orders").appendEncodedPath(orderId).appendEncodedPath("paypal");

        Map<String, String> options = buildRequest(builder.toString());
        // new Gson().toJson writes a null JsonElement as the text "null", so a missing
        // browserDetails still sends a body. completeOrder, orderSticker and removeAdvert below
        // build their bodies the same way.
        httpClient.sendRequest(1, options.get("url"), PaymentOrder.class, callback, new Gson().toJson(browserDetails), null, null, options, requestTag);
    }

    public void payByPaypal(String orderId, JsonElement body, ResponseCallback<PaymentOrder> callback, String requestTag) {
        payByPaypal(apiVersion, orderId, body, callback, requestTag);
    }

    public void completeOrder(int version, String orderId, JsonElement browserDetails, ResponseCallback<PaymentOrder> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version).appendEncodedPath("orders").appendEncodedPath(orderId).appendEncodedPath("complete");
        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), PaymentOrder.class, callback, new Gson().toJson(browserDetails), null, null, options, requestTag);
    }

    public void completeOrder(String orderId, JsonElement body, ResponseCallback<PaymentOrder> callback, String requestTag) {
        completeOrder(apiVersion, orderId, body, callback, requestTag);
    }

    public void orderSticker(int version, String orderId, JsonElement body, ResponseCallback<String> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // The path is "v{version}/sticker/order/{orderId}", with no account id.
        builder.path("v" + version).appendEncodedPath("sticker").appendEncodedPath("order").appendEncodedPath(orderId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), String.class, callback, new Gson().toJson(body), null, null, options, requestTag);
    }

    public void orderSticker(String orderId, JsonElement body, ResponseCallback<String> callback, String requestTag) {
        orderSticker(apiVersion, orderId, body, callback, requestTag);
    }

    public void removeAdvert(int version, String advertId, JsonElement body, ResponseCallback<String> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath(accountId)
                .appendEncodedPath("Remove")
                .appendEncodedPath(advertId);

        Map<String, String> options = buildRequest(builder.toString());
        // The JsonElement body is sent alongside the account-scoped path
        // "v{version}/{accountId}/Remove/{advertId}".
        httpClient.sendRequest(1, options.get("url"), String.class, callback, new Gson().toJson(body), null, null, options, requestTag);
    }

    public void removeAdvert(String advertId, JsonElement body, ResponseCallback<String> callback, String requestTag) {
        removeAdvert(apiVersion, advertId, body, callback, requestTag);
    }

    /**
     * Unlike removeAdvert, this path is not scoped to the account id and sends no body.
     */
    public void reactivateAdvert(int version, String advertId, ResponseCallback<String> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath("advert")
                .appendEncodedPath("reactivate")
                .appendEncodedPath(advertId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), String.class, callback, null, null, null, options, requestTag);
    }

    public void reactivateAdvert(String advertId, ResponseCallback<String> callback, String requestTag) {
        reactivateAdvert(apiVersion, advertId, callback, requestTag);
    }

    public void getMediaContent(int version, String advertId, ResponseCallback<VideoUploadConfig> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // The advert id goes in the query, which gives
        // "v{version}/media/media-content?advertId=...".
        builder.path("v" + version)
                .appendEncodedPath("media")
                .appendEncodedPath("media-content")
                .appendQueryParameter("advertId", advertId);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(0, options.get("url"), VideoUploadConfig.class, callback, null, null, null, options, requestTag);
    }

    public void getMediaContent(String advertId, ResponseCallback<VideoUploadConfig> callback, String requestTag) {
        getMediaContent(6, advertId, callback, requestTag);
    }

    /**
     * Skips buildRequest and ApiClient entirely: the url argument is used as given, not joined to
     * baseUrl, and the result arrives through an ApiCallback rather than a ResponseCallback.
     */
    public void uploadImage(String url, File file, ApiCallback<UploadSignature> callback) {
        Map<String, String> options = new HashMap<String, String>();
        if (authToken != null) {
            options.put("X-CSN-AUTHTOKEN", authToken);
        }
        options.put("X-CSN-APIKEY", apiKey);
        options.putAll(RequestHeaders.build(context, clientInfo));
        // The file is wrapped as an OkHttp body with the content type fixed to image/jpeg,
        // whatever the file's real format.
        RequestBody body = RequestBody.create(file, MediaType.parse("image/jpeg"));
        // The result reaches callback through CallbackWrapper. No requestTag is attached, so
        // cancelRequests cannot stop this upload.
        ServiceFactory.getService().postForm(url, body).enqueue(new CallbackWrapper<>(callback));
    }

    /**
     * The path comes entirely from the server-supplied link.url, appended to baseUrl. The version
     * argument does not appear in it.
     */
    public void fetchLink(int version, ButtonAction link, ResponseCallback<Order> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        // Uri.Builder.path treats link.url as decoded text and escapes everything except '/'.
        // link.url should therefore be a plain relative path, because a '?' in it would be escaped
        // instead of starting a query.
        builder.path(link.url);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), Order.class, callback, null, null, null, options, requestTag);
    }

    public void fetchLink(ButtonAction link, ResponseCallback<Order> callback, String requestTag) {
        fetchLink(apiVersion, link, callback, requestTag);
    }

    /**
     * Builds the URL the same way as fetchLink and sends with method code 1 and no body, but
     * parses the reply as an UpsellOffer.
     */
    public void fetchLink2(ButtonAction link, ResponseCallback<UpsellOffer> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path(link.url);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), UpsellOffer.class, callback, null, null, null, options, requestTag);
    }

    /**
     * mediaId goes in the path, while advertId and the rotate direction go in the query, so the
     * direction string is escaped before sending.
     */
    public void rotateMedia(int version, String advertId, String mediaId, String rotate, ResponseCallback<Object> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath("media")
                .appendEncodedPath("rotate")
                .appendEncodedPath(mediaId)
                .appendQueryParameter("advertId", advertId)
                .appendQueryParameter("direction", rotate);

        Map<String, String> options = buildRequest(builder.toString());
        httpClient.sendRequest(1, options.get("url"), Object.class, callback, null, null, null, options, requestTag);
    }

    public void rotateMedia(String advertId, String mediaId, String rotate, ResponseCallback<Object> callback, String requestTag) {
        // This shortcut is pinned to version 6, like the other media shortcuts.
        rotateMedia(6, advertId, mediaId, rotate, callback, requestTag);
    }

    public void reorderMedia(int version, String advertId, List<String> mediaIds, ResponseCallback<Object> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath("media")
                .appendEncodedPath("reorder")
                .appendQueryParameter("advertId", advertId);

        Map<String, String> options = buildRequest(builder.toString());
        // The list is wrapped so the body becomes an object with an ids array in the given order,
        // e.g. ["b","a"] gives {"ids":["b","a"]}. An empty list gives {"ids":[]}, and a null list
        // gives "{}" because default Gson leaves out null fields.
        MediaIds ids = new MediaIds();
        ids.ids = mediaIds;
        String body = new Gson().toJson(ids);
        httpClient.sendRequest(1, options.get("url"), Object.class, callback, body, null, null, options, requestTag);
    }

    public void reorderMedia(String advertId, List<String> mediaIds, ResponseCallback<Object> callback, String requestTag) {
        reorderMedia(6, advertId, mediaIds, callback, requestTag);
    }

    /**
     * Same wrapper and body shape as reorderMedia, sent to the "media/delete" path with advertId
     * in the query.
     */
    public void deleteMedia(int version, String advertId, List<String> mediaIds, ResponseCallback<Object> callback, String requestTag) {
        Uri.Builder builder = new Uri.Builder();
        builder.path("v" + version)
                .appendEncodedPath("media")
                .appendEncodedPath("delete")
                .appendQueryParameter("advertId", advertId);

        Map<String, String> options = buildRequest(builder.toString());
        MediaIds ids = new MediaIds();
        ids.ids = mediaIds;
        String body = new Gson().toJson(ids);
        httpClient.sendRequest(1, options.get("url"), Object.class, callback, body, null, null, options, requestTag);
    }

    public void deleteMedia(String advertId, List<String> mediaIds, ResponseCallback<Object> callback, String requestTag) {
        deleteMedia(6, advertId, mediaIds, callback, requestTag);
    }

    /*
     * Builds the JSON body used to create an advert
     */
    private String buildCreateAdvertBody(
            String customerId,
            String packageLevel,
            String vin,
            String rego,
            int maxPrice,
            int minYear,
            int maxYear,
            String option) {
        // Fields are added one by one inside the try block. If a later put fails, the body still
        // keeps every field added before it.
        JSONObject body = new JSONObject();

        try {
            body.put("SpotId", customerId);
            body.put("PackageLevel", packageLevel);

            // Vin is left out when null. Android's JSONObject.put with a null value also just
            // leaves the key out, so SpotId, PackageLevel and Rego behave the same way when null.
            if (vin != null) {
                body.put("Vin", vin);
            }

            body.put("Rego", rego);

            // Zero counts as a real value; only negative numbers such as the -1 from the short
            // createAdvert overload are left out.
            if (maxPrice >= 0) {
                body.put("MaxPrice", maxPrice);
            }

            if (minYear >= 0) {
                body.put("Year", minYear);
            }

            if (maxYear >= 0) {
                body.put("Month", maxYear);
            }

            // option must be JSON array text, for example ["a","b"], which becomes the Tags array.
            // Text that does not parse throws JSONException, so Tags is left out.
            if (option != null) {
                body.put("Tags", new JSONArray(option));
            }

        } catch(Exception e) {
            // Errors are only logged, never passed on; the caller still receives whatever body was
            // built before the failure.
            Logger.debug(TAG, "" + e.getMessage());
        }

        // Returns the JSON text even if it is partial, and "{}" if nothing was added.
        return body.toString();
    }

    /**
     * Builds a factory that picks the Action subtype from the "actionType" field; getAdverts
     * registers a fresh one on each call.
     */
    private RuntimeTypeAdapterFactory<Action> createTypeAdapterFactory() {
        RuntimeTypeAdapterFactory<Action> runtimeTypeAdapterFactory =
                RuntimeTypeAdapterFactory.of(Action.class, "actionType");

        runtimeTypeAdapterFactory.registerSubtype(UrlAction.class, "webLink");

        return runtimeTypeAdapterFactory;
    }

    /**
     * A null tag is ignored, so passing null never cancels anything. Any other tag is handed to
     * this instance's ApiClient.
     */
    public void cancelRequests(Object tag) {
        if(httpClient != null && tag != null) {
            httpClient.cancelRequests(tag);
        }
    }

    /**
     * Logger tag used when buildCreateAdvertBody fails to build its JSON.
     */
    private static final String TAG = "a";
}
