// Stand-in for the app's vendored image-cropper library's CropImageView (see ProfileImageCropper in this folder;
// no registry serves the library). Only the guideline setting the profile screen passes; the stand-in does no cropping,
// so the setting is kept and not drawn.
package au.com.sollatra.ugvmodule.photo.profileImage;

public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop window's guidelines show. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
