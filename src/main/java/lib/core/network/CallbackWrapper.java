package lib.core.network;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit response to an ApiCallback: a 2xx response as success with its body, any other
 * status or a failed call as an error.
 */
public class CallbackWrapper<T> implements Callback<T> {

    private final ApiCallback<T> callback;

    public CallbackWrapper(ApiCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (callback == null) return;
        if (response.isSuccessful()) {
            callback.onSuccess(new ApiResponse<>(response.code(), response.body()));
            return;
        }
        String message = response.message();
        try {
            if (response.errorBody() != null) message = response.errorBody().string();
        } catch (IOException ignored) {
        }
        callback.onError(new ApiError(response.code(), message));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (callback != null) callback.onError(new ApiError(0, t.getMessage()));
    }
}
