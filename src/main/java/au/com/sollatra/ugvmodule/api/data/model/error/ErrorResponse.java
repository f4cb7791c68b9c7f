/*
 * Holds an error reply's description, set from the constructor's message, and exposes error list
 * and code fields that nothing in this class assigns, so their getters return null.
 */
package au.com.sollatra.ugvmodule.api.data.model.error;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {
    private String description;
    private List<Object> errors;
    private String code;

    public final List<Object> getErrors() {
        return errors;
    }

    public ErrorResponse(String message, int i) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.description = message;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCode() {
        return code;
    }

}
