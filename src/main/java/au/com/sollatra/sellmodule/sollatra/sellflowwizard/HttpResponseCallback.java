/*
 * Adapts an ApiCallback for JSON replies to a RepositoryCallback, so the repository side sees both
 * outcomes through onResponse alone: a success becomes a RepositoryResponse with status 200 and
 * the body, an error one with the error's code and message.
 */
package au.com.sollatra.sellmodule.sollatra.sellflowwizard;

import com.sollatra.helpmechoose.respository.RepositoryCallback;
import com.sollatra.helpmechoose.respository.RepositoryResponse;
import com.google.gson.JsonElement;

import lib.core.network.ApiCallback;
import lib.core.network.ApiError;
import lib.core.network.ApiResponse;

public final class HttpResponseCallback implements ApiCallback<JsonElement> {
    final RepositoryCallback callback;

    HttpResponseCallback(RepositoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiResponse<JsonElement> apiResponse) {
        // The actual HTTP status is not carried over; every success reads as 200.
        RepositoryResponse response = new RepositoryResponse(200, apiResponse.data);
        callback.onResponse(response);

    }

    @Override
    public void onError(ApiError apiError) {
        callback.onResponse(new RepositoryResponse(apiError.code, apiError.message));
    }
}
