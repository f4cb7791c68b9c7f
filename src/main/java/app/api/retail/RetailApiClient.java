/*
 * Client for the retail API. A Builder gathers the keys and identifiers, and the constructor
 * stores them in the inherited header fields, then creates the Retrofit service with a signing
 * interceptor and the Gson setup from GsonProvider. Calls are queued asynchronously, and results
 * reach the caller's ApiCallback through a CallbackWrapper.
 */
package app.api.retail;

import lib.core.network.ApiCallback;
import lib.core.network.CallbackWrapper;
import app.api.core.BaseApiRequest;
import app.api.core.GsonProvider;

import com.google.gson.JsonElement;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class RetailApiClient extends BaseApiRequest {

    private final RetailApi api;

    /**
     * Package-private, so code outside this package gets clients from Builder.build.
     */
    RetailApiClient(String baseUrl,
                    final String apiKey,
                    final String encryptionKey,
                    String siteId,
                    String channelId,
                    String dealerId,
                    String deviceId,
                    boolean debugMode) {
        this.siteId = siteId;
        this.channelId = channelId;
        this.dealerId = dealerId;
        this.deviceId = deviceId;
        // The interceptor is built from this instance, so it reads this client's dealerId,
        // deviceId and other header fields on every request.
        api = createRetrofit(
                baseUrl,
                new SigningInterceptor(apiKey, encryptionKey),
                GsonProvider.getGson(),
                debugMode)
                .create(RetailApi.class);
    }

    /**
     * Only POST is handled, compared without regard to case; any other method leaves call null, so
     * nothing is sent and the callback is never invoked.
     */
    public void postForm(String method, String url, String body,
                         boolean isMultipart, File file, ApiCallback<JsonElement> callback) {
        Call<JsonElement> call = null;
        MultipartBody.Part filePart = null;
        if ("POST".equalsIgnoreCase(method)) {
            if (isMultipart) {
                // Without a file the request is still sent, with filePart left null.
                if (file != null) {
                    RequestBody fileBody =
                            RequestBody.create(MediaType.get("multipart/form-data"), file);
                    // The file travels under the form field name image and keeps its own file
                    // name.
                    filePart = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
                }
                // A null body is sent as an empty string.
                RequestBody description = RequestBody.create(
                        MediaType.get("multipart/form-data"), body !=null ? body : "" );
                call = api.postMultipart(url, description, filePart);
            } else {
                RequestBody requestBody = RequestBody.create(
                        MediaType.get("application/json"), body !=null ? body : "" );
                call = api.postRequest(url, requestBody);
            }
        }
        if (call != null) call.enqueue(new CallbackWrapper<>(callback));
    }

    public void startDefault(ApiCallback<JsonElement> callback) {
        // Uses the channelId and siteId stored when the client was built.
        startRetailWithCallback(channelId, siteId, callback);
    }

    public void startRetailWithCallback(String channelId, String siteId,
                                      ApiCallback<JsonElement> callback) {
        // The first argument fills the {version} path segment and the second fills the vertical
        // query parameter, so startDefault sends channelId as the version and siteId as the
        // vertical.
        api.startRetail(channelId, siteId).enqueue(new CallbackWrapper<>(callback));
    }

    /**
     * Fields left unset stay null and debugMode stays false; build passes them to the constructor
     * unchanged.
     */
    public static final class Builder {

        String apiKey;
        String encryptionKey;
        String channelId;
        String siteId;
        String deviceId;
        String dealerId;
        String baseUrl;
        boolean debugMode;

        public RetailApiClient build() {
            return new RetailApiClient(
                    baseUrl,
                    apiKey,
                    encryptionKey,
                    siteId,
                    channelId,
                    dealerId,
                    deviceId,
                    debugMode);
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setEncryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setDealerId(String dealerId) {
            this.dealerId = dealerId;
            return this;
        }
    }
}
