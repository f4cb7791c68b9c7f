/*
 * Receives the outcome of the saved-search update request and publishes it to the view model's
 * update stream. It reaches the view model, name and extra through the UpdateSearchCallback it was
 * built with.
 */
package au.com.sollatra.membershipmodule.ui.savedsearch.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import au.com.sollatra.basemodule.util.resource.Resource2;
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData;
import au.com.sollatra.membershipmodule.ui.savedsearch.action.model.SavedSearchActionResult;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class UpdateSearchListener implements ResponseCallback<String> {
    final UpdateSearchCallback updateSearchCallback;

    UpdateSearchListener(UpdateSearchCallback $outer) {
        this.updateSearchCallback = $outer;
    }

    @Override
    public void onResponse(String it) {
        // Success carries TRUE with the stored name and extra. Extra is the unconverted field and
        // may be null even though the request sent an empty string.
        SavedSearchesViewModel.access$getUpdateLiveData$p(this.updateSearchCallback.savedSearchesViewModel).m(Resource2.Companion.success(new SavedSearchActionResult(Boolean.TRUE, this.updateSearchCallback.name, this.updateSearchCallback.extra)));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Integer num;
        // The base model is told of the failure first; on success it is not notified.
        this.updateSearchCallback.savedSearchesViewModel.onRequestFailed();
        MutableLiveData updateLiveData = SavedSearchesViewModel.access$getUpdateLiveData$p(this.updateSearchCallback.savedSearchesViewModel);
        Resource2.ResourceCompanion resourceCompanion = Resource2.Companion;
        NetworkResponse networkResponse;
        // The status code is null when the error or its network response is missing.
        if (error != null && (networkResponse = error.networkResponse) != null) {
            num = networkResponse.statusCode;
        } else {
            num = null;
        }
        updateLiveData.m(resourceCompanion.error("Error", new ErrorViewData(null, "Failed to update.", null, false, false, false, null, null, num, null, null, 1789, null), error));
    }
}
