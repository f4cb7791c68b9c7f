/*
 * Implements SellRepository by checking the non-null arguments and passing each call on to
 * SellRestApi, building request bodies where a call needs one. submitSeller turns its map into
 * JSON with Gson and sends it as application/json. submitAction turns its string map into a
 * JSONObject, unquotes string values that hold JSON objects, and sends the result as text/json.
 * uploadImage sends a file as image/jpeg. getListings and createListing use "v1" when the API
 * version is null, while getPhotoUrl throws in that case.
 */
package au.com.sollatra.sellmodule.api.sell.data.net.datasource;

import au.com.sollatra.basemodule.api.data.commons.SellerData;
import au.com.sollatra.sellmodule.api.sell.data.net.SellRestApi;

import shared.app.base.modules.sell.account.data.remote.model.AccountResponse;
import shared.app.base.modules.sell.account.data.remote.model.ActionResponse;
import shared.app.base.modules.sell.account.data.remote.model.section.SellSection;
import shared.app.base.modules.sell.account.data.remote.model.section.StatusResponse;
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData;
import shared.app.base.modules.sell.seller.data.remote.listing.model.templates.SellerListing;
import app.selllanding.model.SellLandingPageData;
import shared.app.base.modules.sell.seller.data.remote.store.response.PhotoUrlResponse;
import shared.app.base.modules.sell.seller.data.remote.store.response.UploadResponse;
import shared.app.base.modules.sell.seller.data.remote.store.repository.SellRepository;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class SellRemoteDataSource implements SellRepository {
    /**
     * The one dependency; the class keeps no other state.
     */
    private final SellRestApi api;

    public SellRemoteDataSource(SellRestApi restApiService) {
        Intrinsics.checkParameterIsNotNull(restApiService, "restApiService");
        this.api = restApiService;
    }

    // Unquotes nested JSON objects held as string values.
    private final String cleanJson(String $this$cleanJson) {
        // String values that hold JSON objects are parsed back into objects; other values keep
        // their escaping. For example, {"a":"{\"b\":1}"} becomes {"a":{"b":1}}.
        try {
            // On success the text is written out again by JSONObject, so the spacing of the input
            // is not kept; input that is not a JSON object comes back unchanged.
            return unquoteNested(new JSONObject($this$cleanJson)).toString();
        } catch (JSONException e) {
            return $this$cleanJson;
        }
    }

    /**
     * Each string value that, once trimmed, starts with { and ends with } is parsed and put back
     * as an object. Strings inside JSON arrays are not checked. A value such as "{oops}" fails to
     * parse and stays a string; "[1,2]" is never tried.
     */
    private static JSONObject unquoteNested(JSONObject obj) throws JSONException {
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = obj.opt(key);
            if (value instanceof String) {
                String text = ((String) value).trim();
                if (text.startsWith("{") && text.endsWith("}")) {
                    try {
                        // The parsed object is processed in turn, so JSON held as a string two
                        // levels deep is unwrapped too.
                        obj.put(key, unquoteNested(new JSONObject(text)));
                    } catch (JSONException ignored) {
                        // Not a JSON object; keep the string value.
                    }
                }
            }
        }
        return obj;
    }

    @Override
    public Single<SellerData> submitSeller(String auth, String url, Map<String, ? extends Object> body) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(body, "body");
        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = MediaType.Companion.get("application/json");
        // A plain Gson with default settings, so none of the adapters from GsonProvider apply when
        // the body is written.
        String json = new Gson().toJson(body);
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(body)");
        RequestBody requestBody = companion.create(mediaType, json);
        return this.api.submitSeller(auth, url, requestBody);
    }

    /**
     * This method and the fetch methods below only check their arguments and hand them on to the
     * API.
     */
    @Override
    public Single<AccountResponse> fetchAccount(String auth, String url) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.fetchAccount(auth, url);
    }

    @Override
    public Single<ActionResponse> requestAction(String auth, String url) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.requestAction(auth, url);
    }

    @Override
    public Single<SellerData> fetchSeller(String auth, String url) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.fetchSeller(auth, url);
    }

    @Override
    public Single<SellLandingPageData> fetchConfig(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.fetchConfig(url);
    }

    @Override
    public Single<List<SellerListing>> fetchTemplates(String auth, String url) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.fetchTemplates(auth, url);
    }

    @Override
    public Single<StatusResponse> fetchStatus(String auth, String url) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.fetchStatus(auth, url);
    }

    @Override
    public Single<SellerAdvertListSectionData> getListings(String auth, String apiVersion) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        // A null version becomes "v1", so getListings(auth, null) requests seller/api/v1/listings.
        return this.api.getListings(auth, apiVersion != null ? apiVersion : "v1");
    }

    @Override
    public Single<List<SellSection>> fetchSections(String auth, String url) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.api.fetchSections(auth, url);
    }

    @Override
    public Single<ActionResponse> submitAction(String auth, String url, Map<String, String> parameters) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // A map value that already holds JSON is escaped here as a string; cleanJson undoes that,
        // so {"data":"{\"id\":5}"} goes out as {"data":{"id":5}}.
        String json = new JSONObject(parameters).toString();
        Intrinsics.checkExpressionValueIsNotNull(json, "JSONObject(parameters).toString()");
        // This body is sent as text/json, unlike the application/json used by submitSeller.
        RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.get("text/json"), cleanJson(json));
        return this.api.submitAction(auth, url, requestBody);
    }

    @Override
    public Single<PhotoUrlResponse> getPhotoUrl(String auth, String apiVersion, String memberId) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(memberId, "memberId");
        SellRestApi sellRestApi = this.api;
        // Unlike getListings and createListing, a null version has no default and throws before
        // any request is made.
        if (apiVersion != null) {
            return sellRestApi.getPhotoUrl(auth, apiVersion, memberId);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public Single<SellerData> createListing(String auth, String apiVersion, Map<String, String> body) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        // The body map is sent as query parameters, as SellRestApi.createListing defines it.
        return this.api.createListing(auth, apiVersion != null ? apiVersion : "v1", body);
    }

    @Override
    public Single<UploadResponse> uploadImage(String auth, String url, File imageFile) {
        Intrinsics.checkParameterIsNotNull(auth, "auth");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
        // OkHttp reads the file when the request body is written, so the file must still exist
        // when the request runs.
        RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.get("image/jpeg"), imageFile);
        return this.api.uploadImage(auth, url, requestBody);
    }
}
