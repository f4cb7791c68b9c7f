/*
 * Gson-mapped holder for three URL strings read from the JSON keys combineUrl, vxCrushUrl and
 * videoUploadUrl; combineUrl and videoUploadUrl also have setters.
 */
package app.video.encoding.model;

import com.google.gson.annotations.SerializedName;

/**
 *  The video upload URLS object model
 */
public final class VideoUploadUrls {

    @SerializedName("combineUrl")
    private String combineUrl;

    /**
     * Has no getter or setter, so only Gson deserialization sets this value.
     */
    @SerializedName("vxCrushUrl")
    private String vxCrushUrl;

    @SerializedName("videoUploadUrl")
    private String videoUploadUrl;

  public final String getCombineUrl() {

    return combineUrl;
  }

  public final String getVideoUploadUrl() {

    return videoUploadUrl;
  }

  public final void setCombineUrl(String combineUrl) {

    this.combineUrl = combineUrl;
  }

  public final void setVideoUploadUrl(String videoUploadUrl) {

    this.videoUploadUrl = videoUploadUrl;
  }
}
