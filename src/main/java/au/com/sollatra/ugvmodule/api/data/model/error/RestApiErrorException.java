package au.com.sollatra.ugvmodule.api.data.model.error;

import java.util.List;

/**
 * A failed API call: the message to show, the server's description and errors, and the HTTP status.
 * Thrown by the upload and API error handlers.
 */
public final class RestApiErrorException extends RuntimeException {
    private final String description;
    private final int code;
    private final List<Object> errors;

    public RestApiErrorException(String message, String description, int code, List<Object> errors) {
        super(message);
        this.description = description;
        this.code = code;
        this.errors = errors;
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }

    public List<Object> getErrors() {
        return errors;
    }
}
