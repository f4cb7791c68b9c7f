package com.sollatra.helpmechoose.respository;

import com.google.gson.JsonElement;

/**
 * The answer of a help-me-choose repository request: its HTTP status code with the JSON body of a successful answer,
 * or the error message of a failed one.
 */
public class RepositoryResponse {
    public final int code;
    public final JsonElement data;
    public final String error;

    public RepositoryResponse(int code, JsonElement data) {
        this.code = code;
        this.data = data;
        this.error = null;
    }

    public RepositoryResponse(int code, String error) {
        this.code = code;
        this.data = null;
        this.error = error;
    }

    /** A 2xx answer. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
