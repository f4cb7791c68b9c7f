/*
 * Declares the seller calls as RxJava Singles, each emitting one answer or an error. Every method
 * but fetchConfig takes the authorization value first. getListings, getPhotoUrl and createListing
 * take an API version, while the others take a full url.
 */
package shared.app.base.modules.sell.seller.data.remote.store.repository;

import au.com.sollatra.basemodule.api.data.commons.SellerData;

import shared.app.base.modules.sell.account.data.remote.model.AccountResponse;
import shared.app.base.modules.sell.account.data.remote.model.ActionResponse;
import shared.app.base.modules.sell.account.data.remote.model.section.SellSection;
import shared.app.base.modules.sell.account.data.remote.model.section.StatusResponse;
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData;
import shared.app.base.modules.sell.seller.data.remote.listing.model.templates.SellerListing;
import shared.app.base.modules.sell.seller.data.remote.store.response.PhotoUrlResponse;
import shared.app.base.modules.sell.seller.data.remote.store.response.UploadResponse;
import app.selllanding.model.SellLandingPageData;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The seller API as the legacy sell screens call it (SellRemoteDataSource answers it over SellRestApi): the seller's
 * account, sections, status and listings, the actions on an ad, and photo uploads; auth is the authorization header.
 */
public interface SellRepository {
    /**
     * The body's values may be of any type, unlike the string maps of submitAction and
     * createListing.
     */
    Single<SellerData> submitSeller(String auth, String url, Map<String, ? extends Object> body);

    Single<AccountResponse> fetchAccount(String auth, String url);

    /**
     * Sends no parameters, unlike submitAction; both answer with an ActionResponse whose page may
     * be null.
     */
    Single<ActionResponse> requestAction(String auth, String url);

    Single<SellerData> fetchSeller(String auth, String url);

    Single<SellLandingPageData> fetchConfig(String url);

    Single<List<SellerListing>> fetchTemplates(String auth, String url);

    Single<StatusResponse> fetchStatus(String auth, String url);

    /**
     * Takes an API version, not a url, like getPhotoUrl and createListing.
     */
    Single<SellerAdvertListSectionData> getListings(String auth, String apiVersion);

    Single<List<SellSection>> fetchSections(String auth, String url);

    Single<ActionResponse> submitAction(String auth, String url, Map<String, String> parameters);

    /**
     * memberId is the member id SessionHelper.getClientId gives for the signed-in member.
     */
    Single<PhotoUrlResponse> getPhotoUrl(String auth, String apiVersion, String memberId);

    Single<SellerData> createListing(String auth, String apiVersion, Map<String, String> body);

    /**
     * Sends the file itself; url says where it goes.
     */
    Single<UploadResponse> uploadImage(String auth, String url, File imageFile);
}
