/*
 * Implements the sell entry point: createFragment returns a new SellLandingFragment on each call,
 * and loadSellerData looks up suburbs for a postcode. Before the lookup it initialises AdvertApi
 * whenever getInstance returns null, taking suburb, photo limit, postcode, summary and user agent
 * from the current UserSession through ApiComponentsKt. The reply reaches the caller's onCompleted
 * as a JSON string, or null on error, so callers must handle both.
 */
package app.core.feature.sell.integration.entry;

import androidx.fragment.app.Fragment;

import api.AdvertApi;
import api.model.PostcodeResult;

import app.di.ApiComponentsKt;
import app.network.callback.ResponseCallback;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment;

import app.core.feature.sell.integration.entry.config.SellerProfile;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SellEntryPointImpl implements SellEntryPoint {
    @Override
    public Fragment createFragment() {
        return new SellLandingFragment();
    }

    @Override
    public void loadSellerData(String str, final Function1<? super String, Unit> lVar) {
        String str2;
        String str3;
        String str4;
        SellerProfile sellerProfile;
        SellerProfile sellerProfile2;
        SellerProfile sellerProfile3;
        Integer num;
        Intrinsics.checkNotNullParameter(str, "postcode");
        Intrinsics.checkNotNullParameter(lVar, "onCompleted");
        // Initialisation runs only when no AdvertApi instance exists. Each value below re-reads
        // the session and its profile, and a missing session or profile yields the default given
        // at that step.
        if (AdvertApi.getInstance() == null) {
            UserSession userSession = AppContextHolder.getUserSession();
            UserSession userSession2 = AppContextHolder.getUserSession();
            String str5 = null;
            // With no session or no profile the suburb becomes null here and then falls back to
            // the empty string.
            if (userSession2 == null || (sellerProfile3 = ApiComponentsKt.getSellReceivedService(userSession2)) == null) {
                sellerProfile3 = null;
            }
            if (sellerProfile3 != null) {
                str2 = sellerProfile3.getSuburb();
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = "";
            }
            UserSession userSession3 = AppContextHolder.getUserSession();
            // The photo limit falls back to 5 when the profile gives none; with no session at all,
            // intValue ends up as 5.
            Integer maxPhotos = (userSession3 == null || (sellerProfile2 = ApiComponentsKt.getSellReceivedService(userSession3)) == null) ? null : sellerProfile2.getMaxPhotos();
            if (maxPhotos != null) {
                num = maxPhotos;
            } else {
                num = Integer.valueOf(5);
            }
            int intValue = num.intValue();
            UserSession userSession4 = AppContextHolder.getUserSession();
            if (userSession4 == null || (sellerProfile = ApiComponentsKt.getSellReceivedService(userSession4)) == null) {
                sellerProfile = null;
            }
            // Unlike suburb and summary, the postcode has no fallback and can reach init as null.
            if (sellerProfile != null) {
                str3 = sellerProfile.getPostcode();
            } else {
                str3 = null;
            }
            UserSession userSession5 = AppContextHolder.getUserSession();
            if (userSession5 == null || (sellerProfile = ApiComponentsKt.getSellReceivedService(userSession5)) == null) {
                sellerProfile = null;
            }
            if (sellerProfile != null) {
                str4 = sellerProfile.getSummary();
            } else {
                str4 = null;
            }
            if (str4 == null) {
                str4 = "";
            }
            UserSession userSession6 = AppContextHolder.getUserSession();
            // Without a session the user agent stays null.
            if (userSession6 != null) {
                str5 = ApiComponentsKt.getUserAgent(userSession6);
            }
            // The first argument is the session read at the start of the block, which may be null.
            AdvertApi.init(userSession, str2, intValue, str3, str4, str5, AppContextHolder.getAppContext().registeredDeviceId());
        }
        // The lookup runs on every call, whether or not init just happened. Its result arrives
        // through the callback, not as a return value.
        AdvertApi.getInstance().getSuburbs(str, new ResponseCallback<PostcodeResult>() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error object is dropped, so onCompleted receives only null and learns
                // nothing about the cause.
                lVar.invoke(null);
            }

            @Override
            public void onResponse(PostcodeResult postcodeResult) {
                // On success the whole PostcodeResult is serialised into a JSON string with a
                // fresh Gson instance.
                lVar.invoke(new Gson().toJson(postcodeResult));
            }
        }, "sellerAPI");
    }
}
