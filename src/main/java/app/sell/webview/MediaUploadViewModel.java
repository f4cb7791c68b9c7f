/*
 * Drives the media upload step of the sell flow: each request method sends one AdvertApi call
 * tagged with TAG, and its callback posts a SUCCESS or ERROR Resource to a LiveData that the
 * screen observes. fetchMediaUploadUrl routes upload URLs to the photo, document or video stream
 * by its flags. loadAdvertDetails stores the photo and video maximums that the relative index
 * helpers subtract from. Every error callback also goes through logApiError, which reports status
 * code and message as an analytics event. toPhotoItems builds the photo grid model, and onCleared
 * cancels tagged requests that are still running.
 */
package app.sell.webview;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.error.ErrorMapper;
import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.util.resource.Resource;
import au.com.sollatra.basemodule.util.resource.ResourceStatus;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;
import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import preferences.ColorModePreferences;
import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType;

import api.AdvertApi;
import app.listing.media.Media;
import app.listing.media.MediaLink;
import app.listing.media.VideoUploadConfig;
import app.network.callback.ResponseCallback;
import app.util.Logger;
import app.video.encoding.model.EncodingResponse;
import app.video.encoding.model.VideoUploadUrls;
import sell.media.model.SellMediaItem;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class MediaUploadViewModel extends BaseViewModel {
    /**
     * Every AdvertApi request here is sent with this tag, and cancelRequests cancels by it.
     * Because it is static, all instances share the same tag. getTag also supplies it as the log
     * tag and as the screen name of error reports.
     */
    private static final String TAG = "c";
    /**
     * Maximum photo count from the last successful loadAdvertDetails. It is -1 before that or when
     * the response had no data, and setPhotoOffset can overwrite it.
     */
    private int photoOffset = -1;
    /**
     * Same as photoOffset but for videos; relativeVideoIndex reads it.
     */
    private int videoOffset = -1;
    private String selectedFilename;
    private final MutableLiveData<Resource<VideoUploadConfig>> advertDetails = new MutableLiveData();
    /**
     * Photo upload URL results. Its ERROR values carry APIErrorViewData, whereas the document and
     * video URL streams carry a plain message string instead.
     */
    private final MutableLiveData<Resource<String>> photoUploadUrl = new MutableLiveData();
    private final MutableLiveData<Resource<String>> documentUploadUrl = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> videoUploadUrl = new MutableLiveData<>();
    /**
     * Outcome of fetchVideoUploadUrl, holding the saved media's URL on success.
     */
    private final MutableLiveData<Resource<String>> videoUploadResult = new MutableLiveData<>();
    private MutableLiveData<Resource<EncodingResponse>> mediaStates = new MutableLiveData();
    private MutableLiveData<Resource<String>> errorMessage = new MutableLiveData();
    /**
     * Outcome of deleteMedia. A SUCCESS value's data is the isLocked flag the caller passed in,
     * echoed back unchanged rather than read from the response.
     */
    private final MutableLiveData<Resource<Boolean>> saveStatus = new MutableLiveData();
 /**
  * Holds a single VideoUploadUrls object that the constructor seeds. The notify methods mutate
  * that object in place without setting a new value, so they do not trigger observers of this
  * LiveData; readers get the URLs through getUploadListener.
  */
 private MutableLiveData<VideoUploadUrls> uploadListener = new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadEnabled = new MutableLiveData<>();
    /**
     * Starts true, so any progress indicator bound to it shows until something sets it to false.
     */
    private ObservableBoolean progressVisible = new ObservableBoolean(true);

    /**
     * Calls setValue twice, which LiveData only allows on the main thread, so the view model must
     * be constructed there. Upload starts disabled.
     */
    public MediaUploadViewModel() {
        uploadListener.setValue(new VideoUploadUrls());
        setUploadEnabled(false);
    }

    /**
     * Cancels AdvertApi requests by TAG. onCleared calls it so that cancelled Volley requests no
     * longer deliver to a discarded view model.
     */
    private void cancelRequests() {
        AdvertApi.getInstance().cancelRequests(TAG);
    }

    /**
     * Never returns null. It prefers the exception's own message, then the error-detail header of
     * the response, and otherwise returns an empty string. Example: an error with no message whose
     * response carries that header returns the header text; a null error returns an empty string.
     */
    private String parseErrorMessage(VolleyError volleyError) {
        if (volleyError == null) {
            return "";
        } else {
            String errorMessage = volleyError.getMessage() != null ? volleyError.getMessage()
                    : volleyError.networkResponse != null && volleyError.networkResponse.headers != null
                    ? volleyError.networkResponse.headers.get("X-CSN-ERROR-DETAIL") : null;
            return errorMessage != null ? errorMessage : "";
        }
    }

    /**
     * Builds a summary shaped like "Code: 404,Error: <message>, Host:" followed by a fixed host.
     * It then sends the summary through sendGtmLog, with screenName as the screen name.
     */
    private void logApiError(String screenName, VolleyError error) {
        StringBuilder builder = new StringBuilder().append("Code: ");
        NetworkResponse networkResponse;
        int code;
        // A null error, or one without a network response, is reported with code 500 because there
        // is no HTTP status to read.
        if (error != null && (networkResponse = error.networkResponse) != null) {
            code = networkResponse.statusCode;
        } else {
            code = 500;
        }
        builder.append(code);
        builder.append(',');
        builder.append("Error: ");
        builder.append(this.parseErrorMessage(error));
        builder.append(", Host:");
        builder.append("https://api.marketplace.example");
        String errorDetails = builder.toString();
        String errorType;
        // Without a response the failure is classed as an HTTP error; when a response with a
        // status exists, it is classed as an API response error.
        if ((error != null ? error.networkResponse : null) == null) {
            errorType = "http_error_logging";
        } else {
            errorType = "api_response_error_logging";
        }
        this.sendGtmLog(screenName, errorType, errorDetails);
    }

    /**
     * Requests an upload URL and posts it to one of three streams. With isNotPhoto false it uses
     * the photo stream, whatever isVideo is. With isNotPhoto true, isVideo true picks the video
     * stream and isVideo false picks the document stream. isVideo is also passed to the API call.
     */
    public final void fetchMediaUploadUrl(String advertId, boolean isNotPhoto, boolean isVideo) {
        Intrinsics.checkNotNullParameter(advertId, "advertId");
        AdvertApi.getInstance().getUploadUrl(6, advertId, isVideo, new ResponseCallback<MediaLink>() {
            @Override
            public void onResponse(MediaLink mediaLink) {
                String it;
                if (mediaLink != null) {
                    it = mediaLink.url;
                } else {
                    it = null;
                }

                // A response without a URL still ends in ERROR on the chosen stream. That ERROR
                // carries no message or view data, and logApiError is not called.
                if (it != null) {
                    if (isNotPhoto) {
                        if (isVideo) {
                            // postValue hands the value to the main thread, so it can be called
                            // from a callback thread. If several posts happen before delivery,
                            // observers see only the latest one.
                            getVideoUploadUrl().postValue(new Resource(ResourceStatus.SUCCESS, it, null, null));
                        } else {
                            getDocumentUploadUrl().postValue(new Resource(ResourceStatus.SUCCESS, it, null, null));
                        }
                    } else {
                        getPhotoUploadUrl().postValue(new Resource(ResourceStatus.SUCCESS, it, null, null));
                    }

                    // Success is only logged locally; nothing is sent to analytics.
                    Logger.debug(MediaUploadViewModel.getTag(), "Media Upload URL: " + it);
                } else if (isNotPhoto) {
                    if (isVideo) {
                        getVideoUploadUrl().postValue(new Resource(ResourceStatus.ERROR, null,null, null));
                    } else {
                        getDocumentUploadUrl().postValue(new Resource(ResourceStatus.ERROR, null,null, null));
                    }
                } else {
                    getPhotoUploadUrl().postValue(new Resource(ResourceStatus.ERROR, null,null, null));
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                String message = error != null ? error.getMessage() : null;
                // The raw message goes to the local log, while logApiError sends the formatted
                // summary to analytics.
                Logger.error(MediaUploadViewModel.getTag(), message == null ? "" : message);
                logApiError(MediaUploadViewModel.getTag(), error);
                String errorMessage = MediaUploadViewModel.errorMessageOf(MediaUploadViewModel.this, error);
                // The view data uses the HTTP status when there is one and 500 otherwise, matching
                // logApiError. Only the photo stream receives this view data.
                APIErrorViewData errorViewData = new APIErrorViewData("Error",
                        errorMessage, null, null,
                        (error != null && error.networkResponse != null) ? error.networkResponse.statusCode : 500,
                        null, false, false, false, null);
                if (isNotPhoto) {
                    if (isVideo) {
                        getVideoUploadUrl().postValue(new Resource(ResourceStatus.ERROR, null, errorMessage,null));
                    } else {
                        getDocumentUploadUrl().postValue(new Resource(ResourceStatus.ERROR, null, errorMessage,null));
                    }
                } else {
                    getPhotoUploadUrl().postValue(new Resource(ResourceStatus.ERROR, null,null, errorViewData));
                }

            }
        }, TAG);
    }

    /**
     * Saves the named file against the advert and posts the resulting media URL to
     * videoUploadResult. A response without a URL posts ERROR with no message. A failed request
     * posts ERROR with the parsed message.
     */
    public final void fetchVideoUploadUrl(String advertId, String filename) {
        Intrinsics.checkNotNullParameter(advertId, "advertId");
        Intrinsics.checkNotNullParameter(filename, "filename");
        AdvertApi.getInstance().saveMediaFile(6, advertId, filename, new ResponseCallback<Media>() {
            @Override
            public void onResponse(Media media) {
                String it;
                if (media != null) {
                    it = media.url;
                } else {
                    it = null;
                }

                if (it != null) {
                    getVideoUploadResult().postValue(new Resource(ResourceStatus.SUCCESS, it, null, null));
                    Logger.debug(MediaUploadViewModel.getTag(), "Video Upload URL: " + it);
                } else {
                    // This path posts ERROR without calling logApiError, because the request
                    // itself succeeded.
                    getVideoUploadResult().postValue(new Resource<>(ResourceStatus.ERROR, null,null, null));
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                logApiError(MediaUploadViewModel.getTag(), error);
                String errorMessage = MediaUploadViewModel.errorMessageOf(MediaUploadViewModel.this, error);
                getVideoUploadResult().postValue(new Resource<>(ResourceStatus.ERROR, null, errorMessage, null));
            }
        }, TAG);
    }

    /**
     * Deletes one file and reports the result through saveStatus. isLocked is not sent to the API;
     * it is only echoed back as the data of the SUCCESS value.
     */
    public final void deleteMedia(String advertId, String filename, boolean isLocked) {
        Intrinsics.checkNotNullParameter(advertId, "advertId");
        Intrinsics.checkNotNullParameter(filename, "filename");
        // The API takes a list, so the single filename is wrapped in a one-element list.
        AdvertApi.getInstance().deleteMedia(advertId, kotlin.collections.CollectionsKt.listOf(filename), new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object data) {
                getSaveStatus().postValue(new Resource(ResourceStatus.SUCCESS, isLocked,null,null));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                logApiError(MediaUploadViewModel.getTag(), error);
                // Unlike the URL fetches, this error view data is built by ErrorMapper from the
                // Volley error's cause, not from its message or status.
                getSaveStatus().postValue(new Resource(ResourceStatus.ERROR, null, null, ErrorMapper.getErrorViewData(AppContextHolder.getContext(), error != null ? error.getCause() : null)));
            }
        }, TAG);
    }

    /**
     * Loads the advert's media limits. On success it stores maxVideos and maxPhotos as the offsets
     * before posting, so an observer reacting to the post already sees the updated offsets.
     */
    public final void loadAdvertDetails(String advertId) {
        Intrinsics.checkNotNullParameter(advertId, "advertId");
        AdvertApi.getInstance().getMediaContent(advertId, new ResponseCallback<VideoUploadConfig>() {
            @Override
            public void onResponse(VideoUploadConfig data) {
                videoOffset = data != null ? data.maxVideos : -1;
                photoOffset = data != null ? data.maxPhotos : -1;
                // A null body still posts SUCCESS, with null data and both offsets reset to -1.
                getAdvertDetails().postValue(new Resource<>(ResourceStatus.SUCCESS, data, null, null));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                logApiError(MediaUploadViewModel.getTag(), error);
                // A failure leaves the previous offsets in place.
                getAdvertDetails().postValue(new Resource<>(ResourceStatus.ERROR, null,null,null));
            }
        }, TAG);
    }

    /**
     * Stores the URL on the shared VideoUploadUrls object. If the LiveData holds null, it stores
     * nothing and raises no error.
     */
    public final void notifyVideoUpload(String videoUploadUrl) {
        Intrinsics.checkNotNullParameter(videoUploadUrl, "videoUploadUrl");
        VideoUploadUrls urls = this.uploadListener.getValue();
        if (urls != null) {
            urls.setVideoUploadUrl(videoUploadUrl);
        }

    }

    /**
     * Same pattern as notifyVideoUpload, but stores the combine URL instead.
     */
    public final void notifyCombineVideoChunks(String combineVideoChunksUrl) {
        Intrinsics.checkNotNullParameter(combineVideoChunksUrl, "combineVideoChunksUrl");
        VideoUploadUrls urls = this.uploadListener.getValue();
        if (urls != null) {
            urls.setCombineUrl(combineVideoChunksUrl);
        }

    }

    /**
     * Maps media items to photo items, adding a default photo slot when no photo is missing
     * and padding the result with empty slots up to six entries.
     */
    public final <T> List<PhotoItem> toPhotoItems(List<? extends T> media) {
        List<PhotoItem> photoItems = new ArrayList();
        boolean photoDefaultPresent = false;
        // A null list returns an empty list. The default add slot and the padding to six are only
        // added when a list is given.
        if (media != null) {
            Iterator<? extends T> iterator = media.iterator();

                while(iterator.hasNext()) {
                    T mediaItem = iterator.next();
                    PhotoItem photoItem = null;
                    // Only SellMediaItem and Media elements become slots; elements of any other
                    // type are skipped.
                    if (mediaItem instanceof SellMediaItem) {
                        PhotoItem item = photoItem = new PhotoItem();
                        item.setMediaId(((SellMediaItem)mediaItem).getMediaId());
                        String it = ((SellMediaItem)mediaItem).getImagePath();
                        // A null image path is stored as an empty string, so the slot never holds
                        // a null path.
                        if (it == null) {
                            it = "";
                        }

                        item.setImagePath(it);
                        item.setImageUri(((SellMediaItem)mediaItem).getImageUri());
                        item.setThumbnailUrl(((SellMediaItem)mediaItem).getThumbnailUrl());
                        item.setLocked(((SellMediaItem)mediaItem).isLocked());
                        item.setFileName(((SellMediaItem)mediaItem).getFileName());
                        item.setRotateDegrees(((SellMediaItem)mediaItem).getRotateDegrees());
                        item.setMediaType(((SellMediaItem)mediaItem).getMediaType());
                        String mediaType = ((SellMediaItem)mediaItem).getMediaType();
                        if (mediaType != null) {
                            boolean pathEmpty;
                            // Each case re-checks with equals, so only the exact strings Photo and
                            // Video are handled. Any other media type leaves the item type unset.
                            switch(mediaType.hashCode()) {
                                case 77090322:
                                    if (mediaType.equals("Photo")) {
                                        CharSequence imagePath = ((SellMediaItem)mediaItem).getImagePath();
                                        if (imagePath != null && imagePath.length() != 0) {
                                            pathEmpty = false;
                                        } else {
                                            pathEmpty = true;
                                        }

                                        // A SellMediaItem photo counts as empty only when it has
                                        // neither a path nor a URI. Such a slot shows the add icon
                                        // and records that an empty photo slot already exists.
                                        if (pathEmpty && ((SellMediaItem)mediaItem).getImageUri() == null) {
                                            item.setItemType(PhotoItemType.PHOTO_STATIC);
                                            item.setShowAddIcon(true);
                                            photoDefaultPresent = true;
                                        } else {
                                            item.setItemType(PhotoItemType.PHOTO_NOT_EMPTY);
                                        }
                                    }
                                    break;
                                case 82650203:
                                    if (mediaType.equals("Video")) {
                                        CharSequence imagePath = ((SellMediaItem)mediaItem).getImagePath();
                                        boolean videoPathEmpty;
                                        if (imagePath != null && imagePath.length() != 0) {
                                            videoPathEmpty = false;
                                        } else {
                                            videoPathEmpty = true;
                                        }

                                        // Video slots check only the path, not the URI, and never
                                        // set the default-photo flag.
                                        item.setItemType(
                                            videoPathEmpty ?
                                            PhotoItemType.VIDEO_STATIC :
                                            PhotoItemType.VIDEO_NOT_EMPTY
                                        );
                                    }
                            }
                        }
                    } else if (mediaItem instanceof Media) {
                        PhotoItem item = photoItem = new PhotoItem();
                        item.setMediaId(((Media)mediaItem).id);
                        String it = ((Media)mediaItem).url;
                        if (it == null) {
                            it = "";
                        }

                        item.setImagePath(it);
                        item.setThumbnailUrl(((Media)mediaItem).thumbnailUrl);
                        item.setLocked(((Media)mediaItem).locked);
                        item.setFileName(((Media)mediaItem).fileName);
                        item.setMediaType(((Media)mediaItem).mediaType);
                        String mediaType = ((Media)mediaItem).mediaType;
                        if (mediaType != null) {
                            boolean urlEmpty;
                            switch(mediaType.hashCode()) {
                                case 77090322:
                                    if (mediaType.equals("Photo")) {
                                        CharSequence url = ((Media)mediaItem).url;
                                        if (url != null && url.length() != 0) {
                                            urlEmpty = false;
                                        } else {
                                            urlEmpty = true;
                                        }

                                        if (urlEmpty) {
                                            item.setItemType(PhotoItemType.PHOTO_STATIC);
                                            item.setShowAddIcon(true);
                                            photoDefaultPresent = true;
                                        } else {
                                            item.setItemType(PhotoItemType.PHOTO_NOT_EMPTY);
                                        }
                                    }
                                    break;
                                case 82650203:
                                    if (mediaType.equals("Video")) {
                                        CharSequence url = ((Media)mediaItem).url;
                                        boolean videoUrlEmpty;
                                        if (url != null && url.length() != 0) {
                                            videoUrlEmpty = false;
                                        } else {
                                            videoUrlEmpty = true;
                                        }

                                        item.setItemType(
                                            videoUrlEmpty ?
                                            PhotoItemType.VIDEO_STATIC :
                                            PhotoItemType.VIDEO_NOT_EMPTY
                                        );
                                    }
                            }
                        }
                    }

                    if (photoItem != null) {
                        photoItems.add(photoItem);
                    }
                }


            // If no empty photo slot came from the input, one non-deletable add-button slot is
            // appended after the real items. Example: two filled photos give three items at this
            // point.
            if (!photoDefaultPresent) {
                PhotoItem item = new PhotoItem();
                item.setDeletable(false);
                item.setAddButton(true);
                item.setShowAddIcon(true);
                item.setItemType(PhotoItemType.PHOTO_STATIC);
                photoItems.add(item);
            }

            // Pads with non-deletable MEDIA_EMPTY slots until there are six, so the two-photo
            // example gets three more. Lists of six or more are neither padded nor trimmed.
            while(photoItems.size() < 6) {
                PhotoItem item = new PhotoItem();
                item.setImagePath(StringUtils.empty(StringCompanionObject.INSTANCE));
                item.setDeletable(false);
                item.setItemType(PhotoItemType.MEDIA_EMPTY);
                photoItems.add(item);
            }
        }

        return photoItems;
    }

    /**
     * Returns photoOffset minus photoIndex, clamped: a negative result becomes 0, and a result
     * above 99 becomes -1. Example: offset 10 gives 7 for index 3 and 0 for index 12; offset 150
     * with index 0 gives -1. Before loadAdvertDetails the offset is -1, so any index of 0 or more
     * gives 0.
     */
    public final int relativePhotoIndex(int photoIndex) {
        int offset = this.photoOffset - photoIndex;
        return offset < 0 ? 0 : (offset >= 0 && 99 >= offset ? offset : -1);
    }

    /**
     * Same clamping as relativePhotoIndex, applied to videoOffset.
     */
    public final int relativeVideoIndex(int videoIndex) {
        int offset = this.videoOffset - videoIndex;
        return offset < 0 ? 0 : (offset >= 0 && 99 >= offset ? offset : -1);
    }

    public final MutableLiveData<Resource<String>> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<Resource<VideoUploadConfig>> getAdvertDetails() {
        return this.advertDetails;
    }

    public final MutableLiveData<Resource<String>> getPhotoUploadUrl() {
        return this.photoUploadUrl;
    }

    public final MutableLiveData<Resource<Boolean>> getSaveStatus() {
        return this.saveStatus;
    }

    public final String getSelectedFilename() {
        return this.selectedFilename;
    }

    public final MutableLiveData<Resource<EncodingResponse>> getMediaStates() {
        return this.mediaStates;
    }

    public final MutableLiveData<Resource<String>> getVideoUploadUrl() {
        return this.videoUploadUrl;
    }

    public final MutableLiveData<Resource<String>> getVideoUploadResult() {
        return this.videoUploadResult;
    }

    /**
     * Cancels the tagged requests before the base class clears, so pending callbacks stop posting
     * once the view model is gone.
     */
    @Override
    protected void onCleared() {
        cancelRequests();
        super.onCleared();
    }

    /**
     * Returns the current VideoUploadUrls object itself, not the LiveData, so callers read
     * whatever the notify methods stored on it.
     */
    public final VideoUploadUrls getUploadListener() {
        return this.uploadListener.getValue();
    }

    public final MutableLiveData<Resource<String>> getDocumentUploadUrl() {
        return this.documentUploadUrl;
    }

    /**
     * Treats an unset value as false; the constructor sets it to false at the start.
     */
    public final Boolean isUploadEnabled() {
        Boolean it = this.uploadEnabled.getValue();
        return it != null ? it : false;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }

    /**
     * Replaces the maximum stored by loadAdvertDetails; a later successful load overwrites it
     * again.
     */
    public final void setPhotoOffset(int photoOffset) {
        this.photoOffset = photoOffset;
    }

    public final void setVideoOffset(int videoOffset) {
        this.videoOffset = videoOffset;
    }

    public final void setSelectedFilename(String filename) {
        this.selectedFilename = filename;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public final void setUploadEnabled(Boolean enabled) {
        this.uploadEnabled.setValue(enabled);
    }

    /**
     * Reports a log line as an analytics event named gtmlogging. Its attributes hold the screen
     * name, the error type, the details and the app instance id from ColorModePreferences. A new
     * AnalyticsTracker is created on each call.
     */
    public final void sendGtmLog(String errorLocation, String errorType, String errorDetails) {
        Intrinsics.checkNotNullParameter(errorLocation, "errorLocation");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(errorDetails, "errorDetails");
        GtmEvent gtmEvent = new GtmEvent();
        gtmEvent.setEventName("gtmlogging");
        // LinkedHashMap keeps the attributes in the order they are put.
        Map<String, String> attribs = new LinkedHashMap<>();
        attribs.put("eventaction", "logging");
        attribs.put("screenname", errorLocation);
        attribs.put("eventcategory", errorType);
        attribs.put("eventlabel", errorDetails);
        attribs.put("membertrackingid", "<!MEMBER_TRACKING_ID!>");
        attribs.put("appinstanceid", ColorModePreferences.INSTANCE.getAppInstanceId());
        gtmEvent.setAttributes(attribs);
        AnalyticsEvent logEvent = new AnalyticsEvent();
        logEvent.setGtmEvent(gtmEvent);
        new AnalyticsTracker().track(logEvent);
    }

    /**
     * Extracts error message from VolleyError.
     */
    public static final String errorMessageOf(MediaUploadViewModel viewModel, VolleyError volleyError) {
        // Static bridge to the private parser, used by the anonymous callbacks; the result is
        // never null.
        return viewModel.parseErrorMessage(volleyError);
    }

    /**
     * Returns TAG for logging.
     */
    public static final String getTag() {
        return TAG;
    }
}
