/*
 * Serializable upload request whose fields Gson maps to the keys "Content-Type" and "Files"; both
 * fields can be set only through setters.
 */
package app.video.upload.request;

import app.video.upload.fileinfo.FileInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The object model that represents a video upload request.
 */
public final class UploadRequest implements Serializable {
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Starts as an empty list, so a request built without setFiles holds no files; setFiles
     * replaces the list itself, including with null.
     */
    @SerializedName("Files")
    private List<FileInfo> files = new ArrayList<>();

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setFiles(List<FileInfo> files) {
        this.files = files;
    }
}
