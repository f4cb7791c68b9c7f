/*
 * Retrofit declaration of the retail endpoints: a fixed start call, plus JSON and multipart posts
 * whose full URL the caller supplies at run time; every response arrives as a raw Gson
 * JsonElement.
 */
package app.api.retail;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RetailApi {

    @GET("/hmc/{version}/retail/start")
    Call<JsonElement> startRetail(@Path("version") String version,
                                  @Query("vertical") String vertical);

    @POST
    Call<JsonElement> postRequest(
            @Url String url,
            @retrofit2.http.Body RequestBody request);

    /**
     * The context part is named in its annotation, while the file part carries its own name.
     */
    @Multipart
    @POST
    Call<JsonElement> postMultipart(
            @Url String url,
            @Part("context") RequestBody description,
            @Part MultipartBody.Part file);
}
