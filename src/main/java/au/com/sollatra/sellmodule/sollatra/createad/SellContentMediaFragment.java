/*
 * Runs the media step of creating an ad. It shows the advert's photos and videos through a
 * ShowPhotoViewModel shared with the host activity. It lets the user add media from the camera or
 * the picker, remove items in a delete mode, and push changes through SellPhotoSyncService. A
 * picked video is checked for size, split into parts by SplitVideoService (whose broadcasts come
 * back here), uploaded part by part, combined, and then encoded, with a check repeated every 15
 * seconds until encoding ends. LiveData observers registered in observeViewModels chain these
 * steps, and every error path ends in showErrorMessage, which dismisses the progress dialog and
 * resets all upload state.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import au.com.sollatra.basemodule.extensions.ActivityHelper;
import au.com.sollatra.basemodule.extensions.ListUtils;
import au.com.sollatra.basemodule.livedata.LiveDataObserver;
import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.PermissionChecksKt;
import au.com.sollatra.basemodule.util.ViewHelpersKt;
import au.com.sollatra.basemodule.util.dialog.SelectionListener;
import au.com.sollatra.basemodule.util.dialog.TagDialogFragment;
import au.com.sollatra.basemodule.util.Permissions;
import au.com.sollatra.basemodule.util.resource.Resource;
import au.com.sollatra.basemodule.util.resource.ResourceStatus;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;
import au.com.sollatra.sellmodule.sollatra.photosync.SellPhotoSyncService;
import au.com.sollatra.ugvmodule.mediaselector.MediaSelector;
import au.com.sollatra.ugvmodule.mediaselector.mime.MimeTypes;
import au.com.sollatra.ugvmodule.mediaselector.SelectionBuilder;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.ShowPhotoViewComponent;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.ShowPhotoViewModel;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem;
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType;
import au.com.sollatra.ugvmodule.util.file.UriPathResolver;
import au.com.sollatra.ugvmodule.util.file.VideoSplitter;
import au.com.sollatra.ugvmodule.util.file.metadata.PlayerLayoutState;
import au.com.sollatra.ugvmodule.util.videoUtil.service.SplitVideoService;

import app.upload.dialog.UploadVideoDialogFragment;
import app.upload.viewmodel.UploadVideoViewModel;
import au.com.sollatra.sellmodule.R;
import app.di.SellAppState;
import app.core.features.sell.SellInjector;
import app.core.features.sell.databinding.MediaFragmentBinding;
import app.core.features.sell.databinding.MediaSectionBinding;
import app.sell.webview.MediaUploadViewModel;
import sell.media.model.MediaListState;
import sell.media.model.SellMediaItem;
import app.core.features.sell.util.camera.CameraUriHelper;
import app.video.encoding.model.EncodingResponse;
import app.video.encoding.model.VideoUploadUrls;
import app.video.upload.request.UploadRequest;
import app.video.upload.fileinfo.FileInfo;
import app.video.upload.viewmodel.VideoUploadViewModel;
import api.model.Advert;
import app.listing.media.VideoUploadConfig;
import au.com.sollatra.globalapp.EndpointConfig;
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Implements the photo component's listener, the upload dialog's listener and the source dialog's
 * selection listener. The same instance therefore receives item taps, dialog confirmations and the
 * chosen media type, and forwards them into one shared state.
 */
public final class SellContentMediaFragment extends CreateAdSectionFragment implements ShowPhotoViewComponent.ShowPhotoListener, UploadVideoDialogFragment.UploadDialogListener, SelectionListener {
    /**
     * Static, so shared by every instance. It is invoked with null only in
     * handleVideoUpdateResult, after a video update reports success, and is skipped while it is
     * null.
     */
    private static Function1<? super String, Unit> onResultCallback;
    public static final Companion companion = new Companion(null);
    /**
     * Null until onCreateView inflates the layout. Every use checks for null, so a callback that
     * arrives with no view does nothing.
     */
    private MediaFragmentBinding binding;
    /**
     * Created in onCreate through the injected factory and scoped to this fragment. Each read
     * checks it first and throws UninitializedPropertyAccessException if it is still null.
     */
    public MediaUploadViewModel mediaContentViewModel;
    private VideoUploadViewModel uploadVideoViewModel;
    /**
     * Taken from the host activity's ViewModel store in initViewModels. The photo list, select
     * mode and edit mode are therefore shared with anything else in that activity that requests
     * ShowPhotoViewModel.
     */
    private ShowPhotoViewModel showPhotoViewModel;
    /**
     * Filled by SellInjector in onCreate. initViewModels reads it, so injection has to happen
     * first or the read throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Local copy of the media list. It tracks new items, deletions and order changes, and it is
     * refreshed from the photo view model before each sync, gallery launch and host update, so it
     * never drives the view on its own.
     */
    private final MediaListState mediaItemStore = new MediaListState();
    /**
     * Set by captureImage before the camera opens and read back for request code 44. The captured
     * image is taken from this stored URI rather than from the returned intent. It is not written
     * to the saved state.
     */
    private Uri cameraImageUri;
    /**
     * Built in onActivityCreated. It calls startEncoding again with the stored video name, and it
     * is posted 15 seconds out each time encoding reports RECALL.
     */
    private Runnable checkEncodingRunnable;
    /**
     * Created when the fragment is constructed, so it posts to that thread's looper.
     * resetUploadState removes any encoding check still waiting on it.
     */
    private final Handler handler = new Handler();
    /**
     * Either the instance the child fragment manager restored under the dialog's class name or a
     * new one, chosen in onActivityCreated. A recreated fragment therefore keeps driving the
     * dialog already on screen.
     */
    private UploadVideoDialogFragment progressDialog;
    /**
     * Kept so that onDestroyView can finish a delete mode that is still open.
     */
    private ActionMode actionMode;
    /**
     * Stops the source dialog from opening twice on quick repeat taps. It is set before the dialog
     * shows and cleared 500 ms later, or at once when the upload-URL request fails.
     */
    private boolean isDialogShown;
    /**
     * Intent for SplitVideoService, built once in initSplitReceiver. Each selection puts fresh
     * extras on it, and the same intent later starts and stops the service.
     */
    private Intent splitVideoIntent;
    /**
     * Receives the split service's progress, result and error broadcasts. Whether it is registered
     * is recorded by the view model's upload-enabled flag, not here.
     */
    private BroadcastReceiver videoSplitReceiver;
    /**
     * File for the first picked video. Its metadata is what the size check reads.
     */
    private File videoFile;
    /**
     * URIs of the latest video pick, stored before validation. handlePhotoUploadResult later
     * passes them to the photo component together with the uploaded key.
     */
    private ArrayList<Uri> videoUriList;
    /**
     * Resolved path of the first picked URI. It is handed to the video view model and to the split
     * service.
     */
    private String videoPath;
    /**
     * Only ever cleared, by clearCache.
     */
    private HashMap viewCache;
    /**
     * Callbacks for the delete mode started from the menu. Creation hides the done button, calls
     * disableSlide and turns on select mode in the photo component. Destruction reverses all
     * three, whether the user closes the mode or onDestroyView finishes it.
     */
    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The binding is read through the static accessor on every call because the action
            // mode can outlive the view, and every step checks for null.
            MediaFragmentBinding binding = getBinding(SellContentMediaFragment.this);
            if (binding != null) {
                MediaSectionBinding section = binding.mediaSection;
                if (section != null) {
                    TextView textView = section.doneTextView;
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (mode != null) {
                mode.setTitle("Delete Media");
            }
            SellContentMediaFragment.this.activity.disableSlide();
            MediaFragmentBinding binding1 = getBinding(SellContentMediaFragment.this);
            if (binding1 != null) {
                ShowPhotoViewComponent component = binding1.photoViewComponent;
                if (component != null) {
                    component.setSelectMode(true);
                }
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the platform that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Returning false leaves item clicks unhandled. Items are removed through
            // onPhotoDeleted, which the photo component calls.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            MediaFragmentBinding binding = getBinding(SellContentMediaFragment.this);
            if (binding != null) {
                ShowPhotoViewComponent component = binding.photoViewComponent;
                if (component != null) {
                    component.setSelectMode(false);
                }
            }
            SellContentMediaFragment.this.activity.enableSlide();
            MediaFragmentBinding binding1 = getBinding(SellContentMediaFragment.this);
            if (binding1 != null) {
                MediaSectionBinding section = binding1.mediaSection;
                if (section != null) {
                    TextView textView = section.doneTextView;
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Unregisters only while the upload-enabled flag is TRUE and then sets it to FALSE, so a
     * second call does nothing. If the flag is null, or the platform rejects an unknown receiver,
     * the exception is caught and printed and the flag stays as it was.
     */
    private final void unregisterSplitReceiver() {
        try {
            MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
            if (mediaUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
            }
            Boolean b = mediaUploadViewModel.isUploadEnabled();
            if (b == null) {
                Intrinsics.throwNpe();
            }
            if (b.booleanValue()) {
                Context context = getContext();
                if (context != null) {
                    context.unregisterReceiver(this.videoSplitReceiver);
                }
                MediaUploadViewModel mediaUploadViewModel2 = this.mediaContentViewModel;
                if (mediaUploadViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                // The flag is cleared even when there was no context to unregister with.
                mediaUploadViewModel2.setUploadEnabled(Boolean.FALSE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the photo component from the advert's media only when the section is not dirty.
     * Unsaved edits and an open select mode are therefore never overwritten. With no advert,
     * toPhotoItems receives null.
     */
    private final void loadPhotoList() {
        if (!isDirty()) {
            MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
            if (mediaUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
            }
            Advert advert = this.activity.getAdvert();
            List<PhotoItem> photoItems = mediaUploadViewModel.toPhotoItems(
                    advert != null ? advert.media : null);

            ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
            if (showPhotoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
            }
            // Setting the value triggers the photos observer, which rebuilds the store and the
            // dirty state from this list.
            showPhotoViewModel.getPhotos().setValue(photoItems);
        }
    }

    /**
     * Stores both URLs on the video view model before uploading, because uploadNextChunk reads
     * them back for every later part. The video host URL is looked up for the current environment
     * on each call.
     */
    private final void startVideoUpload(File file, String uploadUrl, String combineUrl) {
        VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
        if (videoUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        videoUploadViewModel.setUploadUrl(uploadUrl);
        VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;
        if (videoUploadViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        videoUploadViewModel2.setCombineUrl(combineUrl);
        VideoUploadViewModel videoUploadViewModel3 = uploadVideoViewModel;
        if (videoUploadViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        videoUploadViewModel3.uploadVideo(uploadUrl, combineUrl, EndpointConfig.INSTANCE.getVideoHostUrl(new EnvironmentManager().getEnvironment()), file);
    }

    /**
     * Returns (null, null) when the state or any of its seven fields is null, and the caller
     * reports that as missing specifications. When all fields are present only the size is
     * checked, so the result is (true, empty list) or (false, one message).
     */
    private final Pair<Boolean, List<String>> validateVideoSpecs(PlayerLayoutState playerLayoutState) {
        Pair<Boolean, List<String>> isVideoSpecificationValid = new Pair<>(null, null);
        if (playerLayoutState != null) {
            if (playerLayoutState.getWidth() == null) {
                return isVideoSpecificationValid;
            }
            if (playerLayoutState.getHeight() == null) {
                return isVideoSpecificationValid;
            }
            if (playerLayoutState.getSizeRange() == null) {
                return isVideoSpecificationValid;
            }
            if (playerLayoutState.getPosition() == null) {
                return isVideoSpecificationValid;
            }
            if (playerLayoutState.getVolume() == null) {
                return isVideoSpecificationValid;
            }
            if (playerLayoutState.getDuration() == null) {
                return isVideoSpecificationValid;
            }
            if (playerLayoutState.getOrientation() == null) {
                return isVideoSpecificationValid;
            }
            List<String> errors = new ArrayList<>();

            // Integer division truncates. A weight of 100,999,999 bytes gives 100 and passes,
            // while 101,000,000 gives 101 and fails. The same truncated figure is shown in the
            // error text. The state's "duration" holds the file's byte weight
            // (VideoSplitter.extractMetadata stores querySize there).
            Long l = playerLayoutState.getDuration();
            if (l == null) {
                Intrinsics.throwNpe();
            }
            // weight is in bytes, the limit is 100 megabytes
            boolean isSizeValid = l / 1000000 <= 100;
            if (!isSizeValid) {
                Long weight = playerLayoutState.getDuration();
                if (weight == null) {
                    Intrinsics.throwNpe();
                }
                // Format arguments are the 100 MB limit and the truncated size. For example,
                // 250,400,000 bytes is shown as 250.
                String string = getString(R.string.feedback_invalid_video_size, 100, weight / 1000000);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.feedb…(it.weight!! / MEGABYTE))");
                errors.add(string);
            }

            isVideoSpecificationValid = new Pair<>(isSizeValid, errors);
        }

        return isVideoSpecificationValid;
    }

    /**
     * Handles a video from the picker (a list of URIs, of which only the first is used) or from
     * the camera (the single URI in getData). It resolves the path, reads metadata, checks the
     * size, and then either starts splitting or first deletes a video already marked for
     * replacement. result stays null whenever the start branch could not act, and that null turns
     * into an error toast further down.
     */
    private final void handleVideoSelection(Intent intent, boolean isSingle) {
        if (intent != null) {

            ArrayList<Uri> videoUrls;
            if (isSingle) {
                Uri uri = intent.getData();
                // A camera result without a data URI gives an empty list. The empty-list check
                // below then ends the method with no message.
                videoUrls = uri != null ? CollectionsKt.arrayListOf(uri) : new ArrayList<>();
            } else {
                // A null or empty selection also ends the method silently, since the block below
                // is skipped.
                videoUrls = MediaSelector.factory.getSelectionResult(intent);
            }
            // Stored before validation, so the field holds the latest pick even when that pick is
            // rejected.
            videoUriList = videoUrls;
            if (videoUrls != null && ListUtils.isNotNullOrEmpty(videoUrls)) {
                UriPathResolver.Companion resolver = UriPathResolver.Companion;
                Context context = getContext();
                Object result = null;
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                ArrayList<Uri> uriList = videoUriList;
                if (uriList == null) {
                    Intrinsics.throwNpe();
                }
                // Only the first URI is used, even when the picker returned several.
                Uri firstUri = uriList.get(0);
                Intrinsics.checkNotNullExpressionValue(firstUri, "videoUriList!![0]");
                videoPath = resolver.getPath(context, firstUri);
                String path = videoPath;
                if (path == null) {
                    Intrinsics.throwNpe();
                }
                videoFile = new File(path);
                // Null metadata skips to the "getting video information" message below.
                PlayerLayoutState playerLayoutState = VideoSplitter.Companion.extractMetadata(getContext(), videoFile);
                if (playerLayoutState != null) {
                    Pair<Boolean, List<String>> pairResult = validateVideoSpecs(playerLayoutState);
                    Boolean pairFirst = pairResult.getFirst();

                    // A null verdict means validateVideoSpecs found a missing metadata field.
                    if (pairFirst != null) {
                        if (pairFirst) {
                            VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
                            if (videoUploadViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
                            }
                            // The name is cleared so that handleVideoEncodingData builds a new one
                            // from the combine result's file name.
                            videoUploadViewModel.setVideoName(null);
                            VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;
                            if (videoUploadViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
                            }
                            String selectedPath = videoPath;
                            if (selectedPath == null) {
                                Intrinsics.throwNpe();
                            }
                            videoUploadViewModel2.setVideoPath(selectedPath);
                            Context context2 = getContext();
                            File file = context2 != null ? context2.getExternalFilesDir(null) : null;
                            // Parts are written under VideoCache in the app's external files
                            // directory, the same folder that deleteCachedVideos empties. mkdir
                            // creates only that last level.
                            File destinationFolder = new File(file, "VideoCache");
                            if (!destinationFolder.exists()) {
                                destinationFolder.mkdir();
                            }
                            Intent startIntent = splitVideoIntent;
                            if (startIntent != null) {
                                startIntent.putExtra("videoPath", videoPath);
                                startIntent.putExtra("destinationFolder", destinationFolder.getPath());
                                startIntent.putExtra("totalVideoSize", playerLayoutState.getDuration());
                                // The part size is 5,242,880 bytes, which is 5 × 1024 × 1024. The
                                // total size extra is the same metadata value that the size check
                                // used.
                                startIntent.putExtra("videoChunkSize", 5242880);

                                // When an earlier video is flagged for replacement, the loading
                                // overlay is shown and the old file is deleted first. The split
                                // service is not started here. handleVideoUploadState starts it
                                // once the save status reports success with TRUE data.
                                if (isPreviousVideoDirty()) {
                                    FragmentActivity fragmentActivity = getActivity();
                                    SollatraCreateAdActivity sollatraCreateAdActivity = fragmentActivity instanceof SollatraCreateAdActivity ? (SollatraCreateAdActivity) fragmentActivity : null;
                                    if (sollatraCreateAdActivity != null) {
                                        sollatraCreateAdActivity.showLoading();
                                    }

                                    MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                                    if (mediaUploadViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                                    }
                                    String advertId = activity.getAdvertId();
                                    if (advertId != null) {
                                        String selectedFilename = mediaUploadViewModel.getSelectedFilename();
                                        // A missing selected file name is sent as an empty string.
                                        // With no advert id nothing is deleted, result stays null,
                                        // and the specifications toast follows.
                                        mediaUploadViewModel.deleteMedia(advertId, selectedFilename == null ? "" : selectedFilename, true);
                                        result = Unit.INSTANCE;
                                    }

                                } else {
                                    // With no replacement pending, the dialog opens and splitting
                                    // starts at once. If startService returns null, result stays
                                    // null, and the toast below also resets the upload.
                                    showUploadDialog();
                                    Context context3 = getContext();
                                    if (context3 != null) {
                                        result = context3.startService(splitVideoIntent);
                                    }
                                }

                            }
                        } else {
                            // validateVideoSpecs can only add the size message, so the
                            // single-entry branch is the one taken. The other branch would wrap
                            // each problem in the item format and collect them into one text.
                            StringBuilder feedbackBuilder = new StringBuilder();
                            List<String> pairSecond = pairResult.getSecond();
                            if (pairSecond != null) {
                                if (pairSecond.size() == 1) {
                                    feedbackBuilder.append(pairSecond.get(0));
                                } else {
                                    Collection<StringBuilder> appended = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairSecond, 10));
                                    for (String problem : pairSecond) {
                                        feedbackBuilder.append(getString(R.string.feedback_video_selected_problem_item, problem));
                                        appended.add(feedbackBuilder);
                                    }
                                }
                            }

                            showErrorMessage(feedbackBuilder.toString());
                            result = Unit.INSTANCE;
                        }
                        // Reached with result null when the valid path started nothing: no split
                        // intent, no advert id, no context, or a null return from startService.
                        if (result == null) {
                            showErrorMessage(getString(R.string.feedback_error_getting_some_video_specifications));
                            result = Unit.INSTANCE;
                        }
                    } else {
                        showErrorMessage(getString(R.string.feedback_error_getting_some_video_specifications));
                        result = Unit.INSTANCE;
                    }
                    // result is always set by this point, so the "video information" message below
                    // appears only when the metadata was null.
                    if (result != null) {
                        return;
                    }
                }
                showErrorMessage(getString(R.string.feedback_error_getting_video_information));
            }
        } else {
            showErrorMessage(getString(R.string.feedback_error_getting_video_file));
        }
    }

    /**
     * Bit 2 in mask replaces isSingle with false. Request 43 passes mask 2, so picker results are
     * always read as a selection list.
     */
    static void handleVideoSelection$default(SellContentMediaFragment fragment, Intent intent, boolean isSingle, int mask, Object marker) {
        fragment.handleVideoSelection(intent, (mask & 2) != 0 ? false : isSingle);
    }

    /**
     * Walks VideoCache one level down. Each entry that lists as a directory has its files deleted
     * and then the directory itself. Plain files placed directly in VideoCache, and VideoCache
     * itself, are left in place, and the delete results are collected but never read.
     */
    private final void deleteCachedVideos() {
        File path = null;
        Context context = getContext();
        if (context != null) {
            path = context.getExternalFilesDir(null);
        }
        File customDir = new File(path, "VideoCache");
        if (customDir.exists()) {
            File[] dirContents = customDir.listFiles();
            if (dirContents != null) {
                Collection<List<Boolean>> deletedResults = new ArrayList<>(dirContents.length);
                for (File file : dirContents) {
                    File[] cacheFileList = file.listFiles();
                    List<Boolean> list = null;
                    if (cacheFileList != null) {
                        list = new ArrayList<>(cacheFileList.length);
                        for (File cachedFile : cacheFileList) {
                            list.add(cachedFile.delete());
                        }
                        file.delete();
                    }

                    deletedResults.add(list);
                }
            }
        }
    }

    /**
     * On TRUE, onConfirm dismisses the dialog and resets upload state first. The video is then
     * marked encoded, which onDestroy uses to decide whether to clear the cache, and the trimmed
     * name is sent through fetchVideoUploadUrl. FALSE shows the generic error, and null throws.
     */
    private final void handleEncodingSuccess(Boolean statusData) {
        if (statusData == null) {
            Intrinsics.throwNpe();
        }
        if (statusData) {
            onConfirm();

            VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
            if (videoUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            videoUploadViewModel.setEncoded(Boolean.TRUE);
            VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;
            if (videoUploadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            String videoName = videoUploadViewModel2.getVideoName();
            if (videoName == null) {
                Intrinsics.throwNpe();
            }
            StringBuilder stringBuilder = new StringBuilder();
            VideoUploadViewModel videoUploadViewModel3 = uploadVideoViewModel;

            if (videoUploadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            // Replaces each case-sensitive occurrence of getVxCrushUrl() followed by
            // /au/cars/private/ in the stored name with StringUtils.empty's value. The name was
            // built in handleVideoEncodingData from the same getVxCrushUrl() value.
            String constructedUploadUrl = StringsKt.replace(videoName,
                    stringBuilder.append(videoUploadViewModel3.getVxCrushUrl()).append("/au/cars/private/").toString(),
                    StringUtils.empty(StringCompanionObject.INSTANCE), false);
            String advertId = activity.getAdvertId();
            if (advertId != null) {
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                // With no advert id the key is never sent, although the dialog has already been
                // dismissed and the state reset above.
                mediaUploadViewModel.fetchVideoUploadUrl(advertId, constructedUploadUrl);
            }

        } else {
            showErrorMessage(null);
        }
    }

    /**
     * Runs after the combine call succeeds. It moves the dialog forward by 33 and switches its
     * text to encoding. It then builds the video name as getVxCrushUrl() plus the returned file
     * name and starts encoding with it. A null file info does nothing, and the dialog stays where
     * it was.
     */
    private final void handleVideoEncodingData(FileInfo fileInfo) {
        String videoName;
        if (fileInfo != null) {
            UploadVideoDialogFragment uploadVideoDialogFragment = progressDialog;
            if (uploadVideoDialogFragment != null) {
                // Adds a third of the bar; for example, 66 becomes 99.
                UploadVideoDialogFragment.updateProgressDefaults(uploadVideoDialogFragment, uploadVideoDialogFragment.getProgress() + 33, true, null, 4, null);
                String string = getString(R.string.video_upload_state_encoding);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video_upload_state_encoding)");
                UploadVideoDialogFragment.showProgressTextDefaults(uploadVideoDialogFragment, string, null, 2, null);
            }
            VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
            if (videoUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            StringBuilder stringBuilder = new StringBuilder();
            VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;
            if (videoUploadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            videoUploadViewModel.setVideoName(stringBuilder.append(videoUploadViewModel2.getVxCrushUrl())
                    .append(fileInfo.getFilename()).toString());
            VideoUploadViewModel videoUploadViewModel3 = uploadVideoViewModel;
            if (videoUploadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            videoName = videoUploadViewModel3.getVideoName();
            if (videoName == null) {
                Intrinsics.throwNpe();
            }
            // The same name is read again by checkEncodingRunnable on each retry, so it must stay
            // set until encoding ends.
            videoUploadViewModel.startEncoding(videoName);
        }

    }

    /**
     * Handles the save status. On success it clears the replacement flag and hides the loading
     * overlay. TRUE data continues the pending video by opening the dialog and starting the split
     * service, and any other data closes the screen with a back press and a slide animation.
     * Statuses other than SUCCESS and ERROR are ignored.
     */
    private final void handleVideoUploadState(Resource<? extends Object> resource) {
        Resource<? extends Object> resource2 = resource;

        switch (resource2.getStatus()) {
            case SUCCESS: {
                clearPreviousVideoDirty();
                FragmentActivity fragmentActivity = getActivity();
                SollatraCreateAdActivity sollatraCreateAdActivity = fragmentActivity instanceof SollatraCreateAdActivity ? (SollatraCreateAdActivity) fragmentActivity
                        : null;
                if (sollatraCreateAdActivity != null) {
                    sollatraCreateAdActivity.hideLoading();
                }
                if (Intrinsics.areEqual(resource2.getData(), Boolean.TRUE)) {
                    showUploadDialog();
                    Context context = getContext();
                    if (context != null) {
                        context.startService(splitVideoIntent);
                    }
                    break;
                }
                ComponentActivity firstActivity = getActivity();
                if (firstActivity != null) {
                    firstActivity.onBackPressed();
                }
                Activity secondActivity = getActivity();
                if (secondActivity != null) {
                    secondActivity.overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right);
                }
                break;
            }
            case ERROR: {
                FragmentActivity fragmentActivity2 = getActivity();
                SollatraCreateAdActivity sollatraCreateAdActivity2 = fragmentActivity2 instanceof SollatraCreateAdActivity ? (SollatraCreateAdActivity) fragmentActivity2
                        : null;
                if (sollatraCreateAdActivity2 != null) {
                    sollatraCreateAdActivity2.hideLoading();
                }
                showErrorMessage(resource2.getMessage());
                break;
            }
            default:
                break;
        }
    }

    /**
     * RECALL schedules another startEncoding 15 seconds later, so the check repeats until SUCCESS
     * or ERROR arrives. ERROR logs the message, or a fixed text when it is null, through
     * sendGtmLog, then shows it. Showing it also resets the upload.
     */
    private final void handleEncodingResult(ResourceStatus status, Boolean data, String errorMessage2) {
        switch (status) {
            case SUCCESS:
                handleEncodingSuccess(data);
                break;
            case RECALL:
                scheduleEncodingCheck();
                break;
            case ERROR:
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                String sellTrackingScreenName = companion.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(sellTrackingScreenName, "SellContentMediaFragment.javaClass.simpleName");
                mediaUploadViewModel.sendGtmLog(sellTrackingScreenName, "media_upload_error_logging", errorMessage2 != null ? errorMessage2 : "error when encoding the video ");
                showErrorMessage(errorMessage2);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the section header title and subtitle from the upload config on success. Any other
     * status, or a success with no data, leaves the header unchanged.
     */
    private final void handleMediaContentResult(Resource<? extends VideoUploadConfig> resource) {
        ResourceStatus status = resource.getStatus();
        VideoUploadConfig uploadConfig = (VideoUploadConfig) resource.getData();

        if (status == ResourceStatus.SUCCESS && uploadConfig != null) {
            MediaFragmentBinding binding1 = this.binding;
            TextView headerTitleTextView = null;
            if (binding1 != null) {
                MediaSectionBinding sectionBinding = binding1.mediaSection;
                if (sectionBinding != null) {
                    headerTitleTextView = sectionBinding.headerTitle;
                }
            }

            if (headerTitleTextView != null) {
                headerTitleTextView.setText(uploadConfig.headerTitle);
            }
            MediaFragmentBinding binding2 = this.binding;

            TextView headerSubTitleTextView = null;
            if (binding2 != null) {
                MediaSectionBinding sectionBinding = binding2.mediaSection;
                if (sectionBinding != null) {
                    headerSubTitleTextView = sectionBinding.headerSubtitle;
                }
            }
            if (headerSubTitleTextView != null) {
                headerSubTitleTextView.setText(uploadConfig.headerText);
            }
        }
    }

    /**
     * Fed by the combine result. Success moves on to encoding. Error logs the message, or a
     * fallback text, and then shows it, which resets the upload.
     */
    private final void handleUploadResult(ResourceStatus status, FileInfo fileInfo, String errorMessage) {
        switch (status) {
            case SUCCESS:
                handleVideoEncodingData(fileInfo);
                break;
            case ERROR:
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                String sellTrackingScreenName = companion.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(sellTrackingScreenName, "SellContentMediaFragment.javaClass.simpleName");
                mediaUploadViewModel.sendGtmLog(sellTrackingScreenName, "media_upload_error_logging", errorMessage != null ? errorMessage : "error in getting video name");
                showErrorMessage(errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the loading overlay first for every status, so an overlay shown earlier is removed
     * whatever the outcome. On success it opens the source dialog. On error it clears
     * isDialogShown at once and shows an error dialog built from the resource.
     */
    private final void handleVideoUploadStart(Resource<String> resource) {
        Resource<String> resource2 = resource;

        FragmentActivity fragmentActivity1 = getActivity();
        SollatraCreateAdActivity sollatraCreateAdActivity = fragmentActivity1 instanceof SollatraCreateAdActivity ? (SollatraCreateAdActivity) fragmentActivity1
                : null;
        if (sollatraCreateAdActivity != null) {
            sollatraCreateAdActivity.hideLoading();
        }
        switch (resource2.getStatus()) {
            case SUCCESS: {
                final TagDialogFragment tagDialogFragment =
                        TagDialogFragment.Companion.newInstance(new Pair<>(Boolean.TRUE, 1), new Pair<>(Boolean.TRUE, 1), new Pair<>(Boolean.FALSE, 255));

                // Request code 100 marks this fragment as the dialog's target, so its choices come
                // back through the SelectionListener methods.
                tagDialogFragment.setTargetFragment(this, 100);
                final FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    DeviceUtils.executeSafely(fragmentManager, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            tagDialogFragment.show(fragmentManager, TagDialogFragment.class.getSimpleName());
                            return Unit.INSTANCE;
                        }
                    });
                }

                // isDialogShown stays set for 500 ms after the show request. During that window,
                // onAddPhotoClicked and onSelectionCleared ignore taps.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        SellContentMediaFragment.resetDialogShown(SellContentMediaFragment.this, false);
                    }
                }, 500L);

                break;
            }
            case ERROR: {
                isDialogShown = false;
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    ViewHelpersKt.showErrorDialogWithDefaults(fm, resource2.getErrorViewData(), null, null, 6, null);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Last step of a video update. Success checks the encoding response, and error shows the
     * message, which also resets the upload.
     */
    private final void handleVideoMetadata(ResourceStatus status, EncodingResponse result, String errorMessage) {
        switch (status) {
            case SUCCESS:
                handleVideoUpdateResult(result);
                break;
            case ERROR:
                showErrorMessage(errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Called once per uploaded part from the upload result. Success moves to the next part or to
     * the combine step. Error logs the message, shows it and resets, which stops any further
     * parts.
     */
    private final void handleChunkUpload(ResourceStatus status, FileInfo fileInfo, String errorMessage) {
        switch (status) {
            case SUCCESS:
                uploadNextChunk(fileInfo);
                break;
            case ERROR:
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                String sellTrackingScreenName = companion.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(sellTrackingScreenName, "SellContentMediaFragment.javaClass.simpleName");
                mediaUploadViewModel.sendGtmLog(sellTrackingScreenName, "media_upload_error_logging", errorMessage != null ? errorMessage : "error in video chunk uploading");
                showErrorMessage(errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Success passes the returned value, or an empty string when it is null, to
     * notifyCombineVideoChunks. It then starts the part uploads with the URLs held by the view
     * model's upload listener.
     */
    private final void handleVideoUrlResult(Resource<String> resource) {
        Resource<String> resource2 = resource;

        switch (resource2.getStatus()) {
            case SUCCESS:
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                String data = resource2.getData();
                // The combine notice is sent before the first part is uploaded.
                mediaUploadViewModel.notifyCombineVideoChunks(data != null ? data : "");
                MediaUploadViewModel mediaUploadViewModel2 = this.mediaContentViewModel;
                if (mediaUploadViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                startMultipartUpload(mediaUploadViewModel2.getUploadListener());
                break;
            case ERROR:
                showErrorMessage(resource2.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * On success it shows a toast, adds the uploaded key and the picked video URIs to the photo
     * component, then refreshes the store from the view model. If the host implements MediaHost,
     * the new list is pushed to it. With no picked URIs or no binding, the component update is
     * skipped but the store and host are still refreshed.
     */
    private final void handlePhotoUploadResult(Resource<String> resource) {
        ShowPhotoViewComponent showPhotoViewComponent;
        Resource<String> resource2 = resource;

        switch (resource2.getStatus()) {
            case SUCCESS:
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    ActivityHelper.showToast(fragmentActivity, getString(R.string.updating_video_message_success));
                }

                ArrayList<Uri> videoPaths = videoUriList;
                if (videoPaths != null) {
                    MediaFragmentBinding binding1 = this.binding;
                    if (binding1 != null) {
                        showPhotoViewComponent = binding1.photoViewComponent;

                        if (showPhotoViewComponent != null) {
                            String data1 = resource2.getData();
                            if (data1 == null) {
                                data1 = "";
                            }
                            // One key is paired with all stored URIs, and the final true is passed
                            // through to addVideos unchanged.
                            showPhotoViewComponent.addVideos(CollectionsKt.arrayListOf(data1), videoPaths, true);
                        }
                    }
                }
                MediaListState mediaListState = this.mediaItemStore;
                ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
                if (showPhotoViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
                }
                mediaListState.replaceAllMedia((List) showPhotoViewModel.getPhotos().getValue());
                SollatraCreateAdActivity host = this.activity;
                // MediaHost declares no methods. This check only decides whether updateMediaItems
                // is called.
                if (host instanceof MediaHost) {
                    host.updateMediaItems(this.mediaItemStore.toMediaItemDataList());
                }

                break;
            case ERROR:
                showErrorMessage(resource2.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Success reports the key through notifyVideoUpload, using an empty string when it is null. It
     * then requests a media upload URL with both flags true. Without an advert id nothing is
     * requested.
     */
    private final void handleVideoKeyResult(Resource<String> resource) {
        Resource<String> resource2 = resource;

        switch (resource2.getStatus()) {
            case SUCCESS:
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                String data = resource2.getData();
                mediaUploadViewModel.notifyVideoUpload(data != null ? data : "");
                String advertId = activity.getAdvertId();
                if (advertId != null) {
                    MediaUploadViewModel mediaUploadViewModel2 = this.mediaContentViewModel;
                    if (mediaUploadViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                    }

                    mediaUploadViewModel2.fetchMediaUploadUrl(advertId, true, true);
                }
                break;
            case ERROR:
                showErrorMessage(resource2.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Registers every observer against the view's lifecycle, so they stop with the view and are
     * attached again when onActivityCreated runs for a new view. Part results go to
     * handleChunkUpload, combine results to handleUploadResult, encoding results to
     * handleEncodingResult and media states to handleVideoMetadata. The other observers handle the
     * header, the source dialog, the key, the save status and the uploaded video.
     */
    private final void observeViewModels() {

        ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
        if (showPhotoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        showPhotoViewModel.getPhotos().observe(getViewLifecycleOwner(), new Observer<List<PhotoItem>>() {

            @Override
            public final void onChanged(List<PhotoItem> list) {
                // The store is rebuilt on every change, together with the current select mode, so
                // an order change can be detected.
                getMediaItemStore(SellContentMediaFragment.this).setItems(list, getShowPhotoViewModel(SellContentMediaFragment.this).isSelectMode());

                // With no new files and no deletions, the list matches what was loaded. In that
                // case select mode is turned off if no non-empty photo remains, and the section is
                // marked clean. Any new or deleted item marks it dirty instead.
                if (getMediaItemStore(SellContentMediaFragment.this).getItemsWithUri().isEmpty() && getMediaItemStore(SellContentMediaFragment.this).getDeletedFilenames()
                        .isEmpty()) {
                    SellMediaItem firstPhoto = null;
                    for (SellMediaItem item : getMediaItemStore(SellContentMediaFragment.this).getAllMedia()) {
                        // The media type must equal the string "Photo" exactly. Empty slots are
                        // skipped.
                        if (Intrinsics.areEqual(item.getMediaType(), "Photo") && !item.isEmpty()) {
                            firstPhoto = item;
                            break;
                        }
                    }
                    boolean hasNoPhotos = firstPhoto == null;

                    if (getShowPhotoViewModel(SellContentMediaFragment.this).isSelectMode() && hasNoPhotos) {
                        getShowPhotoViewModel(SellContentMediaFragment.this).setSelectMode(false);
                    }
                    clearDirty();
                } else {
                    markDirty();
                }
                // Rebuilding the menu lets onPrepareOptionsMenu show or hide the delete item for
                // the new list.
                SellContentMediaFragment.this.activity.invalidateOptionsMenu();
            }
        });
        MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
        if (mediaUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }

        // The advert details result only fills the header. The photo list itself comes from the
        // advert held by the host.
        mediaUploadViewModel.getAdvertDetails().observe(getViewLifecycleOwner(), new Observer<Resource<? extends VideoUploadConfig>>() {

            @Override
            public final void onChanged(Resource<? extends VideoUploadConfig> resource) {
                SellContentMediaFragment fragment = SellContentMediaFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "mediaContentDataResource");
                forwardMediaContentResult(fragment, resource);
            }
        });
        MediaUploadViewModel mediaUploadViewModel2 = this.mediaContentViewModel;
        if (mediaUploadViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }

        mediaUploadViewModel2.getPhotoUploadUrl().observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {

            @Override
            public final void onChanged(Resource<String> resource) {
                SellContentMediaFragment fragment = SellContentMediaFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                forwardVideoUploadStart(fragment, resource);
            }
        });
        MediaUploadViewModel mediaUploadViewModel3 = this.mediaContentViewModel;
        if (mediaUploadViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        mediaUploadViewModel3.getDocumentUploadUrl().observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {

            @Override
            public final void onChanged(Resource<String> resource) {
                SellContentMediaFragment fragment = SellContentMediaFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                forwardVideoKeyResult(fragment, resource);
            }
        });

        MediaUploadViewModel mediaUploadViewModel4 = this.mediaContentViewModel;
        if (mediaUploadViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        mediaUploadViewModel4.getSaveStatus().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {

            @Override
            public final void onChanged(Resource<Boolean> resource) {
                SellContentMediaFragment fragment = SellContentMediaFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                forwardVideoUploadState(fragment, resource);
            }
        });

        MediaUploadViewModel mediaUploadViewModel5 = this.mediaContentViewModel;
        if (mediaUploadViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        mediaUploadViewModel5.getVideoUploadUrl().observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {

            @Override
            public final void onChanged(Resource<String> resource) {
                SellContentMediaFragment fragment = SellContentMediaFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                forwardVideoUrlResult(fragment, resource);
            }
        });
        MediaUploadViewModel mediaUploadViewModel6 = this.mediaContentViewModel;
        if (mediaUploadViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        mediaUploadViewModel6.getVideoUploadResult().observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public final void onChanged(Resource<String> resource) {
                SellContentMediaFragment fragment = SellContentMediaFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                forwardPhotoUploadResult(fragment, resource);
            }
        });

        MediaUploadViewModel mediaUploadViewModel7 = this.mediaContentViewModel;
        if (mediaUploadViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        MutableLiveData mediaStates = mediaUploadViewModel7.getMediaStates();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
        // Each of these observers ignores a null resource. Otherwise it passes status, data and
        // message to the matching handler.
        LiveDataObserver.observe(mediaStates, viewLifecycleOwner, new Function1<Resource<EncodingResponse>, Unit>() {
            @Override
            public Unit invoke(Resource<EncodingResponse> resource) {
                if (resource != null) {
                    forwardVideoMetadataResult(SellContentMediaFragment.this, resource.getStatus(), resource.getData(), resource.getMessage());
                }
                return Unit.INSTANCE;
            }
        });
        VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
        if (videoUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        MutableLiveData chunkUploadResult = videoUploadViewModel.getUploadResult();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "this.viewLifecycleOwner");
        LiveDataObserver.observe(chunkUploadResult, viewLifecycleOwner1, new Function1<Resource<FileInfo>, Unit>() {
            @Override
            public Unit invoke(Resource<FileInfo> resource) {
                if (resource != null) {
                    forwardChunkUploadResult(SellContentMediaFragment.this, resource.getStatus(), resource.getData(), resource.getMessage());
                }
                return Unit.INSTANCE;
            }
        });
        VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;
        if (videoUploadViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        MutableLiveData combineResult = videoUploadViewModel2.getCombineResult();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "this.viewLifecycleOwner");
        LiveDataObserver.observe(combineResult, viewLifecycleOwner2, new Function1<Resource<FileInfo>, Unit>() {
            @Override
            public Unit invoke(Resource<FileInfo> resource) {
                if (resource != null) {
                    forwardUploadUpdate(SellContentMediaFragment.this, resource.getStatus(), resource.getData(), resource.getMessage());
                }
                return Unit.INSTANCE;
            }
        });
        VideoUploadViewModel videoUploadViewModel3 = uploadVideoViewModel;
        if (videoUploadViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        MutableLiveData encodingResult = videoUploadViewModel3.getEncodingResult();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "this.viewLifecycleOwner");
        LiveDataObserver.observe(encodingResult, viewLifecycleOwner3, new Function1<Resource<Boolean>, Unit>() {
            @Override
            public Unit invoke(Resource<Boolean> resource) {
                if (resource != null) {
                    forwardEncodingResult(SellContentMediaFragment.this, resource.getStatus(), resource.getData(), resource.getMessage());
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Creates the receiver and the split service intent. It must run before registerSplitReceiver
     * and before any video selection, because both use these fields.
     */
    private final void initSplitReceiver() {
        videoSplitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Bundle args = intent.getExtras();
                if (args != null) {
                    // A progress broadcast carries the current and total values as ints. A finish
                    // broadcast carries either the part paths or an error message.
                    if (args.containsKey("videoSplitProgress")) {
                        int currentProcess = args.getInt("videoSplitProgress");
                        int totalProcessedSize = args.getInt("videoSplitTotalProgress");
                        SellContentMediaFragment.this.updateSplitProgress(currentProcess, totalProcessedSize);
                    } else if (args.containsKey("videoSplitProcessFinished")) {
                        // A non-empty path list counts as success. Otherwise the error message
                        // extra must be present, or the receiver throws.
                        if (ListUtils.isNotNullOrEmpty(args.getStringArrayList("videoSplitProcessResult"))) {
                            ArrayList<String> resultPaths = args.getStringArrayList("videoSplitProcessResult");
                            List<File> videoParts = new ArrayList<>();
                            if (resultPaths != null) {
                                Collection<Boolean> addedResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultPaths, 10));
                                for (String partPath : resultPaths) {
                                    addedResults.add(videoParts.add(new File(partPath)));
                                }
                            }
                            // Parts keep the order of the broadcast list, and uploadNextChunk
                            // walks them by that index.
                            SellContentMediaFragment.this.onVideoSplitFinished(videoParts);
                        } else {
                            String string = args.getString("videoSplitErrorMessage");
                            if (string == null) {
                                Intrinsics.throwNpe();
                            }
                            Intrinsics.checkNotNullExpressionValue(string, "args.getString(VideoSpli…EO_SPLIT_ERROR_MESSAGE)!!");
                            SellContentMediaFragment.this.showVideoSplitError(string);
                        }
                    }
                }
            }
        };

        splitVideoIntent = new Intent(getContext(), SplitVideoService.class);
    }

    /**
     * The media and video view models are scoped to this fragment and built by the injected
     * factory. The photo view model comes from the host activity's store with the default factory.
     */
    private final void initViewModels() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        ViewModel mediaViewModel = new ViewModelProvider(this, factory).get(MediaUploadViewModel.class);
        Intrinsics.checkNotNullExpressionValue(mediaViewModel, "ViewModelProvider(this, factory)[VM::class.java]");
        this.mediaContentViewModel = (MediaUploadViewModel) mediaViewModel;
        ViewModel photoViewModel = ViewModelProviders.of(this.activity).get(ShowPhotoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(photoViewModel, "ViewModelProviders.of(mH…otoViewModel::class.java)");
        this.showPhotoViewModel = (ShowPhotoViewModel) photoViewModel;
        ViewModelFactory factory1 = this.viewModelFactory;
        if (factory1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        ViewModel videoViewModel = new ViewModelProvider(this, factory1).get(VideoUploadViewModel.class);
        Intrinsics.checkNotNullExpressionValue(videoViewModel, "ViewModelProvider(this, factory)[VM::class.java]");
        uploadVideoViewModel = (VideoUploadViewModel) videoViewModel;
    }

    /**
     * Posts the encoding check 15,000 ms later. Each RECALL adds one post, and resetUploadState
     * removes any that have not run yet.
     */
    private final void scheduleEncodingCheck() {
        Handler encodingHandler = this.handler;
        Runnable runnable = this.checkEncodingRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkEncodingRunnable");
        }
        encodingHandler.postDelayed(runnable, 15000L);
    }

    /**
     * Counts the finished part and stores its file info. It then uploads the part at the new index
     * or, after the last part, asks for the parts to be combined. For example, with 4 parts the
     * first three results send parts 1 to 3, and the fourth result triggers the combine. A null
     * file info ends the chain with no message.
     */
    private final void uploadNextChunk(FileInfo fileInfo) {
        if (fileInfo != null) {

            final VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
            if (videoUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            videoUploadViewModel.setPartIndex(videoUploadViewModel.getPartIndex() + 1);
            videoUploadViewModel.getUploadResults().add(fileInfo);
            if (videoUploadViewModel.getPartIndex() < videoUploadViewModel.getPartCount()) {
                // Each intermediate part adds a third of its share. With 4 parts the share is 25,
                // so the bar gains 25 / 3 = 8 per part.
                double partRatio = (double) 1 / videoUploadViewModel.getPartCount();
                int progVal = 100;
                int computedProgress = (int) (partRatio * 100);
                if (computedProgress <= 100) {
                    progVal = computedProgress;
                }
                UploadVideoDialogFragment uploadVideoDialogFragment = progressDialog;

                if (uploadVideoDialogFragment != null) {

                    UploadVideoDialogFragment.updateProgressDefaults(uploadVideoDialogFragment, uploadVideoDialogFragment.getProgress() + progVal / 3, false, null, 4, null);
                    String string = getString(R.string.video_upload_state_uploading_video);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video…ad_state_uploading_video)");
                    uploadVideoDialogFragment.showProgressText(string, Boolean.TRUE);

                }
                // The index has already been incremented, so it points at the next part to send.
                File file = videoUploadViewModel.getVideoPartList().get(videoUploadViewModel.getPartIndex());
                String str = videoUploadViewModel.getUrlUploadVideo();
                if (str == null) {
                    Intrinsics.throwNpe();
                }
                startVideoUpload(file, str, videoUploadViewModel.getCombineUrl());
            } else {
                // The combine request lists every part's file info in upload order, with content
                // type video/mp4.
                UploadRequest videoStorageService = new UploadRequest();
                videoStorageService.setFiles(videoUploadViewModel.getUploadResults());
                videoStorageService.setContentType("video/mp4");
                final UploadVideoDialogFragment uploadVideoDialogFragment1 = progressDialog;

                if (uploadVideoDialogFragment1 != null) {

                    // A single part gains 33. Several parts jump straight to 99, because the
                    // intermediate gains round down and fall short of a full third.
                    UploadVideoDialogFragment.updateProgressDefaults(uploadVideoDialogFragment1,
                            videoUploadViewModel.getPartCount() == 1 ? uploadVideoDialogFragment1.getProgress() + 33 : 99,
                            false, null, 4, null);
                    String string1 = getString(R.string.video_upload_state_uploading_video);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.video…ad_state_uploading_video)");
                    uploadVideoDialogFragment1.showProgressText(string1, Boolean.TRUE);
                    // One second later the text changes to encoding while the combine request is
                    // still pending.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String encodingText = getString(R.string.video_upload_state_encoding);
                            uploadVideoDialogFragment1.showProgressText(encodingText, Boolean.TRUE);
                        }
                    }, 1000L);

                }
                VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;

                if (videoUploadViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
                }
                videoUploadViewModel2.combineVideo(videoUploadViewModel.getCombineUrl(), videoStorageService);
            }

        }
    }

    /**
     * Starts the part phase. It moves the bar forward by 33, resets the results and the index,
     * sets the part count from the split output, and uploads the first part when both URLs are
     * non-empty. Missing or empty URLs give a toast and no upload.
     */
    private final void startMultipartUpload(VideoUploadUrls videoUploadUrls) {
        if (videoUploadUrls != null) {
            UploadVideoDialogFragment uploadVideoDialogFragment = progressDialog;
            if (uploadVideoDialogFragment != null) {
                UploadVideoDialogFragment.updateProgressDefaults(uploadVideoDialogFragment, uploadVideoDialogFragment.getProgress() + 33, false, null, 4, null);
                String string = getString(R.string.video_upload_state_uploading_video);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video…ad_state_uploading_video)");
                uploadVideoDialogFragment.showProgressText(string, Boolean.TRUE);
            }
            VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;

            if (videoUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            // A new list, so results from an earlier attempt are never included in the combine
            // request.
            videoUploadViewModel.setUploadResults(new ArrayList<>());
            videoUploadViewModel.setPartIndex(0);
            VideoUploadViewModel videoUploadViewModel2 = uploadVideoViewModel;
            if (videoUploadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
            }
            // The part count comes from the list that onVideoSplitFinished stored.
            videoUploadViewModel.setPartCount(videoUploadViewModel2.getVideoPartList().size());

            CharSequence uploadUrl = videoUploadUrls.getVideoUploadUrl();
            CharSequence combineUrl = videoUploadUrls.getCombineUrl();
            if (uploadUrl != null && uploadUrl.length() != 0 && combineUrl != null && combineUrl.length() != 0) {
                // first throws NoSuchElementException if the split produced no parts.
                File file = CollectionsKt.first(videoUploadViewModel.getVideoPartList());
                String str = videoUploadUrls.getVideoUploadUrl();
                if (str == null) {
                    Intrinsics.throwNpe();
                }
                String str2 = videoUploadUrls.getCombineUrl();
                if (str2 == null) {
                    Intrinsics.throwNpe();
                }
                startVideoUpload(file, str, str2);
            } else {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    ActivityHelper.showToast(fragmentActivity, getString(
                            R.string.upload_video_message_error));
                }
            }
        }
        // This reset to DEFAULT runs in every case, including when the URL bundle is null.
        MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
        if (mediaUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }

        mediaUploadViewModel.getErrorMessage().setValue(new Resource(ResourceStatus.DEFAULT, null, null, null));
    }

    /**
     * Registers for the split service's action as not exported, so only broadcasts sent from
     * within the app arrive. The flag becomes TRUE only after registration succeeds, which keeps
     * unregisterSplitReceiver in step. A failure is logged and the flag is left as it was.
     */
    private final void registerSplitReceiver() {
        MediaUploadViewModel mediaUploadViewModel;
        try {
            Context context = getContext();
            if (context != null) {
                ContextCompat.registerReceiver(context, videoSplitReceiver, new IntentFilter(SplitVideoService.Companion.getAction()), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            mediaUploadViewModel = this.mediaContentViewModel;
            if (mediaUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
            }
            mediaUploadViewModel.setUploadEnabled(Boolean.TRUE);
        } catch (Exception ex) {
            Log.e("SplitVideoService", "The broadcast receiver of SplitVideoService it was already registered.");
        }
    }

    /**
     * Refuses to enter delete mode while a sync runs and shows a short toast instead. Otherwise it
     * starts the action mode on the host and keeps it for onDestroyView.
     */
    private final void startDeleteMode() {
        if (this.activity.isSyncInProgress()) {
            Toast.makeText(this.activity, getResources().getString(R.string.sync_in_progress), Toast.LENGTH_SHORT).show();
            return;
        }
        actionMode = this.activity.startActionMode(actionModeCallback);
    }

    /**
     * All error paths end here. A null or empty message falls back to the generic upload error.
     * onConfirm then dismisses the dialog and resets all upload state, which stops splitting and
     * any pending encoding check.
     */
    private final void showErrorMessage(String message) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ActivityHelper.showToast(fragmentActivity,
                    (message == null || message.length() == 0) ? getString(R.string.upload_video_message_error) : message);
        }
        onConfirm();

    }

    /**
     * Shows the progress dialog in the child fragment manager under its class name, which is the
     * tag onActivityCreated uses to find it again. Nothing shows if the dialog was never created.
     */
    private final void showUploadDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            DeviceUtils.executeSafely(fragmentManager, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    DialogFragment dialogFragment = getProgressDialog(SellContentMediaFragment.this);
                    if (dialogFragment != null) {
                        dialogFragment.show(SellContentMediaFragment.this.getChildFragmentManager(), UploadVideoDialogFragment.class.getSimpleName());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Opens the media picker in multi-select mode for videos or images. The count is limited by
     * what the media view model allows, given how many non-empty items of that kind exist. It
     * launches with 43 for videos or 42 for images.
     */
    private final void showMediaSelector(boolean selectVideos) {
        HashSet<String> mimeTypes = new HashSet<>();
        if (selectVideos) {
            mimeTypes.addAll(MimeTypes.Companion.ofVideo());
        } else {
            mimeTypes.addAll(MimeTypes.Companion.ofImage());
        }
        SelectionBuilder selectionBuilder = MediaSelector.factory.create(this).withMimeTypes(mimeTypes);
        selectionBuilder.withSingleMode(false);
        Context context = getContext();
        // A missing context throws before the picker is launched.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(context, "this.context!!");
        ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
        if (showPhotoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        List<PhotoItem> photoItems = showPhotoViewModel.getPhotoItems();
        int videoCount = 0;
        int photoCount;
        if (photoItems != null) {
            ArrayList<PhotoItem> photos = new ArrayList<>();
            for (PhotoItem item : photoItems) {
                if (item.getItemType() == PhotoItemType.PHOTO_NOT_EMPTY) {
                    photos.add(item);
                }
            }
            photoCount = photos.size();
        } else {
            photoCount = 0;
        }
        MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
        if (mediaUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        // The view model's answer for the current photo count becomes the picker's maximum. Zero
        // or less leaves the picker's own limit in place, and the video limit below follows the
        // same rule.
        int maxImages = mediaUploadViewModel.relativePhotoIndex(photoCount);
        if (maxImages > 0) {
            selectionBuilder.withMaxImages(maxImages);
        }
        ShowPhotoViewModel showPhotoViewModel2 = this.showPhotoViewModel;
        if (showPhotoViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        List<PhotoItem> photoItems2 = showPhotoViewModel2.getPhotoItems();
        if (photoItems2 != null) {
            ArrayList<PhotoItem> videos = new ArrayList<>();
            for (PhotoItem item : photoItems2) {
                if (item.getItemType() == PhotoItemType.VIDEO_NOT_EMPTY) {
                    videos.add(item);
                }
            }
            videoCount = videos.size();
        }
        MediaUploadViewModel mediaUploadViewModel2 = this.mediaContentViewModel;
        if (mediaUploadViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        int maxVideos = mediaUploadViewModel2.relativeVideoIndex(videoCount);
        if (maxVideos > 0) {
            selectionBuilder.withMaxVideos(maxVideos);
        }
        selectionBuilder.launch(selectVideos ? 43 : 42);
    }

    /**
     * Opens the camera only when some app can handle the capture intent. The output URI comes from
     * CameraUriHelper, and an IOException while creating it aborts without launching. The result
     * arrives as request 44.
     */
    private final void captureImage() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        Activity mHost = this.activity;
        Intrinsics.checkNotNullExpressionValue(mHost, "mHost");
        if (takePictureIntent.resolveActivity(mHost.getPackageManager()) != null) {
            try {
                CameraUriHelper.CameraResult cameraImage =
                        CameraUriHelper.createImageUri(this.activity);
                cameraImageUri = cameraImage.imageUri;
                // "output" is the value of MediaStore.EXTRA_OUTPUT, so the camera writes the full
                // image to outputUri, while imageUri is the one stored for display.
                takePictureIntent.putExtra("output", cameraImage.outputUri);
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }

            startActivityForResult(takePictureIntent, 44);
        }
    }

    /**
     * Hands the sync to SellPhotoSyncService. The store is refreshed from the view model first so
     * the bundle reflects the current list. The advert id and the current photo upload URL are
     * passed along, and either may be null.
     */
    private final void startPhotoSync() {
        Intent intent = new Intent(this.activity, SellPhotoSyncService.class);
        MediaListState mediaListState = this.mediaItemStore;
        ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
        if (showPhotoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        mediaListState.replaceAllMedia(showPhotoViewModel.getPhotoItems());
        SollatraCreateAdActivity activity1 = this.activity;

        Intrinsics.checkNotNullExpressionValue(activity1, "mHost");
        Advert advert = activity1.getAdvert();
        String str = null;

        intent.putExtra("advertId", advert != null ? advert.id : null);
        MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
        if (mediaUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        Resource<String> photoUploadUrl = mediaUploadViewModel.getPhotoUploadUrl().getValue();
        // The URL is whatever the photo-upload LiveData holds right now; null if no result has
        // arrived yet.
        intent.putExtra("photoUploadUrl", photoUploadUrl != null ? photoUploadUrl.getData()
                : str);
        intent.putExtra("extra_data_sync_bundle", this.mediaItemStore.toBundle());
        this.activity.startService(intent);

    }

    /**
     * Launches video capture as request 45 when some app can handle it. With no context the
     * package manager is null and the call throws.
     */
    private final void captureVideo() {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        Context context = getContext();
        PackageManager packageManager;
        if (context != null) {
            packageManager = context.getPackageManager();
        } else {
            packageManager = null;
        }
        if (packageManager == null) {
            Intrinsics.throwNpe();
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 45);
        }
    }

    /**
     * Returns the whole video pipeline to idle. It stops splitting, disposes requests, cancels the
     * pending encoding check, deletes cached parts, clears the dialog, and sets the error message
     * and the three result LiveData to DEFAULT. LiveData hands its latest value to new observers
     * and every handler ignores DEFAULT, so a later observeViewModels does not replay an old
     * success or error.
     */
    private final void resetUploadState() {
        MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
        if (mediaUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        mediaUploadViewModel.getProgressVisible().set(true);
        stopSplitService();
        VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
        if (videoUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        videoUploadViewModel.disposeAll();

        Runnable runnable = checkEncodingRunnable;

        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkEncodingRunnable");
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        deleteCachedVideos();
        // The dialog's text and bar are cleared through its view model, so the next upload starts
        // from 0.
        UploadVideoDialogFragment dialog3 = progressDialog;

        if (dialog3 != null) {
            UploadVideoViewModel dialogViewModel = dialog3.getViewModel();

            if (dialogViewModel != null) {
                ObservableField<String> progressText = dialogViewModel.getProgressText();
                if (progressText != null) {
                    progressText.set(null);
                }
            }
        }

        UploadVideoDialogFragment dialog4 = progressDialog;

        if (dialog4 != null) {
            UploadVideoViewModel dialogViewModel2 = dialog4.getViewModel();
            if (dialogViewModel2 != null) {
                ObservableInt progress = dialogViewModel2.getProgress();
                if (progress != null) {
                    progress.set(0);
                }
            }
        }
        MediaUploadViewModel mediaUploadViewModel2 = mediaContentViewModel;
        if (mediaUploadViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        mediaUploadViewModel2.getErrorMessage()
                .setValue(new Resource(ResourceStatus.DEFAULT, null, null, null));
        VideoUploadViewModel videoUploadViewModel3 = uploadVideoViewModel;
        if (videoUploadViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        // The part index returns to 0. The part count is set again in startMultipartUpload.
        videoUploadViewModel3.setPartIndex(0);
        videoUploadViewModel3.getUploadResult()
                .setValue(new Resource(ResourceStatus.DEFAULT, null, null, null));
        videoUploadViewModel3.getCombineResult()
                .setValue(new Resource(ResourceStatus.DEFAULT, null, null, null));
        videoUploadViewModel3.getEncodingResult()
                .setValue(new Resource(ResourceStatus.DEFAULT, null, null, null));

    }

    /**
     * Stopping a service that is not running is allowed. With no context nothing happens.
     */
    private final void stopSplitService() {
        Context context = getContext();
        if (context != null) {
            context.stopService(splitVideoIntent);
        }
    }

    /**
     * Public entry the host calls to save this section. With local changes or a pending
     * replacement, it records the order state, marks the host as syncing, starts the sync service
     * and shows a toast. The replacement flag is cleared and then set again, so it is set when
     * this returns. Without changes it behaves like cancelPhotoSync.
     */
    public final void syncPhotos(String advertId) {

        MediaListState mediaListState;
        ShowPhotoViewModel showPhotoViewModel;
        if ((isDirty() || isPreviousVideoDirty())) {
            clearPreviousVideoDirty();
            mediaListState = this.mediaItemStore;
            showPhotoViewModel = this.showPhotoViewModel;
            if (showPhotoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
            }
            mediaListState.setOrderChanged(showPhotoViewModel.isSelectMode());
            this.activity.setSyncInProgress(true);
            startPhotoSync();
            Toast.makeText(this.activity, getResources().getString(R.string.photo_sync_started), Toast.LENGTH_LONG)
                    .show();
            markPreviousVideoDirty();

        } else {
            cancelPhotoSync();

        }
    }

    /**
     * Discards local changes. It clears the dirty flag, marks the section validated, leaves select
     * mode and reloads from the advert. Select mode must be off before loadPhotoList runs, because
     * isDirty stays true while it is on and the reload would be skipped.
     */
    public final void cancelPhotoSync() {
        clearDirty();
        setValidated(true);
        ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
        if (showPhotoViewModel != null) {
            showPhotoViewModel.setSelectMode(false);
            loadPhotoList();

        }
    }

    /**
     * Ignored while isDialogShown is set. Otherwise it shows loading, sets the flag and requests a
     * media upload URL with both flags false. handleVideoUploadStart later clears the flag and
     * hides the overlay.
     */
    @Override
    public void onSelectionCleared() {
        if (!this.isDialogShown) {
            FragmentActivity fragmentActivity = getActivity();
            SollatraCreateAdActivity sollatraCreateAdActivity = fragmentActivity instanceof SollatraCreateAdActivity ? (SollatraCreateAdActivity) fragmentActivity
                    : null;
            if (sollatraCreateAdActivity != null) {
                sollatraCreateAdActivity.showLoading();
            }
            this.isDialogShown = true;
            String advertId = activity.getAdvertId();
            if (advertId != null) {
                MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
                if (mediaUploadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                mediaUploadViewModel.fetchMediaUploadUrl(advertId, false, false);
            }
        }

    }

    /**
     * Camera choice from the source dialog. After camera and storage permissions are checked, type
     * 1 captures a photo and type 2 a video. Any other value does nothing.
     */
    @Override
    public void onOptionSelected(final int mediaType) {
        List<String> broadPermissions = CollectionsKt.listOf(Permissions.getCameraPermission(),
                Permissions.getReadStoragePermission(), Permissions.getWriteStoragePermission());
        FragmentActivity fragmentActivity1 = getActivity();

        if (fragmentActivity1 != null) {
            PermissionChecksKt.checkPermissionsForWithDefaults(fragmentActivity1, broadPermissions, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    if (mediaType != 1) {
                        if (mediaType == 2) {
                            SellContentMediaFragment.forwardCaptureVideo(SellContentMediaFragment.this);
                        }
                    } else {
                        SellContentMediaFragment.forwardCaptureImage(SellContentMediaFragment.this);
                    }
                    return Unit.INSTANCE;
                }
            }, null, null, false, false, 60, null);

        }
    }

    /**
     * Nothing to undo here; isDialogShown is released by the 500 ms timers.
     */
    public void onOptionDismissed(int photoType) {

    }

    /** The media source dialog's third option, which this section never shows. */
    @Override
    public void onOptionChanged(int option) {
    }

    /**
     * Opens the gallery at the tapped position unless a sync is running. The store is refreshed
     * first so the gallery receives the current list, and the edited list comes back as request
     * 46.
     */
    @Override
    public void onPhotoClicked(PhotoItem item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (activity.isSyncInProgress()) {
            Toast.makeText(this.activity, getResources().getString(R.string.sync_in_progress), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent stringIntent = new Intent(this.activity, PhotoGalleryActivity.class);
        MediaListState mediaListState = this.mediaItemStore;
        ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
        if (showPhotoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        List<PhotoItem> photoItems = showPhotoViewModel.getPhotoItems();
        mediaListState.replaceAllMedia(photoItems);
        stringIntent.putParcelableArrayListExtra("extra_media_item_list", this.mediaItemStore.getAllMedia());
        stringIntent.putExtra("position", i);
        stringIntent.putExtra("extra_advert_id", activity.getAdvertId());
        startActivityForResult(stringIntent, 46);
    }

    /**
     * Done button: in select mode it records the order change and marks the section dirty before
     * the host refreshes its sections, so the new order is picked up by the next syncPhotos.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        MediaFragmentBinding mediaFragmentBinding = this.binding;
        TextView doneTextview = null;
        if (mediaFragmentBinding != null) {
            MediaSectionBinding mediaSection = mediaFragmentBinding.mediaSection;
            if (mediaSection != null) {
                doneTextview = mediaSection.doneTextView;
            }
        }

        if (doneTextview != null) {
            doneTextview.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    if (getShowPhotoViewModel(SellContentMediaFragment.this).isSelectMode()) {
                        getMediaItemStore(SellContentMediaFragment.this).setOrderChanged(getShowPhotoViewModel(SellContentMediaFragment.this).isSelectMode());
                        SellContentMediaFragment.this.markDirty();
                    }
                    SellContentMediaFragment.this.activity.refreshSectionsFragment();
                }
            });
        }
    }

    /**
     * Throws if called before onCreate has created the view model.
     */
    public final MediaUploadViewModel getMediaContentViewModel() {
        MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
        if (mediaUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
        }
        return mediaUploadViewModel;
    }

    /**
     * Gallery choice from the source dialog. After storage permissions are checked, type 1 opens
     * the picker for images and type 2 for videos.
     */
    @Override
    public void onGalleryOptionSelected(final int mediaType) {
        List<String> storagePermissions = CollectionsKt.listOf(Permissions.getReadStoragePermission(),
                Permissions.getWriteStoragePermission());
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            PermissionChecksKt.checkPermissionsForWithDefaults(fragmentActivity, storagePermissions, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    if (mediaType != 1) {
                        if (mediaType == 2) {
                            SellContentMediaFragment.forwardOpenMediaSelector(SellContentMediaFragment.this, true);
                        }
                    } else {
                        SellContentMediaFragment.forwardOpenMediaSelector(SellContentMediaFragment.this, false);
                    }
                    return Unit.INSTANCE;
                }
            }, null, null, false, false, 60, null);
        }
    }

    /**
     * Opens the source dialog unless one was opened in the last 500 ms. The flag is set before
     * showing, and the timer clears it whether or not a fragment manager was available.
     */
    @Override
    public void onAddPhotoClicked() {
        if (!isDialogShown) {

            isDialogShown = true;
            final TagDialogFragment tagDialogFragment = TagDialogFragment.Companion.newInstance(new Pair<>(Boolean.TRUE, 2), new Pair<>(Boolean.TRUE, 2), new Pair<>(Boolean.FALSE, 255));
            tagDialogFragment.setTargetFragment(this, 100);
            final FragmentManager fm = getFragmentManager();
            if (fm != null) {
                DeviceUtils.executeSafely(fm, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        tagDialogFragment.show(fm, TagDialogFragment.class.getSimpleName());
                        return Unit.INSTANCE;
                    }
                });
            }
            new Handler().postDelayed(new Runnable() {

                @Override
                public final void run() {
                    resetDialogShown(SellContentMediaFragment.this, false);
                }

            }, 500L);
        }
    }

    /**
     * Dirty when the base flag is set or select mode is on. For example, entering delete mode
     * alone makes the section dirty and blocks loadPhotoList.
     */
    @Override
    public boolean isDirty() {
        if (!super.isDirty()) {
            ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
            if (showPhotoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
            }
            if (!showPhotoViewModel.isSelectMode()) {
                return false;
            }
        }

        return true;
    }

    /**
     * For a video item, it stores the item's file name, taken from getFileName or else from the
     * image path, as the file to delete, and flags a pending replacement. The next video selection
     * then deletes that file before splitting. Every item with a file path is also recorded as
     * deleted in the store before the component removes it.
     */
    @Override
    public void onPhotoDeleted(PhotoItem item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        PhotoItem it = item;
        if (it.getItemType() == PhotoItemType.VIDEO_NOT_EMPTY) {
            MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
            if (mediaUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
            }
            String filePath = it.getFileName();
            String name = null;
            if (filePath != null) {
                name = StringUtils.getFileName(filePath);
            }
            if (name == null) {
                name = StringUtils.getFileName(it.getImagePath());
            }

            mediaUploadViewModel.setSelectedFilename(name);
            markPreviousVideoDirty();
        }
        String itemFilePath = it.getFileName();
        if (itemFilePath != null) {

            mediaItemStore.markDeleted(itemFilePath);
        }
        MediaFragmentBinding mediaFragmentBinding1 = this.binding;

        if (mediaFragmentBinding1 != null) {
            ShowPhotoViewComponent component = mediaFragmentBinding1.photoViewComponent;
            if (component != null) {
                component.clearOrRemovePhoto(it, i);
            }
        }
        activity.invalidateOptionsMenu();
    }

    /**
     * Reached from dialog confirmation and from every error path. The dialog is dismissed only if
     * it is visible, but the upload state is always reset.
     */
    @Override
    public void onConfirm() {
        UploadVideoDialogFragment dialog5 = progressDialog;

        if (dialog5 != null && dialog5.isVisible()) {
            dialog5.dismiss();
        }
        resetUploadState();

    }

    /**
     * Handles a split failure. The toast and the reset happen through showErrorMessage, then
     * cached parts are cleared again and the bar is set to 0.
     */
    public void showVideoSplitError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "error");
        showErrorMessage(errorMessage);
        deleteCachedVideos();
        UploadVideoDialogFragment uploadVideoDialogFragment = progressDialog;
        if (uploadVideoDialogFragment != null) {
            UploadVideoDialogFragment.updateProgressDefaults(uploadVideoDialogFragment, 0, false, null, 4, null);

        }
    }

    /**
     * Maps split progress onto the first third of the bar. For example, 3 of 4 gives 75, shown as
     * 25. Clamping to 100 before dividing keeps this phase at or below 33. A total of 0 with
     * current above 0 gives Infinity, which casts to Integer.MAX_VALUE and is clamped to 100,
     * while 0 of 0 gives NaN, which casts to 0.
     */
    public void updateSplitProgress(int currentProgress, int totalProgress) {
        int progVal = 100;
        int computedProgress = (int) ((double) currentProgress / totalProgress * 100);
        if (computedProgress <= 100) {
            progVal = computedProgress;
        }
        UploadVideoDialogFragment uploadVideoDialogFragment = progressDialog;

        if (uploadVideoDialogFragment != null) {

            uploadVideoDialogFragment.updateProgress(progVal / 3, false, Boolean.FALSE);
            String string = getString(R.string.video_upload_state_uploading_video);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video…ad_state_uploading_video)");
            uploadVideoDialogFragment.showProgressText(string, Boolean.TRUE);
        }
    }

    /**
     * Sets up per-view state in this order: clear the store, leave select mode, attach observers,
     * rebuild the split receiver and intent, create the encoding runnable, find or create the
     * progress dialog, register the receiver, turn off edit mode, and finally request advert
     * details for the header.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mediaItemStore.clear();
        ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
        if (showPhotoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        showPhotoViewModel.setSelectMode(false);
        observeViewModels();
        // Unregisters any receiver still recorded as registered before initSplitReceiver replaces
        // the field.
        unregisterSplitReceiver();
        initSplitReceiver();
        this.checkEncodingRunnable = new Runnable() {
            @Override
            public final void run() {
                VideoUploadViewModel videoUploadViewModel = SellContentMediaFragment.getUploadVideoViewModel(SellContentMediaFragment.this);
                String videoName = SellContentMediaFragment.getUploadVideoViewModel(SellContentMediaFragment.this).getVideoName();
                if (videoName == null) {
                    Intrinsics.throwNpe();
                }
                videoUploadViewModel.startEncoding(videoName);
            }
        };
        UploadVideoDialogFragment dialog;
        // Reuses the dialog the child fragment manager restored, so progress keeps showing on the
        // same instance.
        if (this.getChildFragmentManager().findFragmentByTag(UploadVideoDialogFragment.class.getSimpleName()) != null) {
            Fragment fragment = this.getChildFragmentManager().findFragmentByTag(UploadVideoDialogFragment.class.getSimpleName());
            dialog = fragment instanceof UploadVideoDialogFragment ? (UploadVideoDialogFragment) fragment : null;
        } else {
            Bundle args = new Bundle();
            args.putString("messageDialog", this.getString(R.string.video_upload_state_uploading_video));
            dialog = UploadVideoDialogFragment.FACTORY.newInstance(args, this);
        }
        this.progressDialog = dialog;
        // Unregistering first means the new receiver ends up with exactly one registration.
        unregisterSplitReceiver();
        registerSplitReceiver();
        ShowPhotoViewModel showPhotoViewModel2 = this.showPhotoViewModel;
        if (showPhotoViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        showPhotoViewModel2.getEditMode().set(false);
        String advertId = activity.getAdvertId();
        if (advertId != null) {
            MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
            if (mediaUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
            }
            mediaUploadViewModel.loadAdvertDetails(advertId);
        }
    }

    /**
     * Dispatches results by request code: 42 is images from the picker, 43 videos from the picker,
     * 44 a camera photo, 45 a camera video and 46 the gallery's edited list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShowPhotoViewComponent showPhotoViewComponent;

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request
        // code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {

            // The OK result and its data are also set as the host activity's own result.
            activity2.setResult(Activity.RESULT_OK, data);
        }
        switch (requestCode) {
            case 42:
                if (data != null) {
                    ArrayList<Uri> selectedMedia = MediaSelector.factory.getSelectionResult(data);
                    // The analytics event below is logged whenever data is present, even if no
                    // URIs came back.
                    if (selectedMedia != null && ListUtils.isNotNullOrEmpty(selectedMedia)) {
                        MediaFragmentBinding mediaFragmentBinding1 = this.binding;
                        if (mediaFragmentBinding1 != null) {
                            showPhotoViewComponent = mediaFragmentBinding1.photoViewComponent;
                            if (showPhotoViewComponent != null) {
                                showPhotoViewComponent.addPhotoPaths(selectedMedia);
                            }

                        }
                    }
                    BaseViewModel baseViewModel = this.mediaContentViewModel;
                    if (baseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                    }
                    new AnalyticsTracker().logEvent("sns_add_photo_from_library", null);
                }
                break;
            case 43:
                handleVideoSelection$default(this, data, false, 2, null);
                break;
            case 44: {
                // A null stored URI skips both adding the image and the analytics event.
                Uri uri = this.cameraImageUri;
                if (uri != null) {
                    MediaFragmentBinding mediaFragmentBinding2 = this.binding;
                    if (mediaFragmentBinding2 != null) {
                        showPhotoViewComponent = mediaFragmentBinding2.photoViewComponent;
                        if (showPhotoViewComponent != null) {
                            showPhotoViewComponent.addPickedImage(uri);
                        }
                    }

                    BaseViewModel baseViewModel2 = this.mediaContentViewModel;
                    if (baseViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                    }
                    new AnalyticsTracker().logEvent("sns_add_photo_from_camera", null);
                }
                break;
            }
            case 45:
                handleVideoSelection(data, true);
                break;
            case 46: {
                // The gallery returns its edited list under the same key this fragment sent it
                // with. A missing list reaches toPhotoItems as null.
                ArrayList itemList = data != null ? data.getParcelableArrayListExtra("extra_media_item_list") : null;

                MediaUploadViewModel mediaUploadViewModel3 = this.mediaContentViewModel;
                if (mediaUploadViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
                }
                List mappedList = mediaUploadViewModel3.toPhotoItems(itemList);

                ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
                if (showPhotoViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
                }
                // The view model is updated first, which triggers the photos observer. Then the
                // menu, the store and the host are brought in line with the gallery's list.
                showPhotoViewModel.getPhotos().setValue(mappedList);
                this.activity.invalidateOptionsMenu();
                this.mediaItemStore.replaceAllMedia(mappedList);

                SollatraCreateAdActivity host = this.activity;
                if (host instanceof MediaHost) {
                    host.updateMediaItems(this.mediaItemStore.toMediaItemDataList());
                }

                // Sets the sell flag on the app-wide accessor to true after any gallery return.
                SellAppState.accessor.setSellFlagEnabled(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Injection must come before initViewModels, which reads the injected factory.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity hostActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
        Context appContext = hostActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "requireActivity().applicationContext");

        SellInjector.getComponent(appContext).inject(this);

        initViewModels();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.sell_module_sell_photo_action_menu, menu);
    }

    /**
     * Inflates the layout and connects the photo component to the shared view model, passing this
     * fragment as both listeners. The photo list loads on the host's first global layout, and the
     * listener then removes itself, so this runs once per view. rootView is set before setupViews
     * runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MediaFragmentBinding mediaFragmentBinding = MediaFragmentBinding.inflate(inflater, container, false);
        this.binding = mediaFragmentBinding;

        if (mediaFragmentBinding != null) {
            ShowPhotoViewComponent showPhotoViewComponent = mediaFragmentBinding.photoViewComponent;

            if (showPhotoViewComponent != null) {
                ShowPhotoViewModel showPhotoViewModel = this.showPhotoViewModel;
                if (showPhotoViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
                }
                showPhotoViewComponent.setupWithViewModel(showPhotoViewModel, this, this);
            }
        }
        this.activity.addGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                forwardLoadPhotoList(SellContentMediaFragment.this);
                SellContentMediaFragment.this.activity.removeGlobalLayoutListener(this);
            }
        });

        MediaFragmentBinding mediaBinding = this.binding;
        this.rootView = mediaBinding != null ? mediaBinding.getRoot() : null;
        setupViews();
        setHasOptionsMenu(true);

        MediaFragmentBinding mediaBinding2 = this.binding;
        return mediaBinding2 != null ? mediaBinding2.getRoot() : null;
    }

    /**
     * Cached parts are deleted only once the video was marked encoded. The receiver is then
     * unregistered if it is still recorded as registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoUploadViewModel videoUploadViewModel = uploadVideoViewModel;
        if (videoUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        Boolean videoEncodingStatus = videoUploadViewModel.getEncoded();

        if (Intrinsics.areEqual(videoEncodingStatus, Boolean.TRUE)) {
            deleteCachedVideos();
        }
        unregisterSplitReceiver();
    }

    /**
     * Finishing the action mode here runs onDestroyActionMode, which leaves select mode and
     * re-enables sliding before the binding goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActionMode actionMode1 = actionMode;

        if (actionMode1 != null) {
            actionMode1.finish();
        }
        System.gc();
        clearCache();
    }

    /**
     * Only the delete item is handled here. Every other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.photos_delete) {
            startDeleteMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reorder is always hidden. Delete shows only when at least one non-empty photo or video
     * exists; for example, 0 filled items and 3 empty slots hide it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");

        ShowPhotoViewModel showPhotoViewModel1 = this.showPhotoViewModel;
        MenuItem reorderMenuItem;
        MenuItem deleteMenu;
        if (showPhotoViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }

        List<PhotoItem> photoItems = showPhotoViewModel1.getPhotoItems();
        int photoCount;
        if (photoItems != null) {
            ArrayList<PhotoItem> filledItems = new ArrayList<>();
            for (PhotoItem it : photoItems) {
                if (it.getItemType() == PhotoItemType.PHOTO_NOT_EMPTY || it.getItemType() == PhotoItemType.VIDEO_NOT_EMPTY) {
                    filledItems.add(it);
                }
            }
            photoCount = filledItems.size();
        } else {
            photoCount = 0;
        }
        if (menu.findItem(R.id.photos_reorder) != null) {
            reorderMenuItem = menu.findItem(R.id.photos_reorder);
            Intrinsics.checkNotNullExpressionValue(reorderMenuItem, "menu.findItem(R.id.photos_reorder)");
            reorderMenuItem.setVisible(false);
        }
        if (menu.findItem(R.id.photos_delete) != null) {
            deleteMenu = menu.findItem(R.id.photos_delete);
            Intrinsics.checkNotNullExpressionValue(deleteMenu, "menu.findItem(R.id.photos_delete)");
            deleteMenu.setVisible(photoCount > 0);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Adds nothing to the saved state, so cameraImageUri and the picked video fields are not kept
     * across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the parts for uploadNextChunk and requests a media upload URL with flags true and
     * false. Without an advert id nothing is requested and the dialog stays open.
     */
    public void onVideoSplitFinished(List<File> videoPartsList) {
        Intrinsics.checkNotNullParameter(videoPartsList, "videoPartsList");

        VideoUploadViewModel videoUploadViewModel = this.uploadVideoViewModel;
        if (videoUploadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        videoUploadViewModel.setVideoPartList(videoPartsList);
        String advertId = activity.getAdvertId();

        if (advertId != null) {
            MediaUploadViewModel mediaUploadViewModel = this.mediaContentViewModel;
            if (mediaUploadViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaContentFragMediaViewModel");
            }

            mediaUploadViewModel.fetchMediaUploadUrl(advertId, true, false);
        }

    }

    /**
     * Static forwarders like this one let the anonymous observers and callbacks reach private
     * handlers. Each passes its arguments through unchanged.
     */
    public static final void forwardEncodingResult(SellContentMediaFragment fragment, ResourceStatus status, Boolean data, String errorMessage) {
        fragment.handleEncodingResult(status, data, errorMessage);
    }

    public static final void forwardVideoUploadStart(SellContentMediaFragment fragment, Resource<String> resource) {
        fragment.handleVideoUploadStart(resource);
    }

    public static final void forwardUploadUpdate(SellContentMediaFragment fragment, ResourceStatus status, FileInfo fileInfo, String errorMessage) {
        fragment.handleUploadResult(status, fileInfo, errorMessage);
    }

    public static final void forwardChunkUploadResult(SellContentMediaFragment fragment, ResourceStatus status, FileInfo fileInfo, String errorMessage) {
        fragment.handleChunkUpload(status, fileInfo, errorMessage);
    }

    public static final void forwardVideoUrlResult(SellContentMediaFragment fragment, Resource<String> resource) {
        fragment.handleVideoUrlResult(resource);
    }

    public static final void forwardVideoMetadataResult(SellContentMediaFragment fragment, ResourceStatus status, EncodingResponse result, String errorMessage) {
        fragment.handleVideoMetadata(status, result, errorMessage);
    }

    /**
     * Success calls the static callback, shows a toast and closes the screen with a back press.
     * Failure shows the update error, which also resets the upload. A null response does nothing.
     */
    private final void handleVideoUpdateResult(EncodingResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                Function1<? super String, Unit> callback = onResultCallback;
                if (callback != null) {
                    callback.invoke(null);
                }
                ComponentActivity componentActivity = getActivity();
                if (componentActivity != null) {
                    Intrinsics.checkNotNullExpressionValue(componentActivity, "activity");
                    ActivityHelper.showToast(componentActivity, getString(R.string.updating_video_message_success));
                    componentActivity.onBackPressed();
                }
            } else {
                showErrorMessage(getString(R.string.updating_video_message_error));
            }
        }
    }

    public static final void forwardLoadPhotoList(SellContentMediaFragment fragment) {
        fragment.loadPhotoList();
    }

    /**
     * Used by the 500 ms timers to clear the double-tap guard.
     */
    public static final void resetDialogShown(SellContentMediaFragment fragment, boolean value) {
        fragment.isDialogShown = value;
    }

    public static final void forwardVideoKeyResult(SellContentMediaFragment fragment, Resource<String> resource) {
        fragment.handleVideoKeyResult(resource);
    }

    /**
     * Returns the field directly, so callers get null once the view is gone and must check for it.
     */
    public static final MediaFragmentBinding getBinding(SellContentMediaFragment fragment) {
        return fragment.binding;
    }

    public static final void forwardOpenMediaSelector(SellContentMediaFragment fragment, boolean value) {
        fragment.showMediaSelector(value);
    }

    public static final void forwardMediaContentResult(SellContentMediaFragment fragment, Resource<? extends VideoUploadConfig> resource) {
        fragment.handleMediaContentResult(resource);
    }

    /**
     * Gives the anonymous observers access to the same store instance this fragment holds.
     */
    public static final MediaListState getMediaItemStore(SellContentMediaFragment fragment) {
        return fragment.mediaItemStore;
    }

    public static final void forwardCaptureImage(SellContentMediaFragment fragment) {
        fragment.captureImage();
    }

    /**
     * Throws like the field's other readers if the photo view model has not been created.
     */
    public static final ShowPhotoViewModel getShowPhotoViewModel(SellContentMediaFragment fragment) {
        ShowPhotoViewModel photoViewModel = fragment.showPhotoViewModel;
        if (photoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPhotoViewModel");
        }
        return photoViewModel;
    }

    /**
     * May return null before onActivityCreated creates the dialog.
     */
    public static final UploadVideoDialogFragment getProgressDialog(SellContentMediaFragment fragment) {
        return fragment.progressDialog;
    }

    public static final void forwardCaptureVideo(SellContentMediaFragment fragment) {
        fragment.captureVideo();
    }

    /**
     * Used by checkEncodingRunnable to read the stored video name and start encoding again.
     */
    public static final VideoUploadViewModel getUploadVideoViewModel(SellContentMediaFragment fragment) {
        VideoUploadViewModel uploadVideoViewModel = fragment.uploadVideoViewModel;
        if (uploadVideoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadVideoViewModel");
        }
        return uploadVideoViewModel;
    }

    public static final void forwardVideoUploadState(SellContentMediaFragment fragment, Resource<? extends Object> resource) {
        fragment.handleVideoUploadState(resource);
    }

    public static final void forwardPhotoUploadResult(SellContentMediaFragment fragment, Resource<String> resource) {
        fragment.handlePhotoUploadResult(resource);
    }

    /**
     * Called from onDestroyView. A map that was never created is skipped.
     */
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Marker checked with instanceof before the host's media list is updated. It declares no
     * methods.
     */
    public interface MediaHost {
    }

    /**
     * Holds no members. Its simple name is the value the error handlers pass to sendGtmLog as the
     * screen name.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
