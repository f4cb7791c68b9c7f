package api;

import app.listing.media.UploadSignature;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.u.m;
import retrofit2.u.v;

/**
 * The caller supplies the target url and the request body on each call.
 */
interface ApiService {

    @m
    Call<UploadSignature> postForm(@v String url, @retrofit2.u.a RequestBody formBody);
}
