/*
 * Loads image URIs from the device's MediaStore on a background thread, and keeps the list of
 * images the user has picked. loadImages starts a LoadImagesTask. The task queries either one
 * bucket or every external image, sorted by _ID from highest to lowest, and can drop rows that the
 * DuplicateFilter flags. It hands the resulting content URIs to the fragment's loadImages on the
 * main thread. The picked list is kept apart from that load: it changes only through addImage,
 * removeImage and addSelectedImages, and getImageUris reads URIs from it.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.model.PickedImage;

import sell.feature.shared.core.util.DuplicateFilter;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * The ImageSelection class is responsible for handling retrieval of image data
 * from MediaStore to add to the gallery list
 */
public class ImageSelection {
    /**
     * Taken from the fragment's activity at construction and passed to each load task.
     */
    private ContentResolver contentResolver;
    private PickerImagesFragment fragment;

    /**
     * Images the user has picked, in insertion order; the same object can appear twice, since
     * addImage does not check for it.
     */
    private ArrayList<PickedImage> images = new ArrayList<>();

    /**
     * The fragment must already be attached, because its activity supplies the content resolver.
     */
    public ImageSelection(PickerImagesFragment pickerImagesFragment) {
        this.fragment = pickerImagesFragment;
        Activity activity = pickerImagesFragment.getActivity();
        contentResolver = activity.getContentResolver();
    }

    /**
     * Each call starts a new task, and its results arrive later through the fragment's loadImages,
     * not through this object's list. A bucketId of 0 loads every image.
     */
    public final void loadImages(Long bucketId, Boolean filterDuplicates){
        LoadImagesTask loadImagesTask = new LoadImagesTask(bucketId, filterDuplicates, contentResolver, fragment);
        loadImagesTask.execute();
    }

    public final ArrayList<PickedImage> getImages() {
        return images;
    }

    /**
     * Builds a new list of the picked images' URIs in the same order, skipping any image whose URI
     * is null.
     */
    public final ArrayList<Uri> getImageUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (PickedImage image : images) {
            Uri r = image.getUri();
            if (r != null) uris.add(r);
        }
        return uris;
    }

    /**
     * PickedImage defines no equals, so this removes the first entry that is the same object; a
     * different object with an equal URI stays.
     */
    public final void removeImage(PickedImage imagePath) {
        images.remove(imagePath);
    }

    public final void addImage(PickedImage imagePath) {
        images.add(imagePath);
    }

    /**
     * Appends only the images marked selected and keeps their order. A null list does nothing, and
     * images already present are added again.
     */
    public final void addSelectedImages(ArrayList<PickedImage> imageList) {
        if (imageList != null) {
            ArrayList<PickedImage> selectedImageList = new ArrayList<>();
            for (PickedImage pickedImage : imageList) {
                if (pickedImage.isSelected())
                    selectedImageList.add(pickedImage);
            }

            for (PickedImage pickedImage : selectedImageList) {
                addImage(pickedImage);
            }
        }
    }


    /**
     * Static, so it holds no reference to the outer ImageSelection and works only with the
     * resolver and fragment it is given.
     */
    private static final class LoadImagesTask extends AsyncTask<Void, Void, ArrayList<Uri>>{
        private final Long bucketId;
        private final Boolean filterDuplicates;
        private final ContentResolver contentResolver;
        private final PickerImagesFragment fragment;


        public LoadImagesTask(Long bucketId, Boolean filterDuplicates, ContentResolver contentResolver, PickerImagesFragment fragment) {
            this.bucketId = bucketId;
            this.filterDuplicates = filterDuplicates;
            this.contentResolver = contentResolver;
            this.fragment = fragment;
        }


        /**
         * Removes "/" plus the file name from the path, matching case exactly; for example
         * "/sdcard/DCIM/a.jpg" with name "a.jpg" gives "/sdcard/DCIM".
         */
        private String stripFileName(String path, String fileName) {
            return StringsKt.replace(path, ("/" + fileName), "", false);
        }


        @Override
        protected ArrayList<Uri> doInBackground(Void... p0) {
            Cursor c = null;
            String bucketIdStr = String.valueOf(bucketId);
            String[] selectionArgs = {bucketIdStr};

            String and = MediaStore.Images.Media.BUCKET_ID + "=?";
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The id is compared as text. With 0 there is no bucket filter and every external
            // image is queried; any other id limits rows to that BUCKET_ID. A missing resolver
            // leaves the cursor null and the result empty.
            if (!bucketIdStr.equals("0")) {
                c = (contentResolver != null ? contentResolver.query(images, null, and, selectionArgs, MediaStore.Images.ImageColumns._ID + " DESC") : null);
            } else {
                c = (contentResolver != null ? contentResolver.query(images, null, null, null, MediaStore.Images.ImageColumns._ID + " DESC") : null);
            }

            ArrayList<Uri> result = new ArrayList<Uri>();

            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        // The Cursor is now set to the right position
                        String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                        String fileName = c.getString(c.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        path = stripFileName(path, fileName);

                        DuplicateFilter duplicateFilter = new DuplicateFilter();

                        do {
                            boolean addImage = true;

                            // One filter instance serves the whole loop, so it is asked about each
                            // row's DATA path in _ID-descending order; rows it reports as
                            // duplicates are skipped.
                            if (filterDuplicates){
                                if (duplicateFilter.isDuplicate(c.getString(
                                        c.getColumnIndex(MediaStore.Images.Media.DATA))))
                                    addImage = false;
                            }

                            if (addImage) {
                                // The URI is the external images content URI with the row id
                                // appended as a path segment; for example id 42 gives
                                // .../images/media/42.
                                int id = c.getInt(c.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
                                result.add(uri);
                            }
                        } while (c.moveToNext());
                    }

                    c.close();
                } catch (Exception e) {
                    // On a read failure the error is logged, the cursor is closed if still open,
                    // and the URIs gathered so far are still returned.
                    Log.e("ImageSelection", "Failed to read images from cursor", e);
                    if (!c.isClosed()) {
                        c.close();
                    }
                }
            }

            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<Uri> imageUris) {
            super.onPostExecute(imageUris);

            // Runs on the main thread after doInBackground and hands the list, which may be empty,
            // to the fragment.
            fragment.loadImages(imageUris);
        }
    }
}
