/*
 * One process-wide, mutable holder of media-pick options, created in a static block and reached
 * through obtain, getInstance or Provider. Because every caller shares the object, values persist
 * between picks until overwritten. It also derives flags from those values, such as whether a
 * limit applies or whether a single-mode pick is restricted to images or videos.
 */
package au.com.sollatra.ugvmodule.mediaselector.data;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

import au.com.sollatra.ugvmodule.mediaselector.mime.MimeTypes;

public final class SelectionConfig {
    /**
     * Built once at class load, so all three accessors return this same object.
     */
    private static final SelectionConfig instance;
    public static final Provider provider = new Provider(null);
    private int columnCount;
    private Set<String> mimeTypes;
    private int selectionLimit;
    private boolean singleMode;
    private int maxImages;
    private int maxVideos;

    static {
        instance = new SelectionConfig();
    }

    public static final SelectionConfig obtain() {
        return instance;
    }

    /** The same instance, as the selector's preview screen asks for it. */
    public static SelectionConfig getInstance() {
        return instance;
    }

    /** The selector's screens take the app's theme. */
    public final int themeId() {
        return au.com.sollatra.R.style.Theme_Sollatra;
    }

    /** No orientation is asked of the selector's screens: they turn with the device. */
    public final int orientation() {
        return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /**
     * Stays false while orientation() returns the unspecified value.
     */
    public final boolean needsOrientationRestriction() {
        return orientation() != android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public final int getMaxImages() {
        return maxImages;
    }

    public final int getMaxVideos() {
        return maxVideos;
    }

    public final int getSelectionLimit() {
        return selectionLimit;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final Set<String> getMimeTypes() {
        return mimeTypes;
    }

    public final boolean isSingleMode() {
        return singleMode;
    }

    // -1 marks an unlimited selection
    public final boolean hasSelectionLimit() {
        return this.selectionLimit != -1;
    }

    /**
     * True only in single mode with a non-null set whose every type is an image type while at
     * least one is not a video type. An empty set is contained in both lists, so it yields false
     * here and in isVideosOnly.
     */
    public final boolean isImagesOnly() {
        boolean z = false;
        if (this.singleMode) {
            Set<String> set = this.mimeTypes;
            if ((set != null && MimeTypes.imageTypes().containsAll(set)
                    && !MimeTypes.videoTypes().containsAll(set))) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Mirror of isImagesOnly: the set must fall inside the video types without also fitting wholly
     * inside the image types.
     */
    public final boolean isVideosOnly() {
        boolean z = false;
        if (this.singleMode) {
            Set<String> set = this.mimeTypes;
            if ((set != null && MimeTypes.videoTypes().containsAll(set)
                    && !MimeTypes.imageTypes().containsAll(set))) {
                z = true;
            }
        }
        return z;
    }

    public final void setMaxImages(int i) {
        this.maxImages = i;
    }

    public final void setMaxVideos(int i) {
        this.maxVideos = i;
    }

    public final void setMimeTypes(Set<String> set) {
        this.mimeTypes = set;
    }

    public final void setSelectionLimit(int i) {
        this.selectionLimit = i;
    }

    public final void setSingleMode(boolean z) {
        this.singleMode = z;
    }

    public final void setColumnCount(int i) {
        this.columnCount = i;
    }

    /**
     * Gives the shared instance as well, so Provider.getInstance, obtain and getInstance are
     * interchangeable.
     */
    public static final class Provider {
        private Provider() {
        }

        public final SelectionConfig getInstance() {
            return SelectionConfig.obtain();
        }

        public Provider(DefaultConstructorMarker marker) {
            this();
        }
    }
}
