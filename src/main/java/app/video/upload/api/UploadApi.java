package app.video.upload.api;

import app.video.upload.fileinfo.FileInfo;
import app.video.upload.request.UploadRequest;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Url;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

/**
 * The endpoints used to upload video files.
 */
public interface UploadApi {
    /**
     * Calls the given URL to remove the upload.
     *
     * @param id the URL to call
     * @return the observable containing the raw response.
     */
    @DELETE
    Flowable<Response<Void>> deleteUpload(@Url String id);

    /**
     * <p>performs the upload with necessary request and file info</p>
     *
     * @param id   the URL to upload data to
     * @param body the {@link UploadRequest} to be used
     * @return the observable containing the uploaded file information
     */
    @POST
    Flowable<FileInfo> uploadFiles(@Url String id, @Body UploadRequest
            body);

    /**
     * Sends the raw file data to the server.
     *
     * @param id   the URL to upload data to
     * @param body the {@link RequestBody} to be used
     * @return the observable containing the uploaded file information
     */
    @Headers({"Content-Type: application/octet-stream"})
    @POST
    Flowable<FileInfo> uploadFile(@Url String id, @Body RequestBody body);

}
