// Stand-in for the app's vendored copy of an image-cropper library (its CropImage entry point, under the name
// au.com.sollatra.ugvmodule.photo.profileImage.ProfileImageCropper; no registry serves the library). Only what the
// profile screen calls: activity(uri).setGuidelines(..).start(context, fragment) opens the system image picker for the
// fragment's result under the cropper's request code (203), and getActivityResult(data) gives the picked image's uri.
// No cropping is done: the picked image is used as it is.
package au.com.sollatra.ugvmodule.photo.profileImage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ProfileImageCropper {

    /** The request code the cropper's result comes back under (the library's CROP_IMAGE_ACTIVITY_REQUEST_CODE). */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private ProfileImageCropper() {
    }

    /** Starts building the request; the member picks the image (the stand-in has no source image to crop). */
    public static ActivityBuilder activity(@Nullable Uri uri) {
        return new ActivityBuilder();
    }

    /** The result of the request, from the data of onActivityResult. */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        return new ActivityResult(data != null ? data.getData() : null);
    }

    public static final class ActivityBuilder {
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /** Opens the system image picker for the fragment's result. */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        @Nullable
        private final Uri uri;

        ActivityResult(@Nullable Uri uri) {
            this.uri = uri;
        }

        /** The image picked; null when none was. */
        @Nullable
        public Uri getUri() {
            return uri;
        }
    }
}
