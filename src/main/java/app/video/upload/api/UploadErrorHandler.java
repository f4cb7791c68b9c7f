package app.video.upload.api;

import android.app.Application;

import resources.StringResources;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.ugvmodule.api.data.model.error.ErrorResponse;
import au.com.sollatra.ugvmodule.api.data.model.error.RestApiErrorException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import kotlin.jvm.internal.Ref;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 *  A handler for Video uploads that encounter failures transferring content.
 */
public abstract class UploadErrorHandler{
    /**
     * Handle an unsuccessful response by throwing an exception that
     * may be displayed to the users if needed.
     * @param response The response that containing the error info.
     * @throws RestApiErrorException Containing the info to display to the screen.
     * @throws IOException If the error body cannot be read.
     */
    protected final void handleErrorResponse(Response<?> response) throws IOException {
        // Successful responses return without effect; every unsuccessful one ends in a
        // RestApiErrorException.
        if (!response.isSuccessful()) {
            // Mutable holder so each branch can store the error it builds before the exception is
            // assembled from it.
            Ref.ObjectRef<ErrorResponse> errorRef = new Ref.ObjectRef<>();
            try {
                // An error response without an error body gets a locally built message with the
                // HTTP status.
                if (response.errorBody() == null) {
                    Application context = AppContextHolder.getApplication();
                    errorRef.element = context != null ?
                            new ErrorResponse(context.getString(StringResources.error_upload_video), response.code())
                            : null;
                    // The first argument prefers the error's code and falls back to the localized
                    // upload-error text. Description and errors are null when no ErrorResponse
                    // exists.
                    throw new RestApiErrorException(errorRef.element != null &&
                            errorRef.element.getCode() != null ?
                            (errorRef.element).getCode() :
                            ((Application) AppContextHolder.getApplication()).getString(StringResources.error_upload_video),
                            errorRef.element != null ? errorRef.element
                                    .getDescription() : null, response.code(),
                            errorRef.element != null ? (errorRef.element).getErrors() : null);

                } else {
                    ResponseBody errorResponse = response.errorBody();
                    if (errorResponse != null) {
                        Gson gson = new Gson();
                        // string() consumes the body stream, so it can be read only once. An
                        // IOException here escapes; a Gson parse error is handled by the catch
                        // below.
                        errorRef.element = gson.fromJson(errorResponse.string(),
                                ErrorResponse.class);
                        throw new RestApiErrorException(errorRef.element != null &&
                                errorRef.element.getCode() != null ?
                                (errorRef.element).getCode() :
                                ((Application) AppContextHolder.getApplication()).getString(StringResources.error_upload_video),
                                errorRef.element != null ? errorRef.element
                                        .getDescription() : null, response.code(),
                                errorRef.element != null ? (errorRef.element).getErrors() : null);
                    } else {

                        Application context = AppContextHolder.getApplication();
                        errorRef.element = context != null ?
                                new ErrorResponse(context.getString(StringResources.error_upload_video), response.code())
                                : null;

                        // Unlike the branch above, this fallback uses the generic error message.
                        throw new RestApiErrorException(errorRef.element != null &&
                                errorRef.element.getCode() != null ?
                                (errorRef.element).getCode() :
                                ((Application) AppContextHolder.getApplication()).getString(StringResources.generic_error_message),
                                errorRef.element != null ? errorRef.element
                                        .getDescription() : null, response.code(),
                                errorRef.element != null ? (errorRef.element).getErrors() : null);
                    }
                }
            } catch (JsonParseException ex) {

                // A malformed error body is replaced by an exception built from the local
                // upload-error string and status code.
                Application context = AppContextHolder.getApplication();
                errorRef.element = context != null ?
                        new ErrorResponse(context.getString(StringResources.error_upload_video), response.code())
                        : null;

                throw new RestApiErrorException(errorRef.element != null &&
                        errorRef.element.getCode() != null ?
                        (errorRef.element).getCode() :
                        ((Application) AppContextHolder.getApplication()).getString(StringResources.generic_error_message),
                        errorRef.element != null ? errorRef.element
                                .getDescription() : null, response.code(),
                        errorRef.element != null ? (errorRef.element).getErrors() : null);
            }
        }
    }
}
