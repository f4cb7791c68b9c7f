package app.api.retail;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.u.e_2;
import retrofit2.u.j_2;
import retrofit2.u.m;
import retrofit2.u.o;
import retrofit2.u.q;
import retrofit2.u.r;
import retrofit2.u.v;

public interface RetailApi {

    @e_2("/hmc/{version}/retail/start")
    Call<JsonElement> startRetail(@q("version") String version,
                                  @r("vertical") String vertical);

    @m
    Call<JsonElement> postRequest(
            @v String url,
            @retrofit2.u.a RequestBody request);

    @j_2
    @m
    Call<JsonElement> postMultipart(
            @v String url,
            @o("context") RequestBody description,
            @o MultipartBody.Part file);
}
