package app.video.upload.request;

import okhttp3.RequestBody;

/**
 *   The necessary info required for processing the transfer.
 *   @param name The name of the file.
 *   @param file The content of the file that is intended to be transferred.
 *
 */
public final class FilePart {
    private String name;
    private RequestBody file;

    /**
     * VideoUploadUseCase throws NullPointerException for a null name, so callers must always
     * supply one.
     */
    public FilePart(String name, RequestBody file) {
        this.name = name;
        this.file = file;
    }

    public final RequestBody getFile() {
        return file;
    }

    public final String getName() {
        return name;
    }
}
