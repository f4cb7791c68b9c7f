/*
 * Fluent builder that writes pick options into the single shared SelectionConfig and then starts
 * MediaSelectionActivity for a result. The constructor resets only the mime types and the
 * selection limit. Max images, max videos, single mode and column count keep whatever an earlier
 * builder set unless they are called again.
 */
package au.com.sollatra.ugvmodule.mediaselector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import au.com.sollatra.ugvmodule.mediaselector.data.SelectionConfig;

public final class SelectionBuilder {
    /**
     * This is the process-wide config instance, not a copy, so every builder writes into the same
     * object.
     */
    private final SelectionConfig config;
    private final MediaSelector mediaSelector;

    public SelectionBuilder(MediaSelector mediaSelector, Set<String> mimeTypes) {
        Intrinsics.checkNotNullParameter(mediaSelector, "mediaSelector");
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        this.mediaSelector = mediaSelector;
        SelectionConfig obtain = SelectionConfig.provider.getInstance();
        this.config = obtain;
        obtain.setMimeTypes(mimeTypes);
        // -1 means unlimited; see hasSelectionLimit, so a fresh builder never inherits an earlier
        // limit.
        obtain.setSelectionLimit(-1);
    }

    public final SelectionBuilder withMaxImages(int maxSelectable) {

        // Zero is accepted and stored as is; only negative values throw.
        if (maxSelectable >= 0) {
            config.setMaxImages(maxSelectable);
            return this;
        }
        throw new IllegalArgumentException("maxSelectable must be greater than or equal to zero".toString());
    }

    public final SelectionBuilder withMaxVideos(int maxSelectable) {

        if (maxSelectable >= 0) {
            config.setMaxVideos(maxSelectable);
            return this;
        }
        throw new IllegalArgumentException("maxSelectable must be greater than or equal to zero".toString());
    }

    /**
     * No range check here: any int, including -1 for unlimited, is stored directly.
     */
    public final SelectionBuilder withSelectionLimit(int limit) {
        config.setSelectionLimit(limit);
        return this;
    }

    public final SelectionBuilder withSingleMode(boolean singleMode) {
        config.setSingleMode(singleMode);
        return this;
    }

    /**
     * The Intent carries no extras; the chosen options reach the selector only through the shared
     * config.
     */
    public final void launch(int requestCode) {
        Activity activity = mediaSelector.getActivity();
        // A collected or unattached host makes this a silent no-op, with no exception and no
        // result.
        if (activity != null) {
            Intent intent = new Intent(activity, MediaSelectionActivity.class);
            Fragment fragment = mediaSelector.getFragment();
            // Launching through the fragment delivers the result to the fragment's
            // onActivityResult rather than the activity's.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    public final SelectionBuilder withColumnCount(int columnCount) {
        config.setColumnCount(columnCount);
        return this;
    }
}
