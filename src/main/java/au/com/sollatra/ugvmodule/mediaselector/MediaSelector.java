/*
 * Starts a media pick from a host activity and an optional fragment. The host is held only weakly.
 * withMimeTypes hands this selector to a SelectionBuilder, which later asks it for whichever host
 * is still alive when launching. The static factory creates selectors from a fragment and pulls
 * the chosen Uris back out of the result Intent.
 */
package au.com.sollatra.ugvmodule.mediaselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSelector {
    /**
     * Weak references keep the selector from holding a destroyed host alive; either getter may
     * return null once the host is collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    public static final Factory factory = new Factory(null);

    /**
     * Reads the fragment's activity now, so a fragment that is not yet attached leaves the
     * activity reference null and launch later does nothing.
     */
    public MediaSelector(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public final SelectionBuilder withMimeTypes(Set<String> mimeTypes) {
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        return new SelectionBuilder(this, mimeTypes);
    }

    public final Activity getActivity() {
        return activityRef.get();
    }

    public final Fragment getFragment() {
        return fragmentRef.get();
    }

    public MediaSelector(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static final class Factory {
        private Factory() {
        }

        public final MediaSelector create(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return new MediaSelector(fragment);
        }

        /**
         * Returns null when the result Intent carries no Uri list under this extra key.
         */
        public final ArrayList<Uri> getSelectionResult(Intent data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return data.getParcelableArrayListExtra("extra_result_selection");
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
