package lib.core.network;

/**
 * A failed call: the HTTP status code (0 when no response came) and the message.
 */
public class ApiError {

    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
