/*
 * Holds the success flag and message that Gson fills from the JSON keys "success" and "message";
 * callers can only read them.
 */
package app.video.encoding.model;

import com.google.gson.annotations.SerializedName;

/**
 *  The encoding response object model
 */
public final class EncodingResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final boolean isSuccess() {
        return success;
    }
}
