/*
 * Builds the three placeholder rows a location search list shows instead of results: an error row,
 * an empty row and a no-match row. Each one fills its unused text fields with the emptyString
 * helper's value, passes mask 32 so the tracking name is filled the same way, and sets its own row
 * kind. The error and no-match rows read their text from app string resources through the
 * application held by AppContextHolder, and fall back to "" when no application is available.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata;

import android.app.Application;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.extensions.StringUtils;

import app.buying.StringRes;

import kotlin.jvm.internal.StringCompanionObject;

public final class LocationSearchItemViewDataKt {
    public static final LocationSearchItemViewData error() {
        String str;
        String errorText;
        String emptyString = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        String emptyString2 = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        Application application = AppContextHolder.getApplication();
        // The error row carries two texts: this one goes into the name field and the other into
        // the display name.
        if (application == null || (str = application.getString(StringRes.location_search_bottom_error_result)) == null) {
            str = "";
        }
        Application application2 = AppContextHolder.getApplication();
        if (application2 == null || (errorText = application2.getString(StringRes.location_search_error_result)) == null) {
            errorText = "";
        }
        return new LocationSearchItemViewData(emptyString, false, emptyString2, str, errorText, null, LocationItemType.ERROR, 32, null);
    }

    public static final LocationSearchItemViewData empty() {
        // The empty row carries no resource text at all; only its EMPTY kind sets it apart.
        return new LocationSearchItemViewData(StringUtils.emptyString(StringCompanionObject.INSTANCE), false, StringUtils.emptyString(StringCompanionObject.INSTANCE), StringUtils.emptyString(StringCompanionObject.INSTANCE), StringUtils.emptyString(StringCompanionObject.INSTANCE), null, LocationItemType.EMPTY, 32, null);
    }

    public static final LocationSearchItemViewData notMatching() {
        String str;
        String emptyString = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        String emptyString2 = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        String emptyString3 = StringUtils.emptyString(StringCompanionObject.INSTANCE);
        Application application = AppContextHolder.getApplication();
        if (application == null || (str = application.getString(StringRes.location_search_not_matching_result)) == null) {
            str = "";
        }
        return new LocationSearchItemViewData(emptyString, false, emptyString2, emptyString3, str, null, LocationItemType.NOT_MATCHING, 32, null);
    }
}
