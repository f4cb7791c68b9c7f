/*
 * Declares the one Retrofit call: it POSTs deep-link request data to a translate endpoint, with
 * the API version chosen by the caller as the first path segment.
 */
package app.deeplink.api;

import io.reactivex.Single;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeepLinkApiService {
    @POST("{apiVersion}/translate")
    Single<DeepLinkResponse> translate(@Path("apiVersion") String apiVersion, @retrofit2.http.Body DeepLinkRequestData deepLinkRequestData);
}
