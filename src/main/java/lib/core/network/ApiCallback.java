package lib.core.network;

/**
 * The outcome of a Retrofit call: the body of a successful response, or the error.
 */
public interface ApiCallback<T> {

    void onSuccess(ApiResponse<T> response);

    void onError(ApiError error);
}
