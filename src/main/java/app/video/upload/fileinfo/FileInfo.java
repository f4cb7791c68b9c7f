package app.video.upload.fileinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent the information required for a file upload.
 */
public final class FileInfo implements Serializable {
    @SerializedName("Filename")
    private String filename;
    @SerializedName("Signature")
    private String signature;

    /**
     * Only the filename has a getter; the signature is filled by Gson but not readable here.
     */
    public final String getFilename() {
        return filename;
    }
}
