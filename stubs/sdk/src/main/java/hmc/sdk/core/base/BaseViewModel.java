// Stand-in for the help-me-choose SDK's hmc.sdk.core.base.BaseViewModel (the SDK is served by no registry).
// Only the members the scan's view model calls: a scan is recognized by the request's endpoint (the SDK's
// recognition server; a server that can do it must be set as the endpoint, none is here): a captured image is posted
// as the multipart part "image" with the request's parameters as form fields, a pick request posts its parameters
// as JSON. The callback gets the answer's status with its JSON body, or its error message; it runs on OkHttp's thread.
package hmc.sdk.core.base;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sollatra.helpmechoose.respository.RepositoryCallback;
import com.sollatra.helpmechoose.respository.RepositoryResponse;

import hmc.sdk.core.model.RecognizeRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseViewModel extends ViewModel {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected boolean canRecognize(String endpoint) {
        return endpoint != null && HttpUrl.parse(endpoint) != null;
    }

    protected void recognizeImage(RecognizeRequest request, File image, RepositoryCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        body.addFormDataPart("image", image.getName(), RequestBody.create(image, MediaType.get("image/jpeg")));
        send(new Request.Builder().url(request.endpoint).post(body.build()).build(), callback);
    }

    protected void recognize(RecognizeRequest request, RepositoryCallback callback) {
        String json = new Gson().toJson(request.params);
        send(new Request.Builder().url(request.endpoint).post(RequestBody.create(json, MediaType.get("application/json"))).build(), callback);
    }

    private static void send(Request request, RepositoryCallback callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResponse(new RepositoryResponse(0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    JsonElement data = text.isEmpty() ? null : JsonParser.parseString(text);
                    callback.onResponse(new RepositoryResponse(response.code(), data));
                } else {
                    callback.onResponse(new RepositoryResponse(response.code(), text.isEmpty() ? response.message() : text));
                }
                response.close();
            }
        });
    }
}
