/*
 * A Retrofit service for seller endpoints, where each method returns an RxJava Single that emits
 * one decoded response or an error. Most methods take the endpoint as an @Url argument, which
 * Retrofit resolves against its base URL when relative. createListing, getPhotoUrl and getListings
 * instead build a path under seller/api/{version}/ from a version string. Every method except
 * fetchConfig sends the given value as the authorization header. Responses are decoded by
 * whichever converter the Retrofit instance is built with.
 */
package au.com.sollatra.sellmodule.api.sell.data.net;

import au.com.sollatra.basemodule.api.data.commons.SellerData;

import shared.app.base.modules.sell.account.data.remote.model.AccountResponse;
import shared.app.base.modules.sell.account.data.remote.model.ActionResponse;
import shared.app.base.modules.sell.account.data.remote.model.section.SellSection;
import shared.app.base.modules.sell.account.data.remote.model.section.StatusResponse;
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData;
import shared.app.base.modules.sell.seller.data.remote.listing.model.templates.SellerListing;
import app.selllanding.model.SellLandingPageData;
import shared.app.base.modules.sell.seller.data.remote.store.response.PhotoUrlResponse;
import shared.app.base.modules.sell.seller.data.remote.store.response.UploadResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SellRestApi {
    @GET
    Single<AccountResponse> fetchAccount(@Header("authorization") String auth, @Url String url);

    /**
     * The only call with no authorization header.
     */
    @GET
    Single<SellLandingPageData> fetchConfig(@Url String url);

    @GET
    Single<List<SellSection>> fetchSections(@Header("authorization") String auth, @Url String url);

    @GET
    Single<SellerData> fetchSeller(@Header("authorization") String auth, @Url String url);

    @GET
    Single<StatusResponse> fetchStatus(@Header("authorization") String auth, @Url String url);

    @GET
    Single<List<SellerListing>> fetchTemplates(@Header("authorization") String auth, @Url String url);

    /**
     * Despite being a POST, the map is sent as query parameters, not as a body; for example
     * {"title":"Bike"} adds ?title=Bike.
     */
    @POST("seller/api/{version}/listings")
    Single<SellerData> createListing(@Header("authorization") String auth, @Path("version") String version, @QueryMap Map<String, String> params);

    /**
     * memberId is sent as a query parameter, as in seller/api/v1/photo/url?memberId=42.
     */
    @GET("seller/api/{version}/photo/url")
    Single<PhotoUrlResponse> getPhotoUrl(@Header("authorization") String auth, @Path("version") String version, @Query("memberId") String memberId);

    @GET("seller/api/{version}/listings")
    Single<SellerAdvertListSectionData> getListings(@Header("authorization") String auth, @Path("version") String version);

    @POST
    Single<ActionResponse> requestAction(@Header("authorization") String auth, @Url String url);

    /**
     * The content type of the request comes from the RequestBody the caller builds.
     */
    @POST
    Single<ActionResponse> submitAction(@Header("authorization") String auth, @Url String url, @Body RequestBody body);

    @POST
    Single<SellerData> submitSeller(@Header("authorization") String auth, @Url String url, @Body RequestBody body);

    @POST
    Single<UploadResponse> uploadImage(@Header("authorization") String auth, @Url String url, @Body RequestBody body);
}
