package app.deeplink.api;

import f.b.e_2;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;

import retrofit2.u.m;
import retrofit2.u.q;

public interface DeepLinkApiService {
    /**
     * This relative path is resolved against the base URL of the Retrofit that creates this
     * service.
     */
    @m("{apiVersion}/translate")
    e_2<DeepLinkResponse> translate(@q("apiVersion") String apiVersion, @retrofit2.u.a DeepLinkRequestData deepLinkRequestData);
}
