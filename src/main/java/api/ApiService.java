/*
 * Retrofit interface with one call that POSTs a request body to a caller-given URL.
 */
package api;

import app.listing.media.UploadSignature;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface ApiService {

    @POST
    Call<UploadSignature> postForm(@Url String url, @retrofit2.http.Body RequestBody formBody);
}
