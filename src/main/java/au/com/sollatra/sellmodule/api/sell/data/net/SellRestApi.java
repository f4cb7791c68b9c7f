package au.com.sollatra.sellmodule.api.sell.data.net;

import au.com.sollatra.basemodule.api.data.commons.SellerData;

import shared.app.base.modules.sell.account.data.remote.model.AccountResponse;
import shared.app.base.modules.sell.account.data.remote.model.ActionResponse;
import shared.app.base.modules.sell.account.data.remote.model.section.SellSection;
import shared.app.base.modules.sell.account.data.remote.model.section.StatusResponse;
import shared.app.base.modules.sell.seller.data.remote.listing.model.adverts.SellerAdvertListSection;
import shared.app.base.modules.sell.seller.data.remote.listing.model.templates.SellerListing;
import app.lanrebex.model.SellLandingPageData;
import shared.app.base.modules.sell.seller.data.remote.store.response.PhotoUrlResponse;
import shared.app.base.modules.sell.seller.data.remote.store.response.UploadResponse;

import f.b.e_2;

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
    /**
     * The auth value goes out unchanged in the "authorization" header, so it must already be in
     * the form the server expects.
     */
    @GET
    e_2<AccountResponse> fetchAccount(@Header("authorization") String auth, @Url String url);

    /**
     * The only call here sent without an authorization header.
     */
    @GET
    e_2<SellLandingPageData> fetchConfig(@Url String url);

    @GET
    e_2<List<SellSection>> fetchSections(@Header("authorization") String auth, @Url String url);

    @GET
    e_2<SellerData> fetchSeller(@Header("authorization") String auth, @Url String url);

    @GET
    e_2<StatusResponse> fetchStatus(@Header("authorization") String auth, @Url String url);

    @GET
    e_2<List<SellerListing>> fetchTemplates(@Header("authorization") String auth, @Url String url);

    @POST("seller/api/{version}/listings")
    e_2<SellerData> createListing(@Header("authorization") String auth, @Path("version") String version, @QueryMap Map<String, String> params);

    @GET("seller/api/{version}/photo/url")
    e_2<PhotoUrlResponse> getPhotoUrl(@Header("authorization") String auth, @Path("version") String version, @Query("memberId") String memberId);

    @GET("seller/api/{version}/listings")
    e_2<SellerAdvertListSection> getListings(@Header("authorization") String auth, @Path("version") String version);

    @POST
    e_2<ActionResponse> requestAction(@Header("authorization") String auth, @Url String url);

    @POST
    e_2<ActionResponse> submitAction(@Header("authorization") String auth, @Url String url, @Body RequestBody body);

    @POST
    e_2<SellerData> submitSeller(@Header("authorization") String auth, @Url String url, @Body RequestBody body);

    @POST
    e_2<UploadResponse> uploadImage(@Header("authorization") String auth, @Url String url, @Body RequestBody body);
}
