/*
 * Syncs one advert's media as a chain of asynchronous steps, each started from the previous step's
 * completion callback: delete removed photos on the server, upload every local photo one at a time
 * and attach each to the advert, reorder if the order changed, then announce completion. The media
 * list state is rebuilt from each start intent's bundle and is read and updated as steps finish.
 * Upload and error counters are shared between a timer thread and network callbacks. A progress
 * notification with a fresh id per handled intent is updated at each step and cancelled at the
 * end.
 */
package au.com.sollatra.sellmodule.sollatra.photosync;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent;

import api.AdvertApi;
import app.listing.media.Media;
import app.listing.media.UploadSignature;
import lib.core.network.ApiCallback;
import lib.core.network.ApiError;
import lib.core.network.ApiResponse;
import app.util.Logger;
import app.network.callback.ResponseCallback;
import app.di.ColorRes;
import app.di.DrawableIds;
import app.di.StringIds;
import sell.media.model.MediaListState;
import sell.media.model.SellMediaItem;
import lib.core.shared.sell.util.android.ImageFileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SellPhotoSyncService extends IntentService {

    private static final String TAG = SellPhotoSyncService.class.getSimpleName();

    /**
     * Set only when the intent's extras contain "advertId"; otherwise it keeps whatever an earlier
     * intent set, or null at first.
     */
    private String advertId;
    /**
     * When null, the upload step is skipped and the chain goes straight to rearranging.
     */
    private String photoUploadUrl;
    private MediaListState syncData;
    /**
     * Counts failed uploads and failed attach calls, reset only when an upload run with at least
     * one photo starts, and reported as the "errors" extra on completion.
     */
    private int errorCount = 0;
    private int uploadedCount = 0;
    /**
     * Index of the next photo to upload; the completion callback advances it on a network thread
     * while the timer thread reads it, so it is volatile.
     */
    private volatile int photoIndex = 0;
    private int totalPhotos = 0;
    /**
     * Gate that keeps at most one upload in flight: a timer tick sets it before starting an upload
     * and the completion callback clears it.
     */
    private volatile boolean uploadInProgress = false;
    private int notificationId = 0;
    
    /**
     * Static so ids keep rising across intents in the same process: the first intent uses 9876,
     * the second 9877.
     */
    private static int notificationIdCounter = 0;
    
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Created for each upload run and cancelled by its own task once every photo has been handled.
     */
    private Timer timer;

    private AnalyticsTracker analytics = new AnalyticsTracker();

    /**
     * With max and progress both 0, passing true shows an indeterminate bar and false removes the
     * bar, which finishSync uses for "Done".
     */
    private void updateNotification(String text, boolean indeterminate) {
        notificationBuilder.setProgress(0, 0, indeterminate);
        notificationBuilder.setContentText(text);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Builds a temporary upload file from uri with ImageFileUtils, uploads it, and on success
     * renames the item and attaches it to the advert. Every outcome handled here (null file,
     * thrown exception, upload error, or either attach result) ends by running completeCallback,
     * which is what lets the upload loop move on; failures also add one to errorCount.
     */
    private void uploadPhoto(final String serviceUrl, final Uri uri, float maxSize, final Runnable completeCallback) {
        try {
            final File file = ImageFileUtils.createUploadFile(this, uri, maxSize);
            if (file != null) {
                AdvertApi.getInstance().uploadImage(serviceUrl, file, new ApiCallback<UploadSignature>() {

                    @Override
                    public void onSuccess(ApiResponse<UploadSignature> response) {
                        // The temporary file is removed on both success and error once the server
                        // call has answered.
                        file.delete();
                        uploadedCount++;
                        // With 2 of 5 photos done the text reads "Uploading photos...2/5".
                        updateNotification("Uploading photos..." + uploadedCount + "/" + totalPhotos, true);

                        // Keep only the file name from the uploaded photo's URL
                        String id = response.data.filename;
                        // For "media/ab/photo.jpg" this keeps "photo.jpg"; with no slash
                        // lastIndexOf gives -1 and the whole string is kept.
                        id = id.substring(id.lastIndexOf('/')+1);
                        // Gives the item for this uri its server name before the attach call,
                        // whose response is later matched by file name in updateMedia.
                        syncData.renameByUri(uri, id);
                        // Completion is passed on to the attach call, so the next upload starts
                        // only after both the upload and the attach have answered.
                        attachPhotoToAdvert(advertId, id, completeCallback);

                    }

                    @Override
                    public void onError(ApiError error) {
                        Logger.warning(TAG, "Could not upload: " + error.message);
                        file.delete();
                        errorCount++;
                        // Packs the error into one label, for example "Code: 500,Error:
                        // timeout,Host: " followed by the service URL.
                        String eventLabel = "Code: " + error.code + ",Error: " + error.message + ",Host: " + serviceUrl;
                        HashMap<String, String> dataPayload = new HashMap<>();
                        dataPayload.put("eventaction", "logging");
                        dataPayload.put("screenname", "SellPhotoSyncService");
                        dataPayload.put("eventcategory", "media_upload_error_logging");
                        dataPayload.put("eventlabel", eventLabel);
                        dataPayload.put("membertrackingid", "<!MEMBER_TRACKING_ID!>");
                        GtmEvent gtmEvent = new GtmEvent();
                        gtmEvent.setEventName("gtmlogging");
                        gtmEvent.setData(dataPayload);
                        AnalyticsEvent gtmLoggingEvent = new AnalyticsEvent();
                        gtmLoggingEvent.setGtmEvent(gtmEvent);
                        analytics.track(gtmLoggingEvent);
                        if( completeCallback != null)
                            completeCallback.run();
                    }
                });
            } else {
                // No upload file could be built, so the photo counts as failed and the loop moves
                // on.
                errorCount++;
                if( completeCallback != null)
                    completeCallback.run();
            }
        } catch (Exception e) {
            // Any exception while building the file or starting the request is counted as one
            // failure rather than stopping the run.
            Logger.error(TAG, "Error uploading", e);
            errorCount++;
            if( completeCallback != null)
                completeCallback.run();
        }
    }

    /**
     * Polls rather than chaining: a Timer fires every 500 ms on its own thread, a tick starts the
     * next upload only when none is in flight, and once photoIndex reaches the list size the tick
     * runs uploadsCompleteCallback and cancels the timer. With 3 photos, indices 0, 1 and 2 are
     * uploaded in turn and the next tick sees 3 and completes.
     */
    private void uploadAllPhotos(final String serviceUrl, final Runnable uploadsCompleteCallback) {
        if( serviceUrl == null ) {
        	// No upload URL: go on to the next step without touching the counters.
        	uploadsCompleteCallback.run();
        	return;
        }

        // Only items that still carry a local uri need uploading; this list is fixed for the whole
        // run.
        final List<SellMediaItem> items = syncData.getItemsWithUri();
        totalPhotos = items.size();
        if (items.size() > 0) {
            uploadedCount = 0;
            errorCount = 0;
            photoIndex = 0;
            uploadInProgress = false;
            timer = new Timer();
            // Uploads one photo at a time, checking every 500 ms whether the previous one has finished
            timer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    if (photoIndex < items.size()) {
                        if (!uploadInProgress) {
                            uploadInProgress = true;
                            SellMediaItem item = items.get(photoIndex);
                            // The store's items carry no size limit: each photo goes up at its own size.
                            uploadPhoto(serviceUrl, item.getImageUri(), 0, new Runnable() {
                                @Override
                                public void run() {
                                    uploadInProgress = false;
                                    photoIndex++;

                                }
                            });
                        }

                    } else {
                        // Runs on the timer thread, so rearrangePhotos and finishSync continue on
                        // that thread.
                        uploadsCompleteCallback.run();
                        timer.cancel();
                    }
                }
            }, 0, 500);
        } else {
            // Nothing to upload; the counters keep their earlier values.
            uploadsCompleteCallback.run();
        }
    }

    /**
     * Sent with sendBroadcast, not the local manager, and only after the delete request succeeds,
     * telling listeners to drop deleted items.
     */
    private void broadcastSyncUpdate() {
        Intent intent = new Intent();
        intent.setAction("au.com.sollatra.sell.photosync.SYNC_UPDATE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("removeDeleted", true);
        sendBroadcast(intent);

    }
    /**
     * Last step of the chain: the "Done" text is shown only until the notification is cancelled a
     * few lines later. Listeners get the error count and the final media list from syncData
     * through a local broadcast, then the service stops itself.
     */
    private void finishSync() {
        updateNotification("Done", false);

        // Inform caller of completion
        Intent bi = new Intent();
        bi.setAction("au.com.sollatra.sell.photosync.SYNC_COMPLETE");
        bi.addCategory(Intent.CATEGORY_DEFAULT);
        bi.putExtra("errors", errorCount);
        bi.putParcelableArrayListExtra("extra_data_final_media_list", syncData.toMediaItemDataList());
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(bi);
        notificationManager.cancel(notificationId);
        stopSelf();
    }

    /**
     * Sends all deleted file names in one request; with none it continues at once. Success and
     * failure both continue to the uploads, so a failed delete neither stops the sync nor adds to
     * errorCount.
     */
    private void deleteRemovedPhotos(final Runnable onDeleteCallback) {
        List<String> deletes = syncData.getDeletedFilenames();
        if (deletes.size() == 0) {
            if( onDeleteCallback != null )
            	onDeleteCallback.run();
        } else {
            updateNotification("Deleting...", true);
            AdvertApi.getInstance().deleteMedia(advertId,
            		deletes,
                    new ResponseCallback<Object>() {

                        @Override
                        public void onErrorResponse(com.android.volley.VolleyError volleyError) {
                            if( onDeleteCallback != null )
                            	onDeleteCallback.run();
                        }

                        @Override
                        public void onResponse(Object response) {
                            broadcastSyncUpdate();
                            if( onDeleteCallback != null )
                            	onDeleteCallback.run();
                        }
                    }, TAG);
        }
    }

    /**
     * Sends the non-empty file names in their current order only when syncData reports a changed
     * order. Either reply ends in finishSync, so a failed reorder is not counted as an error.
     */
    private void rearrangePhotos() {
        if (!syncData.isOrderChanged()) {
            finishSync();
            return;
        }
        List<String> order = syncData.getNonEmptyFilenames();
        updateNotification("Rearranging...", true);
        AdvertApi.getInstance().reorderMedia(advertId, order,
                new ResponseCallback<Object>() {

                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
                        finishSync();
                    }

                    @Override
                    public void onResponse(Object response) {
                        finishSync();
                    }
                }, TAG);
    }

    /**
     * Links an uploaded file to the advert; a failure adds to errorCount, and a success merges the
     * returned Media into syncData under its file name.
     */
    private void attachPhotoToAdvert(String advertId, String uploadFileName, final Runnable uploadCompleteCallback) {
        AdvertApi.getInstance().saveMediaFile(advertId, uploadFileName,
                new ResponseCallback<Media>() {

                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
                        errorCount++;
                    	if( uploadCompleteCallback != null)
                     		uploadCompleteCallback.run();
                    }

                    @Override
                    public void onResponse(Media response) {
                        syncData.updateMedia(response.fileName, response);
                    	if( uploadCompleteCallback != null)
                    		uploadCompleteCallback.run();
                    }
                }, TAG);
    }

    public SellPhotoSyncService() {
        // The name given here is used for the IntentService worker thread.
        super("SellPhotoSyncService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, and only an app targeting O or later
        // needs one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O){
            String channelId = "csMainOrNullChannel";
            String channelName = "" + getString(StringIds.noti_channel_default);
            // High importance lets the progress notification show prominently.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setLightColor(Color.RED); //Set notification light color
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this, channelId).setCategory(NotificationCompat.CATEGORY_PROGRESS);
        } else {
        	notificationBuilder = new NotificationCompat.Builder(this).setCategory(NotificationCompat.CATEGORY_PROGRESS);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the progress notification if it is still showing when the service is destroyed.
        notificationManager.cancel(notificationId);

    }

    /**
     * Runs on the IntentService worker thread: loads this intent's state, shows the notification,
     * then starts the chain delete, then upload, then rearrange, then finishSync.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.debug(TAG, "Sync");
        // The intent must carry extras; a null bundle throws here, before the try below.
        Bundle bundle = intent.getExtras();
        if (bundle.containsKey("advertId")) {
            advertId = intent.getStringExtra("advertId");
        }
        photoUploadUrl = intent.getStringExtra("photoUploadUrl");
        Bundle syncDataBundle = intent.getBundleExtra("extra_data_sync_bundle");
        // Each intent replaces the state left by any earlier one.
        syncData = new MediaListState(syncDataBundle);
        notificationId = 9876 + (notificationIdCounter++);
        
        notificationBuilder
        		.setContentTitle("Syncing Media")
        		.setSmallIcon(DrawableIds.gallery_photo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(getResources().getColor(ColorRes.main_color));
        }
        // Shows an indeterminate bar with empty text before the first request goes out.
        updateNotification("", true);
        try {
        	deleteRemovedPhotos(new Runnable() {

        		@Override
        		public void run() {
        			uploadAllPhotos(photoUploadUrl, new Runnable() {

        				@Override
        				public void run() {
        					rearrangePhotos();
        				}
        			});
        		}
        	});
	    } catch (Exception ex) {
	        // Catches only what is thrown on this thread while the chain is starting; work run
	        // later from network callbacks or the timer thread is outside this try.
	        Logger.error(TAG, ex.getMessage());
	        notificationManager.cancel(notificationId);
	        stopSelf();
	    }
    }
}
