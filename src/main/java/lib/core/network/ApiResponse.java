package lib.core.network;

/**
 * A successful response: its HTTP status code and its body.
 */
public class ApiResponse<T> {

    public final int code;
    public final T data;

    public ApiResponse(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
